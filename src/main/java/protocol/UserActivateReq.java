/*
 * A Wire request message bundling a nested UserInfo message with seven optional string, boolean
 * and uint64 fields. Callers set any subset through the Builder, and build creates the message
 * with no required-field check, so every field may be null. The private constructor takes each
 * builder field as is. equals compares all eight fields, using UserInfo's own equals for the
 * nested message, and hashCode folds all eight into one cached value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserActivateReq extends Message {

  /**
   * Proto defaults for the scalar fields. The builder does not apply them, so readers see null for
   * anything left unset; userInfo, being a message field, has no default here.
   */
  public static final String DEFAULT_PASSWORD = "";
  public static final String DEFAULT_MACID = "";
  public static final String DEFAULT_TOKEN = "";
  public static final String DEFAULT_IDENTIFYINGCODE = "";
  public static final Boolean DEFAULT_RESETPASSWORD = false;
  public static final Long DEFAULT_REFEREEUID = 0L;
  public static final String DEFAULT_FROMSTORE = "";

  /**
   * A nested message stored as given; its own equals and hashCode drive the comparisons below.
   */
  @ProtoField(tag = 1)
  public final UserInfo userInfo;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String password;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String macid;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String token;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String identifyingCode;

  @ProtoField(tag = 6, type = Message.Datatype.BOOL)
  public final Boolean resetpassword;

  /**
   * Declared UINT64 but held in a signed Long, so values above Long.MAX_VALUE appear negative in
   * Java.
   */
  @ProtoField(tag = 7, type = Message.Datatype.UINT64)
  public final Long refereeUid;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String fromStore;

  private UserActivateReq(Builder builder) {
    this.userInfo = builder.userInfo;
    this.password = builder.password;
    this.macid = builder.macid;
    this.token = builder.token;
    this.identifyingCode = builder.identifyingCode;
    this.resetpassword = builder.resetpassword;
    this.refereeUid = builder.refereeUid;
    this.fromStore = builder.fromStore;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActivateReq)) return false;
    UserActivateReq o = (UserActivateReq) other;
    return equals(userInfo, o.userInfo)
        && equals(password, o.password)
        && equals(macid, o.macid)
        && equals(token, o.token)
        && equals(identifyingCode, o.identifyingCode)
        && equals(resetpassword, o.resetpassword)
        && equals(refereeUid, o.refereeUid)
        && equals(fromStore, o.fromStore);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the nested message's hash, then multiplies by 37 and adds each later field in
      // declaration order, so reordering these lines changes the hash values. With only
      // resetpassword set to true, whose hash is 1231, the result is 1231 times 37 twice, which is
      // 1685239.
      result = userInfo != null ? userInfo.hashCode() : 0;
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (macid != null ? macid.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (identifyingCode != null ? identifyingCode.hashCode() : 0);
      result = result * 37 + (resetpassword != null ? resetpassword.hashCode() : 0);
      result = result * 37 + (refereeUid != null ? refereeUid.hashCode() : 0);
      result = result * 37 + (fromStore != null ? fromStore.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActivateReq> {

    public UserInfo userInfo;
    public String password;
    public String macid;
    public String token;
    public String identifyingCode;
    public Boolean resetpassword;
    public Long refereeUid;
    public String fromStore;

    public Builder() {
    }

    /**
     * Carries over all eight fields and the unknown fields; a null message leaves an empty
     * builder. The nested userInfo reference is shared with the source message, since it is simply
     * assigned.
     */
    public Builder(UserActivateReq message) {
      super(message);
      if (message == null) return;
      this.userInfo = message.userInfo;
      this.password = message.password;
      this.macid = message.macid;
      this.token = message.token;
      this.identifyingCode = message.identifyingCode;
      this.resetpassword = message.resetpassword;
      this.refereeUid = message.refereeUid;
      this.fromStore = message.fromStore;
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder macid(String macid) {
      this.macid = macid;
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

    public Builder resetpassword(Boolean resetpassword) {
      this.resetpassword = resetpassword;
      return this;
    }

    public Builder refereeUid(Long refereeUid) {
      this.refereeUid = refereeUid;
      return this;
    }

    public Builder fromStore(String fromStore) {
      this.fromStore = fromStore;
      return this;
    }

    /**
     * There is no checkRequiredFields call, because no field here is marked REQUIRED.
     */
    @Override
    public UserActivateReq build() {
      return new UserActivateReq(this);
    }
  }
}
