/*
 * Asks for a page of push items using a uid and a yyuid, a start index, a fetch count and a type,
 * all optional. The Builder's chained setters fill mutable public fields. build() copies them into
 * the private constructor's final fields without checking that any were set. equals compares all
 * five fields in tag order, and hashCode folds them in the same order and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYBabyPushListReq extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_YYUID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  /**
   * All five defaults are zero, and the constructor applies none of them, so an unset field stays
   * null instead of 0.
   */
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Integer DEFAULT_TYPE = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long yyuid;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer type;

  private YYBabyPushListReq(Builder builder) {
    this.uid = builder.uid;
    this.yyuid = builder.yyuid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.type = builder.type;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof YYBabyPushListReq)) return false;
    YYBabyPushListReq o = (YYBabyPushListReq)other;
    return equals(uid, o.uid)
        && equals(yyuid, o.yyuid)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With uid 2 and the rest null, the hash is 2*37^4 = 3748322, since every null field adds 0
      // before the next multiply by 37.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (yyuid != null ? yyuid.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<YYBabyPushListReq> {

    public Long uid;
    public Long yyuid;
    public Integer index;
    public Integer fetchs;
    public Integer type;

    public Builder() {
    }

    public Builder(YYBabyPushListReq message) {
      // A null message leaves every field null, which build() accepts because this request has no
      // required fields.
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.yyuid = message.yyuid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.type = message.type;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder yyuid(Long yyuid) {
      this.yyuid = yyuid;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public YYBabyPushListReq build() {
      return new YYBabyPushListReq(this);
    }
  }
}
