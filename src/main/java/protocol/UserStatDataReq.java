/*
 * Protobuf request for one user's statistics, keyed by userId, a required uint64. build() runs
 * Wire's required-field check before constructing the immutable message. Equality and the cached
 * hash depend only on userId.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserStatDataReq extends Message {

  public static final Long DEFAULT_USERID = 0L;

  /**
   * REQUIRED means build() rejects a builder whose userId was never set; the uint64 sits in a
   * signed Long, so values above Long.MAX_VALUE appear negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long userId;

  private UserStatDataReq(Builder builder) {
    this.userId = builder.userId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatDataReq)) return false;
    UserStatDataReq o = (UserStatDataReq) other;
    return equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = userId != null ? userId.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserStatDataReq> {

    public Long userId;

    public Builder() {
    }

    public Builder(UserStatDataReq message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public UserStatDataReq build() {
      // The check runs before construction so that no message is made without userId.
      checkRequiredFields();
      return new UserStatDataReq(this);
    }
  }
}
