/*
 * Immutable Wire response carrying a UINT64 uid and one nested MarryPairInfo. It is assembled by
 * the Builder and compared and hashed by both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryPeerRes extends Message {

  public static final Long DEFAULT_UID = 0L;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2)
  public final MarryPairInfo pair;

  private MarryPeerRes(Builder builder) {
    this.uid = builder.uid;
    this.pair = builder.pair;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryPeerRes)) return false;
    MarryPeerRes o2 = (MarryPeerRes)o;
    return equals(uid, o2.uid)
        && equals(pair, o2.pair);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = uid != null ? uid.hashCode() : 0;
    // The pair's own hashCode covers all seven of its fields, so any difference inside the nested
    // pair changes this hash too.
    result = result * 37 + (pair != null ? pair.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryPeerRes> {

    public Long uid;
    public MarryPairInfo pair;

    public Builder() {
    }

    public Builder(MarryPeerRes message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      // The pair is referenced, not copied. Setting a different pair on the builder afterwards
      // does not affect the source message.
      this.pair = message.pair;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder pair(MarryPairInfo pair) {
      this.pair = pair;
      return this;
    }

    @Override
    public MarryPeerRes build() {
      return new MarryPeerRes(this);
    }
  }
}
