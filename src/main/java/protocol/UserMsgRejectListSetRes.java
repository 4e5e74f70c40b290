/*
 * A Wire message with no fields of its own; callers get one from newBuilder().build() or by
 * rebuilding an existing instance through Builder(message).
 */
package protocol;

import com.squareup.wire.Message;

public final class UserMsgRejectListSetRes extends Message {

  private UserMsgRejectListSetRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Every instance equals every other, which is why hashCode is a constant.
    return other instanceof UserMsgRejectListSetRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectListSetRes> {

    public Builder() {
    }

    public Builder(UserMsgRejectListSetRes message) {
      super(message);
    }

    @Override
    public UserMsgRejectListSetRes build() {
      return new UserMsgRejectListSetRes(this);
    }
  }
}
