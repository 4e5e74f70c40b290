/*
 * Wire protobuf message with no fields; build() only routes the builder through the private
 * constructor to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserDiamondBuyFeedbackRes extends Message {

  private UserDiamondBuyFeedbackRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // All UserDiamondBuyFeedbackRes instances compare equal to each other, since there are no
    // fields; the constant 0 from hashCode is consistent with that.
    return other instanceof UserDiamondBuyFeedbackRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyFeedbackRes> {

    public Builder() {
    }

    public Builder(UserDiamondBuyFeedbackRes message) {
      super(message);
    }

    @Override
    public UserDiamondBuyFeedbackRes build() {
      return new UserDiamondBuyFeedbackRes(this);
    }
  }
}
