/*
 * Immutable request carrying an unsigned 64-bit uid and a nick string, both optional. Values go
 * through the nested Builder, whose build() hands itself to the private constructor.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfoReq extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final String DEFAULT_NICK = "";

  /**
   * The uid is held as a signed Long, so uids of 2^63 and up read back negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String nick;

  private UserInfoReq(Builder builder) {
    this.uid = builder.uid;
    this.nick = builder.nick;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoReq)) return false;
    UserInfoReq o = (UserInfoReq) other;
    return equals(uid, o.uid)
        && equals(nick, o.nick);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For example, uid 2 with a null nick gives Long.hashCode(2)=2, then 2*37+0=74. The value is
      // cached in the inherited hashCode field.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (nick != null ? nick.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserInfoReq> {

    public Long uid;
    public String nick;

    public Builder() {
    }

    /**
     * A null message leaves both fields null. Otherwise both are copied so one can be changed
     * before build().
     */
    public Builder(UserInfoReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.nick = message.nick;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder nick(String nick) {
      this.nick = nick;
      return this;
    }

    @Override
    public UserInfoReq build() {
      return new UserInfoReq(this);
    }
  }
}
