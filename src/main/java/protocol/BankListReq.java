/*
 * Wire protobuf message with five optional fields: index and fetchs, a banktype string, and
 * province and city numbers, four of them UINT32. The Builder gathers them with chained setters or
 * from an existing message, and build copies them into the final fields of an instance that does
 * not change. Equality compares every field, and the hash is computed on first use, then cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BankListReq extends Message {

  /**
   * Unset fields stay null rather than taking these values; the constants state proto2's
   * absent-field defaults for callers to apply.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final String DEFAULT_BANKTYPE = "";
  public static final Integer DEFAULT_PROVINCE = 0;
  public static final Integer DEFAULT_CITY = 0;

  /**
   * UINT32 values sit in signed Integers, so 4294967295 on the wire reads as -1 here.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String banktype;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer province;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer city;

  private BankListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.banktype = builder.banktype;
    this.province = builder.province;
    this.city = builder.city;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BankListReq)) return false;
    BankListReq o = (BankListReq) other;
    return equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(banktype, o.banktype)
        && equals(province, o.province)
        && equals(city, o.city);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in with result*37; with index=2, fetchs=10 and the rest null, the
      // steps give 2, 84, 3108, 114996, 4254852, which is cached unless it is 0.
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (banktype != null ? banktype.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BankListReq> {

    public Integer index;
    public Integer fetchs;
    public String banktype;
    public Integer province;
    public Integer city;

    public Builder() {
    }

    public Builder(BankListReq message) {
      super(message);
      // With a null message the copy is skipped and the fields stay null.
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.banktype = message.banktype;
      this.province = message.province;
      this.city = message.city;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder banktype(String banktype) {
      this.banktype = banktype;
      return this;
    }

    public Builder province(Integer province) {
      this.province = province;
      return this;
    }

    public Builder city(Integer city) {
      this.city = city;
      return this;
    }

    @Override
    public BankListReq build() {
      return new BankListReq(this);
    }
  }
}
