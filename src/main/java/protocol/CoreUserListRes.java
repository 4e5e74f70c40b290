/*
 * Fieldless Wire protobuf response built through its Builder; because equals checks only the type,
 * every instance is interchangeable for comparison and hashing.
 */
package protocol;

import com.squareup.wire.Message;

public final class CoreUserListRes extends Message {

  private CoreUserListRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CoreUserListRes;
  }

  @Override
  public int hashCode() {
    // A fixed 0 is consistent with equals treating all instances alike.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<CoreUserListRes> {

    public Builder() {
    }

    public Builder(CoreUserListRes message) {
      super(message);
    }

    @Override
    public CoreUserListRes build() {
      return new CoreUserListRes(this);
    }
  }
}
