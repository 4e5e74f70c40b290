/*
 * Immutable Wire protobuf message carrying a uint64 uid (tag 1) and four string fields, macid,
 * password, token and identifyingCode (tags 2 to 5). Instances come only from its Builder, which
 * starts empty or copies an existing message, and build() copies the builder's fields into the
 * final ones. equals compares all five fields, and hashCode caches its result in the base class's
 * hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AccountBindReq extends Message {

  /**
   * These are defaults for unset fields; the constructor doesn't apply them, so a field never set
   * on the builder stays null.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final String DEFAULT_MACID = "";
  public static final String DEFAULT_PASSWORD = "";
  public static final String DEFAULT_TOKEN = "";
  public static final String DEFAULT_IDENTIFYINGCODE = "";

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String macid;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String password;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String token;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String identifyingCode;

  private AccountBindReq(Builder builder) {
    this.uid = builder.uid;
    this.macid = builder.macid;
    this.password = builder.password;
    this.token = builder.token;
    this.identifyingCode = builder.identifyingCode;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountBindReq)) return false;
    AccountBindReq o = (AccountBindReq) other;
    // Message.equals is the base class's null-safe helper, so two messages that both leave the
    // same field null still match.
    return equals(uid, o.uid)
        && equals(macid, o.macid)
        && equals(password, o.password)
        && equals(token, o.token)
        && equals(identifyingCode, o.identifyingCode);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, and each null field adds 0: uid 1 with the rest null goes
    // 1, 37, 1369, 50653, then 1874161. A message whose fields all hash to 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (macid != null ? macid.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (identifyingCode != null ? identifyingCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AccountBindReq> {

    public Long uid;
    public String macid;
    public String password;
    public String token;
    public String identifyingCode;

    public Builder() {
    }

    public Builder(AccountBindReq message) {
      super(message);
      // A null source leaves every field null, like the no-argument constructor.
      if (message == null) return;
      this.uid = message.uid;
      this.macid = message.macid;
      this.password = message.password;
      this.token = message.token;
      this.identifyingCode = message.identifyingCode;
    }

    /**
     * Each setter returns the builder so calls can be chained before build().
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder macid(String macid) {
      this.macid = macid;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder identifyingCode(String identifyingCode) {
      this.identifyingCode = identifyingCode;
      return this;
    }

    @Override
    public AccountBindReq build() {
      return new AccountBindReq(this);
    }
  }
}
