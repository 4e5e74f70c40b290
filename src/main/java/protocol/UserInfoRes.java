/*
 * Immutable reply wrapping a single nested UserInfo message, built via the nested Builder and its
 * build().
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfoRes extends Message {

  @ProtoField(tag = 1)
  public final UserInfo userinfo;

  private UserInfoRes(Builder builder) {
    this.userinfo = builder.userinfo;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoRes)) return false;
    UserInfoRes o = (UserInfoRes) other;
    // Equality and the hash below depend only on the nested UserInfo. When userinfo is null, the
    // hash is 0 and is recomputed on each call, since 0 marks the cache as empty.
    return equals(userinfo, o.userinfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = userinfo != null ? userinfo.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserInfoRes> {

    public UserInfo userinfo;

    public Builder() {
    }

    public Builder(UserInfoRes message) {
      super(message);
      if (message == null) return;
      // The nested message is shared by reference with the source, not rebuilt.
      this.userinfo = message.userinfo;
    }

    public Builder userinfo(UserInfo userinfo) {
      this.userinfo = userinfo;
      return this;
    }

    @Override
    public UserInfoRes build() {
      return new UserInfoRes(this);
    }
  }
}
