/*
 * One record pairing a UserInfo with an unsigned Coins count and a ProductInfo. The Builder
 * collects them, and build() passes it to the private constructor, which copies all three and
 * calls setBuilder. equals and hashCode use the same three fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("hiding")
public final class ChrisLotHitRecord extends Message {

  /**
   * Coins defaults to 0 only as a constant; the constructor leaves an unset Coins null.
   */
  public static final Integer DEFAULT_COINS = 0;

  @ProtoField(tag = 1)
  public final UserInfo user;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer Coins;

  @ProtoField(tag = 3)
  public final ProductInfo product;

  private ChrisLotHitRecord(Builder builder) {
    this.user = builder.user;
    this.Coins = builder.Coins;
    this.product = builder.product;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChrisLotHitRecord)) return false;
    ChrisLotHitRecord other = (ChrisLotHitRecord) o;
    return equals(user, other.user)
        && equals(Coins, other.Coins)
        && equals(product, other.product);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is user's hash times 37 plus Coins', then times 37 plus product's, with 0 for
      // each null. With only Coins=2 set, that is (0*37+2)*37+0 = 74.
      result = user != null ? user.hashCode() : 0;
      result = result * 37 + (Coins != null ? Coins.hashCode() : 0);
      result = result * 37 + (product != null ? product.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ChrisLotHitRecord> {

    public UserInfo user;
    public Integer Coins;
    public ProductInfo product;

    public Builder() {
    }

    public Builder(ChrisLotHitRecord message) {
      super(message);
      if (message == null) return;
      this.user = message.user;
      this.Coins = message.Coins;
      this.product = message.product;
    }

    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    public Builder Coins(Integer Coins) {
      this.Coins = Coins;
      return this;
    }

    public Builder product(ProductInfo product) {
      this.product = product;
      return this;
    }

    @Override
    public ChrisLotHitRecord build() {
      return new ChrisLotHitRecord(this);
    }
  }
}
