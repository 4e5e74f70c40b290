/*
 * Wire protobuf response carrying index and total counters plus a repeated list of ProductInfo
 * messages. The Builder holds a plain list, build() stores it through Wire's immutableCopyOf, and
 * the Builder's copy constructor takes the list through copyOf. Equality compares the lists
 * element by element through List.equals, after the two counters.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProductListRes extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  /**
   * This default is for readers; build() does not apply it to products.
   */
  public static final List<ProductInfo> DEFAULT_PRODUCTS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer total;

  /**
   * REPEATED with no datatype given, so each element is encoded as a nested ProductInfo message.
   */
  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<ProductInfo> products;

  private ProductListRes(Builder builder) {
    this.index = builder.index;
    this.total = builder.total;
    this.products = immutableCopyOf(builder.products);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductListRes)) return false;
    ProductListRes o = (ProductListRes) other;
    return equals(index, o.index)
        && equals(total, o.total)
        && equals(products, o.products);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (total != null ? total.hashCode() : 0);
      // A null list adds 1 instead of 0. That matches List.hashCode of an empty list, which is
      // also 1, so a null list and an empty list hash alike.
      result = result * 37 + (products != null ? products.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ProductListRes> {

    public Integer index;
    public Integer total;
    public List<ProductInfo> products;

    public Builder() {
    }

    public Builder(ProductListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.total = message.total;
      // Takes the list through copyOf rather than assigning the message's list directly.
      this.products = copyOf(message.products);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder products(List<ProductInfo> products) {
      // checkForNulls checks for null elements when the list is set, before build is called.
      this.products = checkForNulls(products);
      return this;
    }

    @Override
    public ProductListRes build() {
      return new ProductListRes(this);
    }
  }
}
