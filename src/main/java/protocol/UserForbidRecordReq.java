/*
 * Wire request message without fields. Its identity is its type, so equals tests only instanceof
 * and hashCode always returns 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserForbidRecordReq extends Message {

  private UserForbidRecordReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserForbidRecordReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidRecordReq> {

    public Builder() {
    }

    public Builder(UserForbidRecordReq message) {
      super(message);
    }

    /**
     * build() performs no required-field check, since there are no fields.
     */
    @Override
    public UserForbidRecordReq build() {
      return new UserForbidRecordReq(this);
    }
  }
}
