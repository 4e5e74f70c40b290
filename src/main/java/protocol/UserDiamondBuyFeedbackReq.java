/*
 * Wire protobuf request with one optional unsigned 64-bit orderid at tag 1. The Builder sets
 * orderid, and build() passes the builder to the private constructor, which copies the value and
 * calls setBuilder. No required check runs, so an unset orderid stays null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondBuyFeedbackReq extends Message {

  /**
   * A declared default of 0; the constructor does not read it, so an unset orderid remains null on
   * the message.
   */
  public static final Long DEFAULT_ORDERID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long orderid;

  private UserDiamondBuyFeedbackReq(Builder builder) {
    this.orderid = builder.orderid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondBuyFeedbackReq)) return false;
    UserDiamondBuyFeedbackReq o = (UserDiamondBuyFeedbackReq) other;
    return equals(orderid, o.orderid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // An orderid of 0L or null both produce 0, which matches the "not computed" marker, so the
      // hash is recomputed on each call.
      result = orderid != null ? orderid.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyFeedbackReq> {

    public Long orderid;

    public Builder() {
    }

    public Builder(UserDiamondBuyFeedbackReq message) {
      super(message);
      if (message == null) return;
      this.orderid = message.orderid;
    }

    public Builder orderid(Long orderid) {
      this.orderid = orderid;
      return this;
    }

    @Override
    public UserDiamondBuyFeedbackReq build() {
      return new UserDiamondBuyFeedbackReq(this);
    }
  }
}
