/*
 * Wire request message carrying a uint64 uid, an EntityOpType, a uint32 type and two boolean limit
 * flags. The Builder gathers these optional values, and build() copies them into final fields with
 * no required-field check. equals and hashCode cover all five fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidByDevReq extends Message {

  /**
   * These defaults describe absent fields for readers. The constructor does not apply them, so an
   * unset field stays null rather than 0 or false.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;
  public static final Integer DEFAULT_TYPE = 0;
  public static final Boolean DEFAULT_LOGINLIMIT = false;
  public static final Boolean DEFAULT_COINSLIMIT = false;

  /**
   * The field is declared UINT64 but held in a signed Long, so uids above Long.MAX_VALUE would
   * show as negative values here.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final EntityOpType opType;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer type;

  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean loginLimit;

  @ProtoField(tag = 5, type = Message.Datatype.BOOL)
  public final Boolean coinsLimit;

  private UserForbidByDevReq(Builder builder) {
    this.uid = builder.uid;
    this.opType = builder.opType;
    this.type = builder.type;
    this.loginLimit = builder.loginLimit;
    this.coinsLimit = builder.coinsLimit;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserForbidByDevReq)) return false;
    UserForbidByDevReq o = (UserForbidByDevReq) other;
    return equals(uid, o.uid)
        && equals(opType, o.opType)
        && equals(type, o.type)
        && equals(loginLimit, o.loginLimit)
        && equals(coinsLimit, o.coinsLimit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is folded as result*37 + fieldHash, with null counting as 0. For uid 2 and all
      // other fields null, the steps give 2, 74, 2738, 101306 and 3748322, which is then cached in
      // the inherited field.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (opType != null ? opType.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (loginLimit != null ? loginLimit.hashCode() : 0);
      result = result * 37 + (coinsLimit != null ? coinsLimit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidByDevReq> {

    public Long uid;
    public EntityOpType opType;
    public Integer type;
    public Boolean loginLimit;
    public Boolean coinsLimit;

    public Builder() {
    }

    public Builder(UserForbidByDevReq message) {
      super(message);
      // A null source message leaves all five fields null, the same as the no-argument
      // constructor.
      if (message == null) return;
      this.uid = message.uid;
      this.opType = message.opType;
      this.type = message.type;
      this.loginLimit = message.loginLimit;
      this.coinsLimit = message.coinsLimit;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder opType(EntityOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder loginLimit(Boolean loginLimit) {
      this.loginLimit = loginLimit;
      return this;
    }

    public Builder coinsLimit(Boolean coinsLimit) {
      this.coinsLimit = coinsLimit;
      return this;
    }

    /**
     * Unlike UserForbidReq, no field here is required, so build() never throws for missing values.
     */
    @Override
    public UserForbidByDevReq build() {
      return new UserForbidByDevReq(this);
    }
  }
}
