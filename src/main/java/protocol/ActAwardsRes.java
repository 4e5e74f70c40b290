/*
 * Protobuf response holding a repeated list of ActAward entries. A repeated field is never
 * required, so build skips any field check, and the constructor stores an immutable copy of the
 * builder's list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ActAwardsRes
  extends Message
{
  public static final List<ActAward> DEFAULT_AWARD = Collections.emptyList();
  @ProtoField(label=Message.Label.REPEATED, tag=1)
  public final List<ActAward> award;
  
  private ActAwardsRes(Builder builder)
  {
    this.award = immutableCopyOf(builder.award);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActAwardsRes)) {
      return false;
    }
    return equals(this.award, ((ActAwardsRes)other).award);
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Only the list feeds the hash, and a null list counts as 1. Two responses with equal award
      // lists compare equal element by element through ActAward.equals.
      result = this.award != null ? this.award.hashCode() : 1;
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActAwardsRes>
  {
    public List<ActAward> award;
    
    public Builder() {}
    
    public Builder(ActAwardsRes res)
    {
      super(res);
      if (res == null) {
        return;
      }
      // Copies the list so the builder can be edited without touching the source message.
      this.award = ActAwardsRes.copyOf(res.award);
    }
    
    @Override
    public ActAwardsRes build()
    {
      return new ActAwardsRes(this);
    }
    
    public Builder award(List<ActAward> award)
    {
      this.award = checkForNulls(award);
      return this;
    }
  }
}
