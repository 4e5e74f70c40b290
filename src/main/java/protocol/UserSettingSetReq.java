/*
 * Empty protobuf request built by the nested Wire builder; every instance equals every other and
 * hashes to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserSettingSetReq extends Message {

  private UserSettingSetReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserSettingSetReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserSettingSetReq> {

    public Builder() {
    }

    /**
     * With no fields to copy, the message only goes to Wire's base builder.
     */
    public Builder(UserSettingSetReq message) {
      super(message);
    }

    @Override
    public UserSettingSetReq build() {
      return new UserSettingSetReq(this);
    }
  }
}
