/*
 * Protobuf request with no fields, created via its nested builder; equality depends only on type,
 * with a constant hash of 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserSettingGetReq extends Message {

  private UserSettingGetReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserSettingGetReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserSettingGetReq> {

    public Builder() {
    }

    /**
     * No fields exist to copy, so only Wire's base builder receives the message.
     */
    public Builder(UserSettingGetReq message) {
      super(message);
    }

    @Override
    public UserSettingGetReq build() {
      return new UserSettingGetReq(this);
    }
  }
}
