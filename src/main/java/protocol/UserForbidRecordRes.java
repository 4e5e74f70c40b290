/*
 * Wire response message with no fields. Equality is by type alone, the hash is the constant 0, and
 * its Builder has nothing to set before build().
 */
package protocol;

import com.squareup.wire.Message;

public final class UserForbidRecordRes extends Message {

  private UserForbidRecordRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserForbidRecordRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidRecordRes> {

    public Builder() {
    }

    public Builder(UserForbidRecordRes message) {
      // A copy builder carries no field values, since the message has none.
      super(message);
    }

    @Override
    public UserForbidRecordRes build() {
      return new UserForbidRecordRes(this);
    }
  }
}
