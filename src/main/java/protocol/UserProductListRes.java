/*
 * Protobuf response for one page of products: an echoed index, a total count and a repeated list
 * of UserProduct messages. The builder collects the list, and build() stores an immutable copy of
 * it, so changing the builder's list afterwards does not alter the message. new Builder(message)
 * reopens a message for editing and takes its own copy of the list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserProductListRes extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  /**
   * Shared empty list standing for an absent repeated field; the builder does not apply it.
   */
  public static final List<UserProduct> DEFAULT_USERPRODUCTS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer total;

  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<UserProduct> userProducts;

  private UserProductListRes(Builder builder) {
    this.index = builder.index;
    this.total = builder.total;
    // The copy keeps later changes to the builder's list out of this message.
    this.userProducts = immutableCopyOf(builder.userProducts);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserProductListRes)) return false;
    UserProductListRes o = (UserProductListRes) other;
    return equals(index, o.index)
        && equals(total, o.total)
        && equals(userProducts, o.userProducts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (total != null ? total.hashCode() : 0);
      // A null list adds 1 rather than 0, unlike the scalar fields above it.
      result = result * 37 + (userProducts != null ? userProducts.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserProductListRes> {

    public Integer index;
    public Integer total;
    public List<UserProduct> userProducts;

    public Builder() {
    }

    public Builder(UserProductListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.total = message.total;
      // The list is copied so that additions on this builder do not reach the original message's
      // list.
      this.userProducts = copyOf(message.userProducts);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder userProducts(List<UserProduct> userProducts) {
      // The list goes through Wire's checkForNulls before it is stored, which screens it for null
      // elements.
      this.userProducts = checkForNulls(userProducts);
      return this;
    }

    @Override
    public UserProductListRes build() {
      return new UserProductListRes(this);
    }
  }
}
