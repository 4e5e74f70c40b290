/*
 * Protobuf request carrying one required unsigned 32-bit value, req. The Builder sets it and build
 * fails if it is still null. equals and hashCode depend on that value alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActMySubmitReq
  extends Message
{
  public static final Integer DEFAULT_REQ = Integer.valueOf(0);
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT32)
  public final Integer req;
  
  private ActMySubmitReq(Builder builder)
  {
    this.req = builder.req;
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActMySubmitReq)) {
      return false;
    }
    return equals(this.req, ((ActMySubmitReq)other).req);
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // With one field the hash is req's own hash, so req 5 hashes to 5. A null req gives 0, which
      // is also the not-yet-cached marker, so it is recomputed on each call.
      result = this.req != null ? this.req.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActMySubmitReq>
  {
    public Integer req;
    
    public Builder() {}
    
    public Builder(ActMySubmitReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.req = message.req;
    }
    
    @Override
    public ActMySubmitReq build()
    {
      checkRequiredFields();
      return new ActMySubmitReq(this);
    }
    
    public Builder req(Integer req)
    {
      this.req = req;
      return this;
    }
  }
}
