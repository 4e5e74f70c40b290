/*
 * Wire protobuf message describing one gift: a required uint32 id plus optional name, image,
 * coins, color, lastSeconds and a GiftType. Values go onto the Builder through fluent setters, and
 * build() verifies the required field before the private constructor copies everything unchanged.
 * equals compares all seven fields, and hashCode folds them into a value cached in the inherited
 * field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiftInfo extends Message {

  /**
   * These defaults are for readers of absent fields only; the constructor never applies them, so
   * unset optional fields are null, including giftType despite its GiftTypeNormal default.
   */
  public static final Integer DEFAULT_ID = 0;
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_IMAGE = "";
  public static final Integer DEFAULT_COINS = 0;
  public static final Integer DEFAULT_COLOR = 0;
  public static final Integer DEFAULT_LASTSECONDS = 0;
  public static final GiftType DEFAULT_GIFTTYPE = GiftType.GiftTypeNormal;

  /**
   * This is the only required field of the message; the other six may be left null.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String name;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String image;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer coins;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer color;

  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer lastSeconds;

  @ProtoField(tag = 7, type = Message.Datatype.ENUM)
  public final GiftType giftType;

  private GiftInfo(Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.image = builder.image;
    this.coins = builder.coins;
    this.color = builder.color;
    this.lastSeconds = builder.lastSeconds;
    this.giftType = builder.giftType;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftInfo)) return false;
    GiftInfo o = (GiftInfo) other;
    return equals(id, o.id)
        && equals(name, o.name)
        && equals(image, o.image)
        && equals(coins, o.coins)
        && equals(color, o.color)
        && equals(lastSeconds, o.lastSeconds)
        && equals(giftType, o.giftType);
  }

  @Override
  public int hashCode() {
    // The seven fields are folded with int arithmetic that wraps silently on overflow. Example: id
    // 10 and a null name give 10*37+0 = 370 after two steps. A set giftType contributes its
    // identity-based enum hash, so results can differ between JVM runs.
    int result = hashCode;
    if (result == 0) {
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (coins != null ? coins.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (lastSeconds != null ? lastSeconds.hashCode() : 0);
      result = result * 37 + (giftType != null ? giftType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GiftInfo> {

    public Integer id;
    public String name;
    public String image;
    public Integer coins;
    public Integer color;
    public Integer lastSeconds;
    public GiftType giftType;

    public Builder() {
    }

    /**
     * Lets callers change some fields of an existing GiftInfo and build a new one; the required id
     * carries over from the source, so building again passes the check.
     */
    public Builder(GiftInfo message) {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.name = message.name;
      this.image = message.image;
      this.coins = message.coins;
      this.color = message.color;
      this.lastSeconds = message.lastSeconds;
      this.giftType = message.giftType;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    public Builder coins(Integer coins) {
      this.coins = coins;
      return this;
    }

    public Builder color(Integer color) {
      this.color = color;
      return this;
    }

    public Builder lastSeconds(Integer lastSeconds) {
      this.lastSeconds = lastSeconds;
      return this;
    }

    public Builder giftType(GiftType giftType) {
      this.giftType = giftType;
      return this;
    }

    @Override
    public GiftInfo build() {
      // The check must come before the constructor, so a GiftInfo without an id is never created;
      // for example, newBuilder().name(...).build() fails here because id is null.
      checkRequiredFields();
      return new GiftInfo(this);
    }
  }
}
