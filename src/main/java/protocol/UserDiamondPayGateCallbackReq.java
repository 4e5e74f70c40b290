/*
 * Wire protobuf message with no fields. Its Builder has only a blank constructor and a copy
 * constructor, and build() passes the builder to the private constructor for setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserDiamondPayGateCallbackReq extends Message {

  private UserDiamondPayGateCallbackReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Every UserDiamondPayGateCallbackReq compares equal to every other, since there is no state;
    // the fixed hashCode of 0 matches that rule.
    return other instanceof UserDiamondPayGateCallbackReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondPayGateCallbackReq> {

    public Builder() {
    }

    public Builder(UserDiamondPayGateCallbackReq message) {
      super(message);
    }

    @Override
    public UserDiamondPayGateCallbackReq build() {
      return new UserDiamondPayGateCallbackReq(this);
    }
  }
}
