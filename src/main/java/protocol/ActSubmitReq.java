/*
 * Protobuf request that submits an entry for an activity: a required unsigned actId plus five
 * required string slots, data1 to data5. The Builder gathers the six values, build refuses to
 * construct a message while any of them is null, and the private constructor copies them field by
 * field. equals and hashCode walk the same six fields in tag order. Adding a field therefore means
 * changing the constructor, the copy constructor, equals and hashCode together.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActSubmitReq
  extends Message
{
  public static final Integer DEFAULT_ACTID = Integer.valueOf(0);
  public static final String DEFAULT_DATA1;
  public static final String DEFAULT_DATA2;
  public static final String DEFAULT_DATA3;
  public static final String DEFAULT_DATA4;
  public static final String DEFAULT_DATA5;
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT32)
  public final Integer actId;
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
   * All five string defaults share one empty string. The builder never fills these defaults in, so
   * an unset field stays null and makes build fail.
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
  
  private ActSubmitReq(Builder builder)
  {
    this.actId = builder.actId;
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
    if (!(other instanceof ActSubmitReq)) {
      return false;
    }
    ActSubmitReq req = (ActSubmitReq)other;
    // Compares every field with the base class's null-aware equals and stops at the first
    // mismatch.
    return (equals(this.actId, req.actId)) && (equals(this.data1, req.data1)) && (equals(this.data2, req.data2))
      && (equals(this.data3, req.data3)) && (equals(this.data4, req.data4)) && (equals(this.data5, req.data5));
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Folds the six fields in tag order, multiplying by 37 before each addition and letting int
      // overflow wrap. Example: actId 1 with all five strings empty (hash 0) gives 1 * 37^5 =
      // 69343957.
      result = this.actId != null ? this.actId.hashCode() : 0;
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
    extends Message.Builder<ActSubmitReq>
  {
    public Integer actId;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    
    public Builder() {}
    
    /**
     * Copies every field from an existing request so one slot can be changed and rebuilt. A null
     * request leaves all six fields null, so build fails until each one is set.
     */
    public Builder(ActSubmitReq req)
    {
      super(req);
      if (req == null) {
        return;
      }
      this.actId = req.actId;
      this.data1 = req.data1;
      this.data2 = req.data2;
      this.data3 = req.data3;
      this.data4 = req.data4;
      this.data5 = req.data5;
    }
    
    @Override
    public ActSubmitReq build()
    {
      checkRequiredFields();
      return new ActSubmitReq(this);
    }
    
    public Builder actId(Integer actId)
    {
      this.actId = actId;
      return this;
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
  }
}
