/*
 * Wire protobuf request that pairs an EntityOpType enum at tag 1 with a nested UserBankInfo entity
 * at tag 2. The Builder sets both, and build() passes the builder to the private constructor,
 * which copies them and calls setBuilder. equals compares both fields, and hashCode combines them
 * with the 37-multiplier scheme.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserBankInfoOpReq extends Message {

  /**
   * EntityOpType_Get is the declared default, but the constructor copies builder.opType directly,
   * so an unset opType stays null rather than becoming Get.
   */
  public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final EntityOpType opType;

  @ProtoField(tag = 2)
  public final UserBankInfo entity;

  private UserBankInfoOpReq(Builder builder) {
    this.opType = builder.opType;
    this.entity = builder.entity;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBankInfoOpReq)) return false;
    UserBankInfoOpReq o = (UserBankInfoOpReq) other;
    return equals(opType, o.opType)
        && equals(entity, o.entity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // An enum's hashCode is identity-based, so this cached value can differ between JVM runs; it
      // is consistent only within one process.
      result = opType != null ? opType.hashCode() : 0;
      result = result * 37 + (entity != null ? entity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserBankInfoOpReq> {

    public EntityOpType opType;
    public UserBankInfo entity;

    public Builder() {
    }

    public Builder(UserBankInfoOpReq message) {
      super(message);
      if (message == null) return;
      this.opType = message.opType;
      // Both the enum constant and the nested entity are shared by reference with the source
      // request.
      this.entity = message.entity;
    }

    public Builder opType(EntityOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder entity(UserBankInfo entity) {
      this.entity = entity;
      return this;
    }

    @Override
    public UserBankInfoOpReq build() {
      return new UserBankInfoOpReq(this);
    }
  }
}
