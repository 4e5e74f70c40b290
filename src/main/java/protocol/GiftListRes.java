/*
 * Holds a response message with a GiftType, an unsigned 32-bit version and a repeated list of
 * GiftInfo entries. The nested Builder screens the list with checkForNulls when it is set. The
 * constructor wraps the list with immutableCopyOf and assigns the two scalar fields directly.
 * equals and hashCode cover all three fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GiftListRes extends Message {

  /**
   * These defaults are not substituted by the constructor, so unset scalar fields stay null.
   */
  public static final GiftType DEFAULT_GIFTTYPE = GiftType.GiftTypeNormal;
  public static final Integer DEFAULT_VERSION = 0;
  public static final List<GiftInfo> DEFAULT_GIFTS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final GiftType giftType;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer version;

  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<GiftInfo> gifts;

  private GiftListRes(Builder builder) {
    this.giftType = builder.giftType;
    this.version = builder.version;
    this.gifts = immutableCopyOf(builder.gifts);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftListRes)) return false;
    GiftListRes o = (GiftListRes) other;
    return equals(giftType, o.giftType)
        && equals(version, o.version)
        && equals(gifts, o.gifts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = giftType != null ? giftType.hashCode() : 0;
      result = result * 37 + (version != null ? version.hashCode() : 0);
      // A null list adds 1, not 0. An empty List also hashes to 1 under the List contract, so null
      // and empty gifts hash alike. Example with giftType null, version 2 and gifts empty: 0, then
      // 0*37+2=2, then 2*37+1=75.
      result = result * 37 + (gifts != null ? gifts.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GiftListRes> {

    public GiftType giftType;
    public Integer version;
    public List<GiftInfo> gifts;

    public Builder() {
    }

    public Builder(GiftListRes message) {
      super(message);
      if (message == null) return;
      this.giftType = message.giftType;
      this.version = message.version;
      // Only the list goes through copyOf; the two scalar fields are assigned directly.
      this.gifts = copyOf(message.gifts);
    }

    public Builder giftType(GiftType giftType) {
      this.giftType = giftType;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    /**
     * Null elements are screened here at set time, not later in build().
     */
    public Builder gifts(List<GiftInfo> gifts) {
      this.gifts = checkForNulls(gifts);
      return this;
    }

    @Override
    public GiftListRes build() {
      return new GiftListRes(this);
    }
  }
}
