/*
 * Immutable protobuf message holding an award id and a count, both required unsigned 32-bit
 * fields. Instances are made only through Builder.build, which checks that both fields are set
 * before the private constructor copies them. equals and hashCode compare and hash just those two
 * values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActAward
  extends Message
{
  public static final Integer DEFAULT_AWARDID;
  public static final Integer DEFAULT_AWARDNUM;
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT32)
  public final Integer awardId;
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.UINT32)
  public final Integer awardNum;
  
  static
  {
    Integer zero = Integer.valueOf(0);
    DEFAULT_AWARDID = zero;
    DEFAULT_AWARDNUM = zero;
  }
  
  private ActAward(Builder builder)
  {
    this.awardId = builder.awardId;
    this.awardNum = builder.awardNum;
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActAward)) {
      return false;
    }
    ActAward award = (ActAward)other;
    return (equals(this.awardId, award.awardId)) && (equals(this.awardNum, award.awardNum));
  }
  
  @Override
  public int hashCode()
  {
    // The base class field caches the hash, with 0 meaning not yet computed, so a message whose
    // real hash is 0 recomputes it on each call. Example: awardId 2 and awardNum 5 give 2 * 37 + 5
    // = 79, and a null field counts as 0.
    int result = this.hashCode;
    if (result == 0)
    {
      result = (this.awardId != null ? this.awardId.hashCode() : 0) * 37 + (this.awardNum != null ? this.awardNum.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActAward>
  {
    public Integer awardId;
    public Integer awardNum;
    
    public Builder() {}
    
    /**
     * Starts from an existing award so a caller can change one field and build again; a null award
     * gives an empty builder.
     */
    public Builder(ActAward award)
    {
      super(award);
      if (award == null) {
        return;
      }
      this.awardId = award.awardId;
      this.awardNum = award.awardNum;
    }
    
    @Override
    public ActAward build()
    {
      checkRequiredFields();
      return new ActAward(this);
    }
    
    public Builder awardId(Integer awardId)
    {
      this.awardId = awardId;
      return this;
    }
    
    public Builder awardNum(Integer awardNum)
    {
      this.awardNum = awardNum;
      return this;
    }
  }
}
