/*
 * Wire response message with two required unsigned values, index and total, and a repeated list of
 * ShopCoin records. The Builder's records setter checks the list elements, and build() checks the
 * required fields. The constructor stores the list through immutableCopyOf. equals and hashCode
 * include the list, so records are compared element by element via List.equals.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ShopCoinListRes
  extends Message
{
  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  /**
   * Shared empty list for a reader to use when records is absent.
   */
  public static final List<ShopCoin> DEFAULT_RECORDS = Collections.emptyList();
  public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.UINT32)
  public final Integer index;
  /**
   * No datatype is given because the elements are messages, not scalars. Repeated fields are not
   * covered by checkRequiredFields, so an empty list is valid.
   */
  @ProtoField(label=Message.Label.REPEATED, tag=3)
  public final List<ShopCoin> records;
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.UINT32)
  public final Integer total;
  
  private ShopCoinListRes(Builder builder)
  {
    this.index = builder.index;
    this.total = builder.total;
    // Gives the message its own unmodifiable list, so later changes to builder.records do not show
    // through the built response.
    this.records = immutableCopyOf(builder.records);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ShopCoinListRes)) {
      return false;
    }
    ShopCoinListRes res = (ShopCoinListRes)other;
    return (equals(this.index, res.index)) && (equals(this.total, res.total)) && (equals(this.records, res.records));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    // Example: index 0, total 0 and an empty records list give (0 * 37 + 0) * 37 + 1 = 1, because
    // an empty list also hashes to 1. That is the same result as a missing list.
    if (result == 0)
    {
      result = this.index != null ? this.index.hashCode() : 0;
      result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
      // a missing list hashes as 1, unlike the scalar fields
      result = result * 37 + (this.records != null ? this.records.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<ShopCoinListRes>
  {
    public Integer index;
    public List<ShopCoin> records;
    public Integer total;
    
    public Builder() {}
    
    public Builder(ShopCoinListRes res)
    {
      super(res);
      if (res == null) {
        return;
      }
      this.index = res.index;
      this.total = res.total;
      // The builder takes its own copy of the list, leaving the message's unmodifiable list out of
      // any edits.
      this.records = ShopCoinListRes.copyOf(res.records);
    }
    
    public ShopCoinListRes build()
    {
      checkRequiredFields();
      ShopCoinListRes res = new ShopCoinListRes(this);
      return res;
    }
    
    public Builder index(Integer index)
    {
      this.index = index;
      return this;
    }
    
    public Builder records(List<ShopCoin> list)
    {
      // checkForNulls throws NullPointerException if the list holds a null element. A null list
      // itself is accepted.
      this.records = checkForNulls(list);
      return this;
    }
    
    public Builder total(Integer total)
    {
      this.total = total;
      return this;
    }
  }
}
