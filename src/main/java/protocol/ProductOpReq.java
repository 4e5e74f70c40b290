package protocol;

import com.squareup.wire.Message;

/**
 * Wire protobuf message with no fields, created through its nested Builder and handed to the Wire
 * base class by setBuilder.
 */
public final class ProductOpReq extends Message {

  private ProductOpReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, any two instances are equal, and the constant hash of 0 stays consistent
    // with that.
    return other instanceof ProductOpReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ProductOpReq> {

    public Builder() {
    }

    public Builder(ProductOpReq message) {
      super(message);
    }

    @Override
    public ProductOpReq build() {
      return new ProductOpReq(this);
    }
  }
}
