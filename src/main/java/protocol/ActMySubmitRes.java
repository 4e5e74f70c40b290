/*
 * Protobuf response wrapping an optional nested ActSubmitSeeData under tag 1. Because the field is
 * optional, build skips the required-field check. A response with no data is valid and leaves data
 * null for callers to test.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActMySubmitRes
  extends Message
{
  @ProtoField(tag=1)
  public final ActSubmitSeeData data;
  
  private ActMySubmitRes(Builder builder)
  {
    this.data = builder.data;
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActMySubmitRes)) {
      return false;
    }
    return equals(this.data, ((ActMySubmitRes)other).data);
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Delegates to the nested message's cached hash, so equal payloads give equal responses, and
      // an absent payload hashes to 0.
      result = this.data != null ? this.data.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActMySubmitRes>
  {
    public ActSubmitSeeData data;
    
    public Builder() {}
    
    public Builder(ActMySubmitRes res)
    {
      super(res);
      if (res == null) {
        return;
      }
      // Shares the nested message instead of copying it; its fields are all final, so the source
      // and the builder cannot change it under each other.
      this.data = res.data;
    }
    
    @Override
    public ActMySubmitRes build()
    {
      return new ActMySubmitRes(this);
    }
    
    public Builder data(ActSubmitSeeData data)
    {
      this.data = data;
      return this;
    }
  }
}
