/*
 * Wire protobuf message carrying a single optional UINT32 itemId, set through the nested Builder
 * and copied into a final field by build. Equality and the cached hash both depend on itemId
 * alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BlessGiftExchangeReq extends Message {

  public static final Integer DEFAULT_ITEMID = 0;

  /**
   * An unset itemId stays null, not DEFAULT_ITEMID; unsigned values above 2147483647 appear
   * negative in the Integer.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer itemId;

  private BlessGiftExchangeReq(Builder builder) {
    this.itemId = builder.itemId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlessGiftExchangeReq)) return false;
    BlessGiftExchangeReq o = (BlessGiftExchangeReq) other;
    return equals(itemId, o.itemId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is itemId's own, so itemId=5 hashes to 5; null or 0 gives 0, which is recomputed
      // on every call.
      result = itemId != null ? itemId.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BlessGiftExchangeReq> {

    public Integer itemId;

    public Builder() {
    }

    public Builder(BlessGiftExchangeReq message) {
      super(message);
      if (message == null) return;
      this.itemId = message.itemId;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    @Override
    public BlessGiftExchangeReq build() {
      return new BlessGiftExchangeReq(this);
    }
  }
}
