/*
 * Protobuf message pairing a required unsigned 64-bit uid with five required strings, data1 to
 * data5. It is built through Builder, whose build refuses to proceed while any of the six is null,
 * and it sits nested inside ActMySubmitRes. equals and hashCode cover all six fields in the order
 * uid, then data1 to data5.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActSubmitSeeData
  extends Message
{
  public static final String DEFAULT_DATA1;
  public static final String DEFAULT_DATA2;
  public static final String DEFAULT_DATA3;
  public static final String DEFAULT_DATA4;
  public static final String DEFAULT_DATA5;
  /**
   * uid is a Long because the field is 64-bit. An unsigned value above Long.MAX_VALUE would appear
   * negative in Java.
   */
  public static final Long DEFAULT_UID = Long.valueOf(0L);
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT64)
  public final Long uid;
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.STRING)
  public final String data1;
  @ProtoField(label=Message.Label.REQUIRED, tag=3, type=Message.Datatype.STRING)
  public final String data2;
  @ProtoField(label=Message.Label.REQUIRED, tag=4, type=Message.Datatype.STRING)
  public final String data3;
  @ProtoField(label=Message.Label.REQUIRED, tag=5, type=Message.Datatype.STRING)
  public final String data4;
  @ProtoField(label=Message.Label.REQUIRED, tag=6, type=Message.Datatype.STRING)
  public final String data5;
  
  /**
   * One shared empty string backs all five string defaults. The builder never applies them, so
   * unset strings stay null.
   */
  static
  {
    String empty = "";
    DEFAULT_DATA1 = empty;
    DEFAULT_DATA2 = empty;
    DEFAULT_DATA3 = empty;
    DEFAULT_DATA4 = empty;
    DEFAULT_DATA5 = empty;
  }
  
  private ActSubmitSeeData(Builder builder)
  {
    this.uid = builder.uid;
    this.data1 = builder.data1;
    this.data2 = builder.data2;
    this.data3 = builder.data3;
    this.data4 = builder.data4;
    this.data5 = builder.data5;
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActSubmitSeeData)) {
      return false;
    }
    ActSubmitSeeData data = (ActSubmitSeeData)other;
    return (equals(this.uid, data.uid)) && (equals(this.data1, data.data1)) && (equals(this.data2, data.data2))
      && (equals(this.data3, data.data3)) && (equals(this.data4, data.data4)) && (equals(this.data5, data.data5));
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Long.hashCode folds the high and low 32 bits together with XOR, and then each string is
      // added after multiplying by 37. Example: uid 7 with five empty strings gives 7 * 37^5 =
      // 485407699.
      result = this.uid != null ? this.uid.hashCode() : 0;
      result = result * 37 + (this.data1 != null ? this.data1.hashCode() : 0);
      result = result * 37 + (this.data2 != null ? this.data2.hashCode() : 0);
      result = result * 37 + (this.data3 != null ? this.data3.hashCode() : 0);
      result = result * 37 + (this.data4 != null ? this.data4.hashCode() : 0);
      result = result * 37 + (this.data5 != null ? this.data5.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActSubmitSeeData>
  {
    /**
     * The builder lists uid last, but that order has no effect; the message's constructor, equals
     * and hashCode all use uid first, matching tag 1.
     */
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public Long uid;
    
    public Builder() {}
    
    /**
     * Copies all six fields from an existing message. A null message gives an empty builder, which
     * fails build until every field is set.
     */
    public Builder(ActSubmitSeeData data)
    {
      super(data);
      if (data == null) {
        return;
      }
      this.uid = data.uid;
      this.data1 = data.data1;
      this.data2 = data.data2;
      this.data3 = data.data3;
      this.data4 = data.data4;
      this.data5 = data.data5;
    }
    
    @Override
    public ActSubmitSeeData build()
    {
      checkRequiredFields();
      return new ActSubmitSeeData(this);
    }
    
    public Builder data1(String data1)
    {
      this.data1 = data1;
      return this;
    }
    
    public Builder data2(String data2)
    {
      this.data2 = data2;
      return this;
    }
    
    public Builder data3(String data3)
    {
      this.data3 = data3;
      return this;
    }
    
    public Builder data4(String data4)
    {
      this.data4 = data4;
      return this;
    }
    
    public Builder data5(String data5)
    {
      this.data5 = data5;
      return this;
    }
    
    public Builder uid(Long uid)
    {
      this.uid = uid;
      return this;
    }
  }
}
