/*
 * Wire request message pairing an EntityOpType operation with an ExpressAddr entity and a uint32
 * productId. A Builder collects the three values, build() copies them into final fields, and
 * equals and hashCode compare all three.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserExpressAddrOpReq extends Message {

  /**
   * These defaults describe what a reader treats as an absent field. Nothing here applies them, so
   * unset fields stay null.
   */
  public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;
  public static final Integer DEFAULT_PRODUCTID = 0;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final EntityOpType opType;

  @ProtoField(tag = 2)
  public final ExpressAddr entity;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer productId;

  private UserExpressAddrOpReq(Builder builder) {
    this.opType = builder.opType;
    this.entity = builder.entity;
    this.productId = builder.productId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserExpressAddrOpReq)) return false;
    UserExpressAddrOpReq o = (UserExpressAddrOpReq) other;
    return equals(opType, o.opType)
        && equals(entity, o.entity)
        && equals(productId, o.productId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are combined in declaration order with multiplier 37, and a null counts as 0. With
      // all three null the result is 0, which is never cached and so is recomputed on each call.
      result = opType != null ? opType.hashCode() : 0;
      result = result * 37 + (entity != null ? entity.hashCode() : 0);
      result = result * 37 + (productId != null ? productId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserExpressAddrOpReq> {

    public EntityOpType opType;
    public ExpressAddr entity;
    public Integer productId;

    public Builder() {
    }

    public Builder(UserExpressAddrOpReq message) {
      super(message);
      // A null source leaves every field unset. Otherwise only references are copied, so the
      // builder shares the same entity object.
      if (message == null) return;
      this.opType = message.opType;
      this.entity = message.entity;
      this.productId = message.productId;
    }

    public Builder opType(EntityOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder entity(ExpressAddr entity) {
      this.entity = entity;
      return this;
    }

    public Builder productId(Integer productId) {
      this.productId = productId;
      return this;
    }

    @Override
    public UserExpressAddrOpReq build() {
      return new UserExpressAddrOpReq(this);
    }
  }
}
