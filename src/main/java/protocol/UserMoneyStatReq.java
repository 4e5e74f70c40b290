/*
 * Declares a field-less protobuf message whose only construction path is the nested Builder. Any
 * two instances are equal, and each one hashes to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserMoneyStatReq extends Message {

  private UserMoneyStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserMoneyStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMoneyStatReq> {

    public Builder() {
    }

    public Builder(UserMoneyStatReq message) {
      super(message);
    }

    @Override
    public UserMoneyStatReq build() {
      return new UserMoneyStatReq(this);
    }
  }
}
