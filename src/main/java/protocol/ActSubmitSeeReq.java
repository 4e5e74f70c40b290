/*
 * Protobuf request with three required unsigned integers: actId, index and fetchs. The Builder
 * collects them and build fails while any of them is null. equals and hashCode follow tag order
 * (actId, index, fetchs), which differs from the order in which the fields are declared.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActSubmitSeeReq
  extends Message
{
  public static final Integer DEFAULT_ACTID = Integer.valueOf(0);
  public static final Integer DEFAULT_FETCHS;
  public static final Integer DEFAULT_INDEX;
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT32)
  public final Integer actId;
  /**
   * Declared before index but carries tag 3, so it comes last in tag order and in equals and
   * hashCode.
   */
  @ProtoField(label=Message.Label.REQUIRED, tag=3, type=Message.Datatype.UINT32)
  public final Integer fetchs;
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.UINT32)
  public final Integer index;
  
  static
  {
    Integer zero = Integer.valueOf(0);
    DEFAULT_INDEX = zero;
    DEFAULT_FETCHS = zero;
  }
  
  private ActSubmitSeeReq(Builder builder)
  {
    this.actId = builder.actId;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActSubmitSeeReq)) {
      return false;
    }
    ActSubmitSeeReq req = (ActSubmitSeeReq)other;
    return (equals(this.actId, req.actId)) && (equals(this.index, req.index)) && (equals(this.fetchs, req.fetchs));
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Example: actId 1, index 2 and fetchs 3 give (1 * 37 + 2) * 37 + 3 = 1446. Swapping index
      // and fetchs gives 1482, so the field order matters.
      result = this.actId != null ? this.actId.hashCode() : 0;
      result = result * 37 + (this.index != null ? this.index.hashCode() : 0);
      result = result * 37 + (this.fetchs != null ? this.fetchs.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActSubmitSeeReq>
  {
    public Integer actId;
    public Integer fetchs;
    public Integer index;
    
    public Builder() {}
    
    /**
     * Copies all three values from an existing request so a caller can change one and rebuild; a
     * null request gives an empty builder.
     */
    public Builder(ActSubmitSeeReq req)
    {
      super(req);
      if (req == null) {
        return;
      }
      this.actId = req.actId;
      this.index = req.index;
      this.fetchs = req.fetchs;
    }
    
    @Override
    public ActSubmitSeeReq build()
    {
      checkRequiredFields();
      return new ActSubmitSeeReq(this);
    }
    
    public Builder actId(Integer actId)
    {
      this.actId = actId;
      return this;
    }
    
    public Builder fetchs(Integer fetchs)
    {
      this.fetchs = fetchs;
      return this;
    }
    
    public Builder index(Integer index)
    {
      this.index = index;
      return this;
    }
  }
}
