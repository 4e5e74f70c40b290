/*
 * Holds a request message with three optional fields and its Builder: an unsigned 32-bit index, a
 * fetchs count and a GiftType. Callers set values through chained Builder setters or copy them
 * from an existing message, then build() copies each builder field into a final field. equals and
 * hashCode both walk the same three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiftListReq extends Message {

  /**
   * The constructor never applies these defaults, so a field left unset on the builder stays null
   * in the built message.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final GiftType DEFAULT_GIFTTYPE = GiftType.GiftTypeNormal;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 3, type = Message.Datatype.ENUM)
  public final GiftType giftType;

  private GiftListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.giftType = builder.giftType;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftListReq)) return false;
    GiftListReq o = (GiftListReq) other;
    return equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(giftType, o.giftType);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. Example
    // with index 1 and the other fields null: 1, then 1*37+0=37, then 37*37+0=1369.
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (giftType != null ? giftType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GiftListReq> {

    public Integer index;
    public Integer fetchs;
    public GiftType giftType;

    public Builder() {
    }

    /**
     * A null message leaves every field null, the same as the no-argument constructor.
     */
    public Builder(GiftListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.giftType = message.giftType;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder giftType(GiftType giftType) {
      this.giftType = giftType;
      return this;
    }

    /**
     * No required-field check runs because no field here is labeled REQUIRED.
     */
    @Override
    public GiftListReq build() {
      return new GiftListReq(this);
    }
  }
}
