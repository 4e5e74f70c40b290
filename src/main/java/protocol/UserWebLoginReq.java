/*
 * Carries a web login request: an optional verification code at tag 1, and a 64-bit user id, a
 * role type, a password and a mobile phone number at tags 100 to 103. No field is required, so
 * build() performs no required-field check and the private constructor copies whatever the Builder
 * holds, nulls included. Equality compares all five fields. The hash chains them in declaration
 * order and is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

/** * **
 * 用户登录请求
 ** */
public final class UserWebLoginReq extends Message {

  public static final String DEFAULT_MOBILEPHONE = "";
  public static final String DEFAULT_PASSWORD = "";
  public static final String DEFAULT_VERIFYCODE = "";
  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_ROLETYPE = 0;
  /**
   * 验证码
   */
  @ProtoField(type = STRING, tag = 1)
  public final String verifycode;
  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE appear
   * negative in Java.
   */
  @ProtoField(type = UINT64, tag = 100)
  public final Long uid;
  /**
   * 角色类型
   */
  @ProtoField(type = UINT32, tag = 101)
  public final Integer roletype;
  /**
   * 密码
   */
  @ProtoField(type = STRING, tag = 102)
  public final String password;
  /**
   * 手机号
   */
  @ProtoField(type = STRING, tag = 103)
  public final String mobilephone;

  private UserWebLoginReq(Builder builder) {
    this.verifycode = builder.verifycode;
    this.uid = builder.uid;
    this.roletype = builder.roletype;
    this.password = builder.password;
    this.mobilephone = builder.mobilephone;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserWebLoginReq)) return false;
    UserWebLoginReq o2 = (UserWebLoginReq) o;
    return equals(verifycode, o2.verifycode) && equals(uid, o2.uid)
        && equals(roletype, o2.roletype) && equals(password, o2.password)
        && equals(mobilephone, o2.mobilephone);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Each step multiplies the running total by 37 before adding the next field's hash, with
      // null counting as 0. The uid contributes Long.hashCode, the XOR of its high and low 32-bit
      // halves, so uid 5 adds 5.
      hashCode = ((((verifycode != null ? verifycode.hashCode() : 0) * 37
          + (uid != null ? uid.hashCode() : 0)) * 37
          + (roletype != null ? roletype.hashCode() : 0)) * 37
          + (password != null ? password.hashCode() : 0)) * 37
          + (mobilephone != null ? mobilephone.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserWebLoginReq> {

    public String verifycode;
    public Long uid;
    public Integer roletype;
    public String password;
    public String mobilephone;

    public Builder() {
    }

    public Builder(UserWebLoginReq message) {
      super(message);
      if (message == null) return;
      this.verifycode = message.verifycode;
      this.uid = message.uid;
      this.roletype = message.roletype;
      this.password = message.password;
      this.mobilephone = message.mobilephone;
    }

    /**
     * 验证码
     */
    public Builder verifycode(String verifycode) {
      this.verifycode = verifycode;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 角色类型
     */
    public Builder roletype(Integer roletype) {
      this.roletype = roletype;
      return this;
    }

    /**
     * 密码
     */
    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * 手机号
     */
    public Builder mobilephone(String mobilephone) {
      this.mobilephone = mobilephone;
      return this;
    }

    @Override
    public UserWebLoginReq build() {
      // Goes straight to the constructor without a required-field check, so an empty Builder
      // yields a message with all five fields null.
      return new UserWebLoginReq(this);
    }
  }
}
