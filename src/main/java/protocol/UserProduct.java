/*
 * Immutable protobuf message that pairs a nested ProductInfo message with a uint64 creation time.
 * Callers fill the public fields of Builder, and build() copies them into the final fields of a
 * new message. new Builder(message) reopens an existing message so a changed copy can be built.
 * Equality and the cached hash both use the two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserProduct extends Message {

  /**
   * The builder does not apply this default, so an unset createTime stays null in the built
   * message.
   */
  public static final Long DEFAULT_CREATETIME = 0L;

  @ProtoField(tag = 1)
  public final ProductInfo product;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long createTime;

  private UserProduct(Builder builder) {
    this.product = builder.product;
    this.createTime = builder.createTime;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserProduct)) return false;
    UserProduct o = (UserProduct) other;
    return equals(product, o.product)
        && equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is computed once and cached in Wire's hashCode field, and a null field adds 0;
      // for example, a null product with createTime 5 gives 0*37 + 5 = 5.
      result = product != null ? product.hashCode() : 0;
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserProduct> {

    public ProductInfo product;
    public Long createTime;

    public Builder() {
    }

    public Builder(UserProduct message) {
      super(message);
      if (message == null) return;
      this.product = message.product;
      this.createTime = message.createTime;
    }

    public Builder product(ProductInfo product) {
      this.product = product;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    @Override
    public UserProduct build() {
      return new UserProduct(this);
    }
  }
}
