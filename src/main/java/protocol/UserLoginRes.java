/*
 * Holds a login reply as an immutable protobuf message. Callers fill a Builder with a cookie, a
 * server time, two flags and an optional UserInfo, and build() copies those values into final
 * fields. Equality compares all five fields. The hash is computed from the same five fields once
 * and then cached in the base class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserLoginRes extends Message {

  /**
   * The constructor never substitutes these DEFAULT_ constants, so a field the builder left unset
   * is null in the built message.
   */
  public static final String DEFAULT_COOKIE = "";
  public static final Long DEFAULT_CURRENTTIME = 0L;
  public static final Boolean DEFAULT_NEWSESSION = false;
  public static final Boolean DEFAULT_NEWUSER = false;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String cookie;

  /**
   * The value is a UINT64 held in a signed Long, so a value above Long.MAX_VALUE reads back as
   * negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long currenttime;

  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean newsession;

  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean newuser;

  @ProtoField(tag = 5)
  public final UserInfo userinfo;

  private UserLoginRes(Builder builder) {
    this.cookie = builder.cookie;
    this.currenttime = builder.currenttime;
    this.newsession = builder.newsession;
    this.newuser = builder.newuser;
    this.userinfo = builder.userinfo;
    // This runs after the field copies and hands the builder to the base Message class.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginRes)) return false;
    UserLoginRes o = (UserLoginRes) other;
    return equals(cookie, o.cookie)
        && equals(currenttime, o.currenttime)
        && equals(newsession, o.newsession)
        && equals(newuser, o.newuser)
        && equals(userinfo, o.userinfo);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache, and 0 there means not computed yet; a message whose hash
    // really is 0, such as one with every field null, is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // only newsession set to true, the result is 1231, then 1231*37 = 45547, then 45547*37 =
      // 1685239.
      result = cookie != null ? cookie.hashCode() : 0;
      result = result * 37 + (currenttime != null ? currenttime.hashCode() : 0);
      result = result * 37 + (newsession != null ? newsession.hashCode() : 0);
      result = result * 37 + (newuser != null ? newuser.hashCode() : 0);
      result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLoginRes> {

    public String cookie;
    public Long currenttime;
    public Boolean newsession;
    public Boolean newuser;
    public UserInfo userinfo;

    public Builder() {
    }

    public Builder(UserLoginRes message) {
      super(message);
      // A null source leaves every field null, the same as the no-argument constructor. Otherwise
      // the builder holds the same object references as the source, including userinfo.
      if (message == null) return;
      this.cookie = message.cookie;
      this.currenttime = message.currenttime;
      this.newsession = message.newsession;
      this.newuser = message.newuser;
      this.userinfo = message.userinfo;
    }

    public Builder cookie(String cookie) {
      this.cookie = cookie;
      return this;
    }

    public Builder currenttime(Long currenttime) {
      this.currenttime = currenttime;
      return this;
    }

    public Builder newsession(Boolean newsession) {
      this.newsession = newsession;
      return this;
    }

    public Builder newuser(Boolean newuser) {
      this.newuser = newuser;
      return this;
    }

    public Builder userinfo(UserInfo userinfo) {
      this.userinfo = userinfo;
      return this;
    }

    @Override
    public UserLoginRes build() {
      return new UserLoginRes(this);
    }
  }
}
