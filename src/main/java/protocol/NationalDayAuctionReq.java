/*
 * Immutable Wire protobuf request carrying a required uint32 sceneId and a required uint64 price.
 * It is made through the nested Builder, whose build() refuses to create a message unless both
 * fields are set. equals and hashCode use only these two fields, and the hash is cached after its
 * first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class NationalDayAuctionReq extends Message {

  public static final Integer DEFAULT_SCENEID = 0;
  public static final Long DEFAULT_PRICE = 0L;

  @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
  public final Integer sceneId;

  /**
   * UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE reads as a negative
   * number here.
   */
  @ProtoField(tag = 2, type = UINT64, label = REQUIRED)
  public final Long price;

  private NationalDayAuctionReq(Builder builder) {
    this.sceneId = builder.sceneId;
    this.price = builder.price;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDayAuctionReq)) return false;
    NationalDayAuctionReq o2 = (NationalDayAuctionReq) o;
    return equals(sceneId, o2.sceneId)
        && equals(price, o2.price);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = sceneId != null ? sceneId.hashCode() : 0;
      // Example: sceneId 5 and price 100L give 5*37+100=285, because Long.hashCode of a small
      // non-negative value is the value itself.
      result = result * 37 + (price != null ? price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayAuctionReq> {

    public Integer sceneId;
    public Long price;

    public Builder() {
    }

    /**
     * Copies both fields from an existing request; a null message leaves them null, so build()
     * would throw until both are set again.
     */
    public Builder(NationalDayAuctionReq message) {
      super(message);
      if (message == null) return;
      this.sceneId = message.sceneId;
      this.price = message.price;
    }

    public Builder sceneId(Integer sceneId) {
      this.sceneId = sceneId;
      return this;
    }

    public Builder price(Long price) {
      this.price = price;
      return this;
    }

    @Override
    public NationalDayAuctionReq build() {
      // checkRequiredFields throws if sceneId or price is still null, so an incomplete request
      // never leaves the builder.
      checkRequiredFields();
      return new NationalDayAuctionReq(this);
    }
  }
}
