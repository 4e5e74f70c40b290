/*
 * Wire protobuf description of one product: numeric Id, name, image string, price, total, and a
 * type drawn from the nested Type enum. The Builder gathers the six optional fields and the
 * private constructor copies them without applying defaults. equals and hashCode both run over all
 * six fields in declaration order. Type maps between enum constants and wire numbers through
 * getValue and valueOf(int).
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class ProductInfo extends Message {

  /**
   * These defaults are for readers only; build() leaves any unset field null. DEFAULT_TYPE is
   * Coins, the only constant in the enum.
   */
  public static final Integer DEFAULT_ID = 0;
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_IMAGE = "";
  public static final Integer DEFAULT_PRICE = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  public static final Type DEFAULT_TYPE = Type.Coins;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer Id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String name;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String image;

  /**
   * price and total are UINT32 held in a signed Integer, so wire values above Integer.MAX_VALUE
   * read back as negative.
   */
  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer price;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer total;

  @ProtoField(tag = 6, type = Message.Datatype.ENUM)
  public final Type type;

  private ProductInfo(Builder builder) {
    this.Id = builder.Id;
    this.name = builder.name;
    this.image = builder.image;
    this.price = builder.price;
    this.total = builder.total;
    this.type = builder.type;
    setBuilder(builder);
  }

  /**
   * Wire enum whose constants carry their protobuf number; Coins is the sole member, with number
   * 0.
   */
  public enum Type
      implements ProtoEnum
  {
      Coins(0);

      public static final int Coins_VALUE = 0;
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

      /**
       * Reverse of getValue, used when decoding: 0 gives Coins and every other number gives null.
       * Callers must handle null for numbers this enum does not define.
       */
      public static Type valueOf(int i)
      {
          switch(i)
          {
              default:
                  return null;

              case 0:
                  return Coins;
          }
      }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductInfo)) return false;
    ProductInfo o = (ProductInfo) other;
    return equals(Id, o.Id)
        && equals(name, o.name)
        && equals(image, o.image)
        && equals(price, o.price)
        && equals(total, o.total)
        && equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // Example: Id 7 with the other fields null gives 7*37^5. Note that type adds Enum.hashCode,
    // which is an identity hash, so unlike the other five fields its part of the result can differ
    // between runs of the program.
    int result = hashCode;
    if (result == 0) {
      result = Id != null ? Id.hashCode() : 0;
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ProductInfo> {

    public Integer Id;
    public String name;
    public String image;
    public Integer price;
    public Integer total;
    public Type type;

    public Builder() {
    }

    /**
     * Copies all six fields from an existing message so a changed copy can be built; a null
     * message leaves every field unset.
     */
    public Builder(ProductInfo message) {
      super(message);
      if (message == null) return;
      this.Id = message.Id;
      this.name = message.name;
      this.image = message.image;
      this.price = message.price;
      this.total = message.total;
      this.type = message.type;
    }

    public Builder Id(Integer Id) {
      this.Id = Id;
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

    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    @Override
    public ProductInfo build() {
      return new ProductInfo(this);
    }
  }
}
