/*
 * Pairs one gift description with a count, as an element of a ranking entry: a nested GiftInfo
 * message at tag 1 and an unsigned count at tag 2. Both fields are optional, so build() never
 * fails and an empty Builder yields null fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class WebRankingInfo extends Message {

  public static final Integer DEFAULT_NUM = 0;
  /**
   * 礼物信息
   */
  @ProtoField(tag = 1)
  public final GiftInfo gift;
  /**
   * 礼物数量
   */
  @ProtoField(type = UINT32, tag = 2)
  public final Integer num;

  private WebRankingInfo(Builder builder) {
    this.gift = builder.gift;
    this.num = builder.num;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WebRankingInfo)) return false;
    WebRankingInfo o2 = (WebRankingInfo) o;
    return equals(gift, o2.gift) && equals(num, o2.num);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Cached hash is gift's hash times 37 plus num, with null counting as 0; for example, a null
      // gift and num 4 give 4.
      hashCode = (gift != null ? gift.hashCode() : 0) * 37
          + (num != null ? num.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebRankingInfo> {

    public GiftInfo gift;
    public Integer num;

    public Builder() {
    }

    /**
     * Starts from an existing message so a caller can change one field and build a new message; a
     * null message leaves every field unset.
     */
    public Builder(WebRankingInfo message) {
      super(message);
      if (message == null) return;
      this.gift = message.gift;
      this.num = message.num;
    }

    /**
     * 礼物信息
     */
    public Builder gift(GiftInfo gift) {
      this.gift = gift;
      return this;
    }

    /**
     * 礼物数量
     */
    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    @Override
    public WebRankingInfo build() {
      return new WebRankingInfo(this);
    }
  }
}
