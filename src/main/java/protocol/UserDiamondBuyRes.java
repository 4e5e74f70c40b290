/*
 * Wire protobuf response with an optional unsigned 64-bit orderid at tag 1 and an optional payurl
 * string at tag 2. The Builder sets both, and build() passes the builder to the private
 * constructor, which copies them and calls setBuilder. equals and hashCode combine the two fields
 * in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondBuyRes extends Message {

  /**
   * Declared defaults are not applied by the constructor; unset orderid or payurl stay null.
   */
  public static final Long DEFAULT_ORDERID = 0L;
  public static final String DEFAULT_PAYURL = "";

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long orderid;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String payurl;

  private UserDiamondBuyRes(Builder builder) {
    this.orderid = builder.orderid;
    this.payurl = builder.payurl;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondBuyRes)) return false;
    UserDiamondBuyRes o = (UserDiamondBuyRes) other;
    return equals(orderid, o.orderid)
        && equals(payurl, o.payurl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: orderid 5 with payurl null gives Long.hashCode(5) = 5, then 5 * 37 + 0 = 185. A
      // combined result of 0 is not cached and is recomputed each time.
      result = orderid != null ? orderid.hashCode() : 0;
      result = result * 37 + (payurl != null ? payurl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyRes> {

    public Long orderid;
    public String payurl;

    public Builder() {
    }

    /**
     * Passing null leaves both fields null, the same as the no-argument constructor.
     */
    public Builder(UserDiamondBuyRes message) {
      super(message);
      if (message == null) return;
      this.orderid = message.orderid;
      this.payurl = message.payurl;
    }

    public Builder orderid(Long orderid) {
      this.orderid = orderid;
      return this;
    }

    public Builder payurl(String payurl) {
      this.payurl = payurl;
      return this;
    }

    @Override
    public UserDiamondBuyRes build() {
      return new UserDiamondBuyRes(this);
    }
  }
}
