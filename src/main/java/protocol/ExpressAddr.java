/*
 * Wire protobuf message for an address record: a uint32 id, a uint64 uid and three optional
 * strings. Values are set through the fluent Builder and copied unchanged by the private
 * constructor when build() runs. equals compares all five fields, and hashCode folds them into one
 * cached value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ExpressAddr extends Message {

  /**
   * These defaults are only reference values for readers; nothing in this class applies them, so
   * fields left unset on the Builder are null in the message.
   */
  public static final Integer DEFAULT_ID = 0;
  public static final Long DEFAULT_UID = 0L;
  public static final String DEFAULT_ADDRESS = "";
  public static final String DEFAULT_MOBILE = "";
  public static final String DEFAULT_QQ = "";

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer id;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String address;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String mobile;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String QQ;

  private ExpressAddr(Builder builder) {
    this.id = builder.id;
    this.uid = builder.uid;
    this.address = builder.address;
    this.mobile = builder.mobile;
    this.QQ = builder.QQ;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExpressAddr)) return false;
    ExpressAddr o = (ExpressAddr) other;
    return equals(id, o.id)
        && equals(uid, o.uid)
        && equals(address, o.address)
        && equals(mobile, o.mobile)
        && equals(QQ, o.QQ);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed.
    // Example: id 1, uid 2 and all strings null give 1*37+2 = 39, then 1443, 53391 and finally
    // 1975467.
    int result = hashCode;
    if (result == 0) {
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (QQ != null ? QQ.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ExpressAddr> {

    public Integer id;
    public Long uid;
    public String address;
    public String mobile;
    public String QQ;

    public Builder() {
    }

    /**
     * Seeds a Builder from an existing message so that a few fields can be changed before building
     * a new instance; a null source leaves every field null.
     */
    public Builder(ExpressAddr message) {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.uid = message.uid;
      this.address = message.address;
      this.mobile = message.mobile;
      this.QQ = message.QQ;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder QQ(String QQ) {
      this.QQ = QQ;
      return this;
    }

    /**
     * No field is required, so build() never rejects a partly filled Builder.
     */
    @Override
    public ExpressAddr build() {
      return new ExpressAddr(this);
    }
  }
}
