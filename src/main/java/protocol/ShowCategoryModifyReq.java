/*
 * Wire request message with two optional fields, a uids string (tag 1) and an unsigned cid (tag
 * 2). It has no required field, so build() constructs directly without checkRequiredFields. An
 * empty builder therefore yields a message with both fields null. equals and hashCode cover both
 * fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ShowCategoryModifyReq
  extends Message
{
  public static final Integer DEFAULT_CID = Integer.valueOf(0);
  /**
   * Value to assume when uids is null. This class passes uids through as an opaque string and
   * never parses it.
   */
  public static final String DEFAULT_UIDS = "";
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer cid;
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String uids;
  
  private ShowCategoryModifyReq(Builder builder)
  {
    this.uids = builder.uids;
    this.cid = builder.cid;
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ShowCategoryModifyReq)) {
      return false;
    }
    ShowCategoryModifyReq req = (ShowCategoryModifyReq)other;
    return (equals(this.uids, req.uids)) && (equals(this.cid, req.cid));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Same caching scheme as the other messages. For example, uids null and cid 7 give 0 * 37 +
      // 7 = 7.
      result = this.uids != null ? this.uids.hashCode() : 0;
      result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ShowCategoryModifyReq>
  {
    public Integer cid;
    public String uids;
    
    public Builder() {}
    
    public Builder(ShowCategoryModifyReq req)
    {
      super(req);
      if (req == null) {
        return;
      }
      this.uids = req.uids;
      this.cid = req.cid;
    }
    
    public ShowCategoryModifyReq build()
    {
      // No required-field check is needed here, so this can never fail on missing fields.
      return new ShowCategoryModifyReq(this);
    }
    
    public Builder cid(Integer cid)
    {
      this.cid = cid;
      return this;
    }
    
    public Builder uids(String uids)
    {
      this.uids = uids;
      return this;
    }
  }
}
