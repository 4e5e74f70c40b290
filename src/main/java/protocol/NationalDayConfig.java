/*
 * Immutable Wire protobuf message describing one scene entry: a uint32 sceneId, a string
 * sceneName, two int64 auction times, a uint64 minPrice and a string url, all six required. It is
 * created through the nested Builder, whose build() throws unless every field is set, and
 * NationalDayConfigRes carries a repeated list of these entries. equals compares all six fields in
 * order, and hashCode folds them with factor 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class NationalDayConfig extends Message {

  public static final String DEFAULT_SCENENAME = "";
  public static final String DEFAULT_URL = "";
  public static final Integer DEFAULT_SCENEID = 0;
  public static final Long DEFAULT_AUCTIONTIME1 = 0L;
  public static final Long DEFAULT_AUCTIONTIME2 = 0L;
  public static final Long DEFAULT_MINPRICE = 0L;

  @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
  public final Integer sceneId;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String sceneName;

  /**
   * INT64 is signed on the wire, unlike minPrice's UINT64, though both map to Long here.
   */
  @ProtoField(tag = 3, type = INT64, label = REQUIRED)
  public final Long auctionTime1;

  @ProtoField(tag = 4, type = INT64, label = REQUIRED)
  public final Long auctionTime2;

  /**
   * UINT64 held in a signed Long, so wire values above Long.MAX_VALUE read as negative.
   */
  @ProtoField(tag = 5, type = UINT64, label = REQUIRED)
  public final Long minPrice;

  @ProtoField(tag = 6, type = STRING, label = REQUIRED)
  public final String url;

  /**
   * Reached only through build(), which has already checked that none of the six fields is null.
   */
  private NationalDayConfig(Builder builder) {
    this.sceneId = builder.sceneId;
    this.sceneName = builder.sceneName;
    this.auctionTime1 = builder.auctionTime1;
    this.auctionTime2 = builder.auctionTime2;
    this.minPrice = builder.minPrice;
    this.url = builder.url;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDayConfig)) return false;
    NationalDayConfig o2 = (NationalDayConfig) o;
    return equals(sceneId, o2.sceneId)
        && equals(sceneName, o2.sceneName)
        && equals(auctionTime1, o2.auctionTime1)
        && equals(auctionTime2, o2.auctionTime2)
        && equals(minPrice, o2.minPrice)
        && equals(url, o2.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: sceneId 1, sceneName "a" (hash 97), auctionTime1 2, auctionTime2 3, minPrice 4
      // and url "a" give 1, then 134, 4960, 183523, 6790355, and finally 6790355*37+97=251243232.
      result = sceneId != null ? sceneId.hashCode() : 0;
      result = result * 37 + (sceneName != null ? sceneName.hashCode() : 0);
      result = result * 37 + (auctionTime1 != null ? auctionTime1.hashCode() : 0);
      result = result * 37 + (auctionTime2 != null ? auctionTime2.hashCode() : 0);
      result = result * 37 + (minPrice != null ? minPrice.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayConfig> {

    public Integer sceneId;
    public String sceneName;
    public Long auctionTime1;
    public Long auctionTime2;
    public Long minPrice;
    public String url;

    public Builder() {
    }

    /**
     * Loads all six fields from an existing entry so one can be changed before rebuilding; a null
     * message leaves them all null.
     */
    public Builder(NationalDayConfig message) {
      super(message);
      if (message == null) return;
      this.sceneId = message.sceneId;
      this.sceneName = message.sceneName;
      this.auctionTime1 = message.auctionTime1;
      this.auctionTime2 = message.auctionTime2;
      this.minPrice = message.minPrice;
      this.url = message.url;
    }

    public Builder sceneId(Integer sceneId) {
      this.sceneId = sceneId;
      return this;
    }

    public Builder sceneName(String sceneName) {
      this.sceneName = sceneName;
      return this;
    }

    public Builder auctionTime1(Long auctionTime1) {
      this.auctionTime1 = auctionTime1;
      return this;
    }

    public Builder auctionTime2(Long auctionTime2) {
      this.auctionTime2 = auctionTime2;
      return this;
    }

    public Builder minPrice(Long minPrice) {
      this.minPrice = minPrice;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public NationalDayConfig build() {
      // checkRequiredFields throws if any of the six fields is still null, so partly filled
      // entries cannot be built.
      checkRequiredFields();
      return new NationalDayConfig(this);
    }
  }
}
