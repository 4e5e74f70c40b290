/*
 * Protobuf response carrying one optional unsigned result code, res. With no required field, build
 * checks nothing, so an empty builder produces a message whose res is null. Readers can fall back
 * to DEFAULT_RES, 0, in that case.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActSubmitRes
  extends Message
{
  public static final Integer DEFAULT_RES = Integer.valueOf(0);
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer res;
  
  private ActSubmitRes(Builder builder)
  {
    this.res = builder.res;
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActSubmitRes)) {
      return false;
    }
    return equals(this.res, ((ActSubmitRes)other).res);
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // The hash is res's own hash, so res 3 hashes to 3. A null res or a res of 0 leaves the
      // cache at 0, so the hash is recomputed on each call.
      result = this.res != null ? this.res.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActSubmitRes>
  {
    public Integer res;
    
    public Builder() {}
    
    public Builder(ActSubmitRes message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.res = message.res;
    }
    
    @Override
    public ActSubmitRes build()
    {
      return new ActSubmitRes(this);
    }
    
    public Builder res(Integer res)
    {
      this.res = res;
      return this;
    }
  }
}
