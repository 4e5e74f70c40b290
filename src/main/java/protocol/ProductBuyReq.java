/*
 * Wire protobuf request naming a product and a quantity, both unsigned 32-bit values held in
 * Integer. The nested Builder collects the two fields and the private constructor copies them
 * unchanged. equals and hashCode cover both fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProductBuyReq extends Message {

  /**
   * These defaults are for readers only; build() leaves unset fields null.
   */
  public static final Integer DEFAULT_PRODUCTID = 0;
  public static final Integer DEFAULT_NUM = 0;

  /**
   * UINT32 is held in a signed Integer, so a wire value above Integer.MAX_VALUE appears negative
   * in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer productId;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer num;

  private ProductBuyReq(Builder builder) {
    this.productId = builder.productId;
    this.num = builder.num;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductBuyReq)) return false;
    ProductBuyReq o = (ProductBuyReq) other;
    return equals(productId, o.productId)
        && equals(num, o.num);
  }

  @Override
  public int hashCode() {
    // Example: productId 3 and num 2 give 3*37+2 = 113, cached on the first call. An unset field
    // contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = productId != null ? productId.hashCode() : 0;
      result = result * 37 + (num != null ? num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ProductBuyReq> {

    public Integer productId;
    public Integer num;

    public Builder() {
    }

    public Builder(ProductBuyReq message) {
      super(message);
      if (message == null) return;
      this.productId = message.productId;
      this.num = message.num;
    }

    public Builder productId(Integer productId) {
      this.productId = productId;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    @Override
    public ProductBuyReq build() {
      return new ProductBuyReq(this);
    }
  }
}
