/*
 * Wire protobuf request naming a gift id, a count, a uint64 donee id and a Type that selects
 * Normal or ShowLike. The Builder gathers these, and build() copies them unchanged. The nested
 * Type enum converts between its constants and wire numbers. equals compares the four fields, and
 * hashCode caches their combination.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class GiftDonateReq extends Message {

  public static final Integer DEFAULT_GIFTID = 0;
  public static final Integer DEFAULT_NUM = 0;
  public static final Long DEFAULT_DONEEID = 0L;
  /**
   * Readers fall back to Normal for an absent type; the constructor itself leaves an unset type
   * null.
   */
  public static final Type DEFAULT_TYPE = Type.Normal;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer giftId;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer num;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long doneeId;

  @ProtoField(tag = 4, type = Message.Datatype.ENUM)
  public final Type type;

  private GiftDonateReq(Builder builder) {
    this.giftId = builder.giftId;
    this.num = builder.num;
    this.doneeId = builder.doneeId;
    this.type = builder.type;
    setBuilder(builder);
  }

  /**
   * Protobuf enum nested in the message; getValue() gives the wire number, and valueOf(int) maps a
   * number back to its constant.
   */
  public enum Type
      implements ProtoEnum
  {
      Normal(0),
      ShowLike(1);

      public static final int Normal_VALUE = 0;
      public static final int ShowLike_VALUE = 1;
      private final int value;

      private Type(int value)
      {
          this.value = value;
      }

      @Override
      public final int getValue()
      {
          return value;
      }

      public static Type valueOf(int i)
      {
          switch(i)
          {
              // Any number other than 0 or 1 returns null, e.g. valueOf(2), so decoded values need
              // a null check.
              default:
                  return null;

              case 0:
                  return Normal;

              case 1:
                  return ShowLike;
          }
      }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftDonateReq)) return false;
    GiftDonateReq o = (GiftDonateReq) other;
    return equals(giftId, o.giftId)
        && equals(num, o.num)
        && equals(doneeId, o.doneeId)
        && equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // Example: giftId 2, num 3 and the other fields null give 2*37+3 = 77, then 2849 and 105413. A
    // set type adds the enum's identity-based hashCode, which can differ between JVM runs, so the
    // hash is stable only within one process.
    int result = hashCode;
    if (result == 0) {
      result = giftId != null ? giftId.hashCode() : 0;
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (doneeId != null ? doneeId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GiftDonateReq> {

    public Integer giftId;
    public Integer num;
    public Long doneeId;
    public Type type;

    public Builder() {
    }

    public Builder(GiftDonateReq message) {
      super(message);
      // With a null source, the fields stay null and only the base builder call has run.
      if (message == null) return;
      this.giftId = message.giftId;
      this.num = message.num;
      this.doneeId = message.doneeId;
      this.type = message.type;
    }

    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder doneeId(Long doneeId) {
      this.doneeId = doneeId;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    @Override
    public GiftDonateReq build() {
      // No field is required, so build() accepts a Builder with any fields left unset.
      return new GiftDonateReq(this);
    }
  }
}
