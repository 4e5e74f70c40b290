/*
 * Wire protobuf request with two unsigned 32-bit values, index and fetchs. The nested Builder sets
 * them, the private constructor copies them unchanged, and equals and the cached hashCode cover
 * both fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProductListReq extends Message {

  /**
   * These defaults are for readers only; build() leaves unset fields null, and equals treats null
   * and 0 as different.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;

  /**
   * UINT32 is held in a signed Integer, so wire values above Integer.MAX_VALUE read back negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  private ProductListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductListReq)) return false;
    ProductListReq o = (ProductListReq) other;
    return equals(index, o.index)
        && equals(fetchs, o.fetchs);
  }

  @Override
  public int hashCode() {
    // Example: index 20 and fetchs 10 give 20*37+10 = 750. When both fields are 0 or null the hash
    // is 0, which the cache reads as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ProductListReq> {

    public Integer index;
    public Integer fetchs;

    public Builder() {
    }

    public Builder(ProductListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    @Override
    public ProductListReq build() {
      return new ProductListReq(this);
    }
  }
}
