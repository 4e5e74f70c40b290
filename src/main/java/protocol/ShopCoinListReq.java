/*
 * Wire request message with two required unsigned 32-bit fields, index (tag 1) and fetchs (tag 2).
 * It follows the same builder pattern as ShopCoin: setters fill the Builder, and build() rejects
 * it unless both fields are set. equals and hashCode cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ShopCoinListReq
  extends Message
{
  public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  /**
   * Both fields are REQUIRED, so build() throws unless each is non-null. A value of 0 must
   * therefore be set explicitly rather than left unset.
   */
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.UINT32)
  public final Integer fetchs;
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT32)
  public final Integer index;
  
  private ShopCoinListReq(Builder builder)
  {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ShopCoinListReq)) {
      return false;
    }
    ShopCoinListReq req = (ShopCoinListReq)other;
    return (equals(this.index, req.index)) && (equals(this.fetchs, req.fetchs));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // Same caching rule as ShopCoin. For example, index 2 and fetchs 10 give 2 * 37 + 10 = 84.
    if (result == 0)
    {
      result = this.index != null ? this.index.hashCode() : 0;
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
    extends Message.Builder<ShopCoinListReq>
  {
    public Integer fetchs;
    public Integer index;
    
    public Builder() {}
    
    /**
     * A null argument leaves both fields null. A later build() on that builder then fails the
     * required-field check.
     */
    public Builder(ShopCoinListReq req)
    {
      super(req);
      if (req == null) {
        return;
      }
      this.index = req.index;
      this.fetchs = req.fetchs;
    }
    
    public ShopCoinListReq build()
    {
      checkRequiredFields();
      ShopCoinListReq req = new ShopCoinListReq(this);
      return req;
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
