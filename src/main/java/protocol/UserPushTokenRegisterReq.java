/*
 * Empty protobuf request message with no fields, created only through its nested builder. Equality
 * depends on type alone and the hash is always 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserPushTokenRegisterReq extends Message {

  private UserPushTokenRegisterReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserPushTokenRegisterReq;
  }

  /**
   * A constant hash is consistent with equals, which treats all instances as equal.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPushTokenRegisterReq> {

    public Builder() {
    }

    public Builder(UserPushTokenRegisterReq message) {
      super(message);
    }

    @Override
    public UserPushTokenRegisterReq build() {
      return new UserPushTokenRegisterReq(this);
    }
  }
}
