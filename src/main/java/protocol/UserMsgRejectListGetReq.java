/*
 * A Wire message with no fields of its own, made only through Builder.build(), which hands the
 * builder to the private constructor.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserMsgRejectListGetReq extends Message {

  private UserMsgRejectListGetReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Nothing to compare, so every instance equals every other; hashCode's constant 0 keeps the
    // two consistent.
    return other instanceof UserMsgRejectListGetReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectListGetReq> {

    public Builder() {
    }

    public Builder(UserMsgRejectListGetReq message) {
      super(message);
    }

    @Override
    public UserMsgRejectListGetReq build() {
      return new UserMsgRejectListGetReq(this);
    }
  }
}
