/*
 * Protobuf response that declares no fields; the nested builder creates it, and any two instances
 * are equal with hash 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserSettingGetRes extends Message {

  private UserSettingGetRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserSettingGetRes;
  }

  /**
   * A constant hash keeps to the equals rule here, since every instance is equal to every other.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserSettingGetRes> {

    public Builder() {
    }

    public Builder(UserSettingGetRes message) {
      super(message);
    }

    @Override
    public UserSettingGetRes build() {
      return new UserSettingGetRes(this);
    }
  }
}
