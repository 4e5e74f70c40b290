/*
 * Immutable Wire message for one coin shop entry. It has a required itemId plus optional coins,
 * price, discount, available and discountText fields. The private constructor takes a Builder,
 * whose setters fill public fields that build() checks and copies into the final fields. equals
 * compares all six fields, and hashCode combines them and caches the result in the inherited
 * hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ShopCoin
  extends Message
{
  /**
   * The DEFAULT_ constants give the value to assume when an optional field is null, meaning
   * absent. The constructor copies builder fields as they are, so these defaults are never written
   * into the fields.
   */
  public static final Boolean DEFAULT_AVAILABLE = Boolean.valueOf(false);
  public static final Integer DEFAULT_COINS = Integer.valueOf(0);
  public static final String DEFAULT_DISCOUNTTEXT = "";
  public static final Float DEFAULT_DISCOUNT = Float.valueOf(0.0F);
  public static final Integer DEFAULT_ITEMID = Integer.valueOf(0);
  public static final Float DEFAULT_PRICE = Float.valueOf(0.0F);
  /**
   * Tags are the protobuf field numbers and fix the encoding. Declaration order here does not
   * matter, but changing a tag breaks compatibility with already-encoded data.
   */
  @ProtoField(tag=5, type=Message.Datatype.BOOL)
  public final Boolean available;
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer coins;
  @ProtoField(tag=6, type=Message.Datatype.STRING)
  public final String discountText;
  @ProtoField(tag=4, type=Message.Datatype.FLOAT)
  public final Float discount;
  /**
   * The only REQUIRED field. build() refuses a builder whose itemId is still null.
   */
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT32)
  public final Integer itemId;
  @ProtoField(tag=3, type=Message.Datatype.FLOAT)
  public final Float price;
  
  private ShopCoin(Builder builder)
  {
    this.itemId = builder.itemId;
    this.coins = builder.coins;
    this.price = builder.price;
    this.discount = builder.discount;
    this.available = builder.available;
    this.discountText = builder.discountText;
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ShopCoin)) {
      return false;
    }
    ShopCoin coin = (ShopCoin)other;
    // Message.equals(a, b) treats two nulls as equal. So two coins that both lack a price can
    // still be equal, while a null price and a 0.0 price are not.
    return (equals(this.itemId, coin.itemId)) && (equals(this.coins, coin.coins)) && (equals(this.price, coin.price))
      && (equals(this.discount, coin.discount)) && (equals(this.available, coin.available))
      && (equals(this.discountText, coin.discountText));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // A cached value of 0 means "not computed yet", so a coin whose real hash is 0 is recomputed
    // on every call. Fields are folded in with factor 37. For example, itemId 5 with all else null
    // gives 5 times 37 to the fifth, which is 346719785.
    if (result == 0)
    {
      result = this.itemId != null ? this.itemId.hashCode() : 0;
      result = result * 37 + (this.coins != null ? this.coins.hashCode() : 0);
      result = result * 37 + (this.price != null ? this.price.hashCode() : 0);
      result = result * 37 + (this.discount != null ? this.discount.hashCode() : 0);
      result = result * 37 + (this.available != null ? this.available.hashCode() : 0);
      result = result * 37 + (this.discountText != null ? this.discountText.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ShopCoin>
  {
    public Boolean available;
    public Integer coins;
    public String discountText;
    public Float discount;
    public Integer itemId;
    public Float price;
    
    public Builder() {}
    
    /**
     * Copy constructor for deriving an edited coin from an existing one. If coin is null, every
     * field stays null. Otherwise each field is taken from the message.
     */
    public Builder(ShopCoin coin)
    {
      super(coin);
      if (coin == null) {
        return;
      }
      this.itemId = coin.itemId;
      this.coins = coin.coins;
      this.price = coin.price;
      this.discount = coin.discount;
      this.available = coin.available;
      this.discountText = coin.discountText;
    }
    
    public ShopCoin build()
    {
      // Runs before the constructor, so a coin without itemId is never created.
      checkRequiredFields();
      ShopCoin coin = new ShopCoin(this);
      return coin;
    }
    
    /**
     * Setters store the value as given and return this for chaining. Passing null clears a field,
     * and no range check is made.
     */
    public Builder itemId(Integer itemId)
    {
      this.itemId = itemId;
      return this;
    }
    
    public Builder coins(Integer coins)
    {
      this.coins = coins;
      return this;
    }
    
    public Builder price(Float price)
    {
      this.price = price;
      return this;
    }
    
    public Builder discount(Float discount)
    {
      this.discount = discount;
      return this;
    }
    
    public Builder available(Boolean available)
    {
      this.available = available;
      return this;
    }
    
    public Builder discountText(String discountText)
    {
      this.discountText = discountText;
      return this;
    }
  }
}
