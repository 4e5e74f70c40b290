/*
 * Immutable request with fourteen optional scalar fields: two enums, a uid, a counter, a flag and
 * nine strings. Callers set fields with the chained Builder setters, and build() passes the
 * builder to the private constructor. The constructor copies every field as is, so unset fields
 * stay null. The DEFAULT_ constants give the values a reader can assume for null fields. equals
 * and hashCode compare and mix all fourteen fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserLoginReq extends Message {

  /**
   * Unlike the zero or empty defaults of the other fields, accountType and protoVersion default to
   * named enum constants whose numbers are set in their own enums.
   */
  public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.AccountType_Cookie;
  public static final Long DEFAULT_UID = 0L;
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_PASSWORD = "";
  public static final String DEFAULT_COOKIE = "";
  public static final String DEFAULT_MACID = "";
  public static final String DEFAULT_FINGER = "";
  public static final String DEFAULT_OSINFO = "";
  public static final String DEFAULT_DEVTYPE = "";
  public static final ProtoVersion DEFAULT_PROTOVERSION = ProtoVersion.ProtoVersion_Current;
  public static final Integer DEFAULT_PUSHSERIALNUM = 0;
  public static final String DEFAULT_FROMSTORE = "";
  public static final String DEFAULT_IDENTIFYINGCODE = "";
  /**
   * newsession defaults to false, yet a null newsession and an explicit false are still unequal
   * under equals.
   */
  public static final Boolean DEFAULT_NEWSESSION = false;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final AccountType accountType;

  /**
   * UINT64 is held in a signed Long, so values of 2^63 and above appear negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String name;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String password;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String cookie;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public final String macid;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  public final String finger;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String osinfo;

  @ProtoField(tag = 9, type = Message.Datatype.STRING)
  public final String devtype;

  @ProtoField(tag = 10, type = Message.Datatype.ENUM)
  public final ProtoVersion protoVersion;

  /**
   * UINT32 is held in a signed Integer, so values of 2^31 and above appear negative.
   */
  @ProtoField(tag = 11, type = Message.Datatype.UINT32)
  public final Integer pushSerialnum;

  @ProtoField(tag = 12, type = Message.Datatype.STRING)
  public final String fromStore;

  @ProtoField(tag = 13, type = Message.Datatype.STRING)
  public final String identifyingCode;

  /**
   * The BOOL field is held as a boxed Boolean, so unset (null) can be told apart from false.
   */
  @ProtoField(tag = 14, type = Message.Datatype.BOOL)
  public final Boolean newsession;

  /**
   * Copies each builder field without validation or defaulting, so a half-filled builder still
   * builds. setBuilder then passes the builder to the Wire base class.
   */
  private UserLoginReq(Builder builder) {
    this.accountType = builder.accountType;
    this.uid = builder.uid;
    this.name = builder.name;
    this.password = builder.password;
    this.cookie = builder.cookie;
    this.macid = builder.macid;
    this.finger = builder.finger;
    this.osinfo = builder.osinfo;
    this.devtype = builder.devtype;
    this.protoVersion = builder.protoVersion;
    this.pushSerialnum = builder.pushSerialnum;
    this.fromStore = builder.fromStore;
    this.identifyingCode = builder.identifyingCode;
    this.newsession = builder.newsession;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginReq)) return false;
    UserLoginReq o = (UserLoginReq) other;
    // Fields are compared in tag order with Wire's null-tolerant equals helper, stopping at the
    // first mismatch. Two null fields count as equal, but a null and a default value do not.
    return equals(accountType, o.accountType)
        && equals(uid, o.uid)
        && equals(name, o.name)
        && equals(password, o.password)
        && equals(cookie, o.cookie)
        && equals(macid, o.macid)
        && equals(finger, o.finger)
        && equals(osinfo, o.osinfo)
        && equals(devtype, o.devtype)
        && equals(protoVersion, o.protoVersion)
        && equals(pushSerialnum, o.pushSerialnum)
        && equals(fromStore, o.fromStore)
        && equals(identifyingCode, o.identifyingCode)
        && equals(newsession, o.newsession);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field after first use. Each step multiplies
    // by 37 and adds the next field's hash, with 0 for null. For example, with only uid 9 set, the
    // result is 9*37^12, wrapping around in int arithmetic. All-null requests hash to 0 and are
    // recomputed on every call.
    if (result == 0) {
      result = accountType != null ? accountType.hashCode() : 0;
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (cookie != null ? cookie.hashCode() : 0);
      result = result * 37 + (macid != null ? macid.hashCode() : 0);
      result = result * 37 + (finger != null ? finger.hashCode() : 0);
      result = result * 37 + (osinfo != null ? osinfo.hashCode() : 0);
      result = result * 37 + (devtype != null ? devtype.hashCode() : 0);
      result = result * 37 + (protoVersion != null ? protoVersion.hashCode() : 0);
      result = result * 37 + (pushSerialnum != null ? pushSerialnum.hashCode() : 0);
      result = result * 37 + (fromStore != null ? fromStore.hashCode() : 0);
      result = result * 37 + (identifyingCode != null ? identifyingCode.hashCode() : 0);
      result = result * 37 + (newsession != null ? newsession.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The public mutable fields mirror the message. The setters only assign and return this, so
   * calls chain and the last call for a field wins.
   */
  public static final class Builder extends Message.Builder<UserLoginReq> {

    public AccountType accountType;
    public Long uid;
    public String name;
    public String password;
    public String cookie;
    public String macid;
    public String finger;
    public String osinfo;
    public String devtype;
    public ProtoVersion protoVersion;
    public Integer pushSerialnum;
    public String fromStore;
    public String identifyingCode;
    public Boolean newsession;

    public Builder() {
    }

    /**
     * Copies all fourteen fields so a stored request can be altered and rebuilt, for example with
     * a new pushSerialnum. super(message) copies base-class state, and a null message yields an
     * empty builder.
     */
    public Builder(UserLoginReq message) {
      super(message);
      if (message == null) return;
      this.accountType = message.accountType;
      this.uid = message.uid;
      this.name = message.name;
      this.password = message.password;
      this.cookie = message.cookie;
      this.macid = message.macid;
      this.finger = message.finger;
      this.osinfo = message.osinfo;
      this.devtype = message.devtype;
      this.protoVersion = message.protoVersion;
      this.pushSerialnum = message.pushSerialnum;
      this.fromStore = message.fromStore;
      this.identifyingCode = message.identifyingCode;
      this.newsession = message.newsession;
    }

    public Builder accountType(AccountType accountType) {
      this.accountType = accountType;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder cookie(String cookie) {
      this.cookie = cookie;
      return this;
    }

    public Builder macid(String macid) {
      this.macid = macid;
      return this;
    }

    public Builder finger(String finger) {
      this.finger = finger;
      return this;
    }

    public Builder osinfo(String osinfo) {
      this.osinfo = osinfo;
      return this;
    }

    public Builder devtype(String devtype) {
      this.devtype = devtype;
      return this;
    }

    public Builder protoVersion(ProtoVersion protoVersion) {
      this.protoVersion = protoVersion;
      return this;
    }

    public Builder pushSerialnum(Integer pushSerialnum) {
      this.pushSerialnum = pushSerialnum;
      return this;
    }

    public Builder fromStore(String fromStore) {
      this.fromStore = fromStore;
      return this;
    }

    public Builder identifyingCode(String identifyingCode) {
      this.identifyingCode = identifyingCode;
      return this;
    }

    public Builder newsession(Boolean newsession) {
      this.newsession = newsession;
      return this;
    }

    /**
     * Returns a new message on every call, so the builder can be changed with more setters and
     * built again.
     */
    @Override
    public UserLoginReq build() {
      return new UserLoginReq(this);
    }
  }
}
