/*
 * Wire protobuf request with eight optional fields: an unsigned 64-bit uid, two unsigned 32-bit
 * integers (itemId and num), and five strings at tags 4 through 8. Callers chain the Builder
 * setters and then call build(). build() runs no required-field check before the private
 * constructor copies each value unchanged and calls setBuilder. equals and hashCode walk all eight
 * fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondBuyReq extends Message {

  /**
   * These DEFAULT constants are declared fallbacks only; the constructor copies builder fields
   * directly, so anything left unset stays null.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Integer DEFAULT_NUM = 0;
  public static final String DEFAULT_PAYMETHOD = "";
  public static final String DEFAULT_CHID = "";
  public static final String DEFAULT_TEL = "";
  public static final String DEFAULT_CARDNUM = "";
  public static final String DEFAULT_CARDPASS = "";

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  /**
   * UINT32 is carried in a signed Integer, so values of 2^31 or more read as negative in Java; the
   * same holds for num.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer itemId;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer num;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String payMethod;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String chId;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public final String tel;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  public final String cardNum;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String cardPass;

  private UserDiamondBuyReq(Builder builder) {
    this.uid = builder.uid;
    this.itemId = builder.itemId;
    this.num = builder.num;
    this.payMethod = builder.payMethod;
    this.chId = builder.chId;
    this.tel = builder.tel;
    this.cardNum = builder.cardNum;
    this.cardPass = builder.cardPass;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondBuyReq)) return false;
    UserDiamondBuyReq o = (UserDiamondBuyReq) other;
    // Equality requires all eight fields to match pairwise, with null equal only to null, checked
    // from uid through cardPass.
    return equals(uid, o.uid)
        && equals(itemId, o.itemId)
        && equals(num, o.num)
        && equals(payMethod, o.payMethod)
        && equals(chId, o.chId)
        && equals(tel, o.tel)
        && equals(cardNum, o.cardNum)
        && equals(cardPass, o.cardPass);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Running hash: multiply by 37 and add the next field's hash, with null counting as 0.
      // Example: with only cardNum = "a" (97) and cardPass = "b" (98) set, the result is 97 * 37 +
      // 98 = 3687. Larger leading fields wrap around in int arithmetic.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (payMethod != null ? payMethod.hashCode() : 0);
      result = result * 37 + (chId != null ? chId.hashCode() : 0);
      result = result * 37 + (tel != null ? tel.hashCode() : 0);
      result = result * 37 + (cardNum != null ? cardNum.hashCode() : 0);
      result = result * 37 + (cardPass != null ? cardPass.hashCode() : 0);
      // A final result of 0 is indistinguishable from the unset cache and is recomputed on every
      // call.
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyReq> {

    public Long uid;
    public Integer itemId;
    public Integer num;
    public String payMethod;
    public String chId;
    public String tel;
    public String cardNum;
    public String cardPass;

    public Builder() {
    }

    public Builder(UserDiamondBuyReq message) {
      super(message);
      // A null source returns early, leaving all eight builder fields null.
      if (message == null) return;
      this.uid = message.uid;
      this.itemId = message.itemId;
      this.num = message.num;
      this.payMethod = message.payMethod;
      this.chId = message.chId;
      this.tel = message.tel;
      this.cardNum = message.cardNum;
      this.cardPass = message.cardPass;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder payMethod(String payMethod) {
      this.payMethod = payMethod;
      return this;
    }

    public Builder chId(String chId) {
      this.chId = chId;
      return this;
    }

    public Builder tel(String tel) {
      this.tel = tel;
      return this;
    }

    public Builder cardNum(String cardNum) {
      this.cardNum = cardNum;
      return this;
    }

    public Builder cardPass(String cardPass) {
      this.cardPass = cardPass;
      return this;
    }

    /**
     * Because every field is optional, an empty builder still builds, producing a message with all
     * fields null.
     */
    @Override
    public UserDiamondBuyReq build() {
      return new UserDiamondBuyReq(this);
    }
  }
}
