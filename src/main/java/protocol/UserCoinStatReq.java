/*
 * Wire protobuf message without fields; build() hands the builder to the private constructor,
 * which calls setBuilder and nothing else.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserCoinStatReq extends Message {

  private UserCoinStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, every UserCoinStatReq instance is equal to every other, and the constant 0
    // hash below follows from that rule.
    return other instanceof UserCoinStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserCoinStatReq> {

    public Builder() {
    }

    public Builder(UserCoinStatReq message) {
      super(message);
    }

    @Override
    public UserCoinStatReq build() {
      return new UserCoinStatReq(this);
    }
  }
}
