/*
 * Wire protobuf message without fields; instances come from Builder.build() and compare equal to
 * any other instance of the same class.
 */
package protocol;

import com.squareup.wire.Message;

public final class CoreUserListReq extends Message {

  private CoreUserListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CoreUserListReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<CoreUserListReq> {

    public Builder() {
    }

    /**
     * Copying a message into a Builder passes it only to the base builder, since there are no
     * fields to copy.
     */
    public Builder(CoreUserListReq message) {
      super(message);
    }

    @Override
    public CoreUserListReq build() {
      return new CoreUserListReq(this);
    }
  }
}
