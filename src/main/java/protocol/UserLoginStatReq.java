/*
 * Defines a protobuf message with no fields, created only through its nested Builder. There is
 * nothing to compare, so any two instances are equal and every instance hashes to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserLoginStatReq extends Message {

  private UserLoginStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserLoginStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLoginStatReq> {

    public Builder() {
    }

    public Builder(UserLoginStatReq message) {
      super(message);
    }

    @Override
    public UserLoginStatReq build() {
      return new UserLoginStatReq(this);
    }
  }
}
