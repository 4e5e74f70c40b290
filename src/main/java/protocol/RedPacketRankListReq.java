/*
 * Wire protobuf request with two unsigned 32-bit values, index and fetchs, and a sponsor flag. The
 * nested Builder sets the three optional fields, and the private constructor copies them
 * unchanged. equals and the cached hashCode cover all three fields. RedPacketRankListRes carries
 * the same index and sponsor fields alongside its records.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketRankListReq extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  /**
   * These defaults are for readers only. build() leaves any unset field null, and equals tells
   * null apart from false or 0.
   */
  public static final Boolean DEFAULT_SPONSOR = false;

  /**
   * UINT32 is held in a signed Integer, so wire values above Integer.MAX_VALUE read back negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean sponsor;

  private RedPacketRankListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.sponsor = builder.sponsor;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketRankListReq)) return false;
    RedPacketRankListReq o = (RedPacketRankListReq) other;
    return equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(sponsor, o.sponsor);
  }

  @Override
  public int hashCode() {
    // Example: index 0, fetchs 20 and sponsor true give (0*37+20)*37+1231 = 740+1231 = 1971. With
    // every field null the hash is 0 and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketRankListReq> {

    public Integer index;
    public Integer fetchs;
    public Boolean sponsor;

    public Builder() {
    }

    /**
     * Copies all three fields from an existing message so a changed copy can be built; a null
     * message leaves them unset.
     */
    public Builder(RedPacketRankListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.sponsor = message.sponsor;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder sponsor(Boolean sponsor) {
      this.sponsor = sponsor;
      return this;
    }

    @Override
    public RedPacketRankListReq build() {
      return new RedPacketRankListReq(this);
    }
  }
}
