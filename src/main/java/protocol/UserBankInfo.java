/*
 * Wire protobuf message with eight optional fields: an unsigned 64-bit id at tag 1 and seven
 * strings at tags 2 through 8. Callers chain the Builder setters, each of which returns the
 * builder, and then call build(). build() runs no required-field check and passes the builder to
 * the private constructor, which copies each value as-is and calls setBuilder. equals and hashCode
 * cover all eight fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserBankInfo extends Message {

  /**
   * The DEFAULT constants are the declared fallback values; the constructor never applies them, so
   * a field left unset in the builder stays null on the message.
   */
  public static final Long DEFAULT_ID = 0L;
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_SEX = "";
  public static final String DEFAULT_IDCODE = "";
  public static final String DEFAULT_CITY = "";
  public static final String DEFAULT_BANKNAME = "";
  public static final String DEFAULT_ACCOUNTNO = "";
  public static final String DEFAULT_MOBILE = "";

  /**
   * UINT64 in a signed Long: ids of 2^63 or more appear negative in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String name;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String sex;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String idcode;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String city;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public final String bankName;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  public final String accountNo;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String mobile;

  private UserBankInfo(Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.sex = builder.sex;
    this.idcode = builder.idcode;
    this.city = builder.city;
    this.bankName = builder.bankName;
    this.accountNo = builder.accountNo;
    this.mobile = builder.mobile;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBankInfo)) return false;
    UserBankInfo o = (UserBankInfo) other;
    // Compares field by field in tag order and stops at the first mismatch; two messages are equal
    // only if all eight fields match, with null matching only null.
    return equals(id, o.id)
        && equals(name, o.name)
        && equals(sex, o.sex)
        && equals(idcode, o.idcode)
        && equals(city, o.city)
        && equals(bankName, o.bankName)
        && equals(accountNo, o.accountNo)
        && equals(mobile, o.mobile);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. Example: with only mobile = "a" set, the result is "a".hashCode() = 97. A
      // non-null id is multiplied by 37 seven times, so the int arithmetic wraps around.
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (sex != null ? sex.hashCode() : 0);
      result = result * 37 + (idcode != null ? idcode.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
      result = result * 37 + (accountNo != null ? accountNo.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      // The cache is stored in the inherited hashCode field; a computed result of exactly 0 is
      // never cached and is recalculated on each call.
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserBankInfo> {

    public Long id;
    public String name;
    public String sex;
    public String idcode;
    public String city;
    public String bankName;
    public String accountNo;
    public String mobile;

    public Builder() {
    }

    public Builder(UserBankInfo message) {
      super(message);
      // A null source leaves every field null, the same as the no-argument constructor.
      if (message == null) return;
      this.id = message.id;
      this.name = message.name;
      this.sex = message.sex;
      this.idcode = message.idcode;
      this.city = message.city;
      this.bankName = message.bankName;
      this.accountNo = message.accountNo;
      this.mobile = message.mobile;
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder sex(String sex) {
      this.sex = sex;
      return this;
    }

    public Builder idcode(String idcode) {
      this.idcode = idcode;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder bankName(String bankName) {
      this.bankName = bankName;
      return this;
    }

    public Builder accountNo(String accountNo) {
      this.accountNo = accountNo;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * No checkRequiredFields call here, because every field is optional; an empty builder yields a
     * message with all fields null.
     */
    @Override
    public UserBankInfo build() {
      return new UserBankInfo(this);
    }
  }
}
