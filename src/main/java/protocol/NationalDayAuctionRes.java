/*
 * Immutable Wire protobuf response with a uint32 res, a uint32 sceneId and a uint64 price, all
 * three optional. Instances come from the nested Builder, whose build() does no required-field
 * check, so any field of a locally built message may be null. equals compares the three fields,
 * and hashCode folds them with factor 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class NationalDayAuctionRes extends Message {

  public static final Integer DEFAULT_RES = 0;
  public static final Integer DEFAULT_SCENEID = 0;
  public static final Long DEFAULT_PRICE = 0L;

  @ProtoField(tag = 1, type = UINT32)
  public final Integer res;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer sceneId;

  /**
   * Unsigned 64-bit on the wire but a signed Long here, so values above Long.MAX_VALUE appear
   * negative.
   */
  @ProtoField(tag = 3, type = UINT64)
  public final Long price;

  /**
   * Fields are copied as the builder holds them, so an unset field stays null rather than becoming
   * its DEFAULT_ value.
   */
  private NationalDayAuctionRes(Builder builder) {
    this.res = builder.res;
    this.sceneId = builder.sceneId;
    this.price = builder.price;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDayAuctionRes)) return false;
    NationalDayAuctionRes o2 = (NationalDayAuctionRes) o;
    return equals(res, o2.res)
        && equals(sceneId, o2.sceneId)
        && equals(price, o2.price);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: res 0, sceneId 5 and price 100 give 0, then 5, then 5*37+100=285. With all three
      // fields 0 the hash is 0, which is never cached, so it is recomputed on each call.
      result = res != null ? res.hashCode() : 0;
      result = result * 37 + (sceneId != null ? sceneId.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayAuctionRes> {

    public Integer res;
    public Integer sceneId;
    public Long price;

    public Builder() {
    }

    /**
     * Loads an existing response for modification; a null message leaves all three fields null.
     */
    public Builder(NationalDayAuctionRes message) {
      super(message);
      if (message == null) return;
      this.res = message.res;
      this.sceneId = message.sceneId;
      this.price = message.price;
    }

    public Builder res(Integer res) {
      this.res = res;
      return this;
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
    public NationalDayAuctionRes build() {
      return new NationalDayAuctionRes(this);
    }
  }
}
