/*
 * Wire protobuf message type that declares no fields; code obtains one through newBuilder or by
 * copying an existing instance into a Builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class AutoTaskUserListReq extends Message {

  private AutoTaskUserListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Instances never differ, so any instance of this type is equal; null gives false.
    return other instanceof AutoTaskUserListReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AutoTaskUserListReq> {

    public Builder() {
    }

    public Builder(AutoTaskUserListReq message) {
      super(message);
    }

    @Override
    public AutoTaskUserListReq build() {
      return new AutoTaskUserListReq(this);
    }
  }
}
