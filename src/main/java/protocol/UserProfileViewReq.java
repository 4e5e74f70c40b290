/*
 * Protobuf request that names one user by uid, a required uint64. The builder holds uid until
 * build(), which runs Wire's required-field check before it makes the immutable message. Equality
 * and the cached hash depend only on uid.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserProfileViewReq extends Message {

  public static final Long DEFAULT_UID = 0L;

  /**
   * The field is marked REQUIRED, so build() rejects a builder where uid was never set. It is held
   * in a signed Long, so uint64 values above Long.MAX_VALUE read as negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long uid;

  private UserProfileViewReq(Builder builder) {
    this.uid = builder.uid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserProfileViewReq)) return false;
    UserProfileViewReq o = (UserProfileViewReq) other;
    return equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserProfileViewReq> {

    public Long uid;

    public Builder() {
    }

    public Builder(UserProfileViewReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public UserProfileViewReq build() {
      // The check must come before construction so that an incomplete builder never yields a
      // message without uid.
      checkRequiredFields();
      return new UserProfileViewReq(this);
    }
  }
}
