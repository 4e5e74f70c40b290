/*
 * Protobuf request carrying a required activity name and a repeated list of unsigned ids. The
 * Builder collects the fields and build checks that the name is set. The private constructor then
 * stores an immutable copy of the id list, so later changes to the builder's list do not reach the
 * message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ActAwardsReq
  extends Message
{
  public static final String DEFAULT_ACTNAME = "";
  public static final List<Integer> DEFAULT_IDS = Collections.emptyList();
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.STRING)
  public final String actName;
  @ProtoField(label=Message.Label.REPEATED, tag=2, type=Message.Datatype.UINT32)
  public final List<Integer> ids;
  
  private ActAwardsReq(Builder builder)
  {
    this.actName = builder.actName;
    this.ids = immutableCopyOf(builder.ids);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActAwardsReq)) {
      return false;
    }
    ActAwardsReq req = (ActAwardsReq)other;
    return (equals(this.actName, req.actName)) && (equals(this.ids, req.ids));
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // A null list adds 1, the empty-list hash, rather than 0. Example: a null actName and an
      // empty ids list give 0 * 37 + 1 = 1.
      result = (this.actName != null ? this.actName.hashCode() : 0) * 37 + (this.ids != null ? this.ids.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ActAwardsReq>
  {
    public String actName;
    public List<Integer> ids;
    
    public Builder() {}
    
    public Builder(ActAwardsReq req)
    {
      super(req);
      if (req == null) {
        return;
      }
      this.actName = req.actName;
      this.ids = ActAwardsReq.copyOf(req.ids);
    }
    
    @Override
    public ActAwardsReq build()
    {
      checkRequiredFields();
      return new ActAwardsReq(this);
    }
    
    public Builder actName(String actName)
    {
      this.actName = actName;
      return this;
    }
    
    public Builder ids(List<Integer> ids)
    {
      // Rejects a list that contains null elements, so encoding never meets a null id. The list is
      // held as given until build copies it.
      this.ids = checkForNulls(ids);
      return this;
    }
  }
}
