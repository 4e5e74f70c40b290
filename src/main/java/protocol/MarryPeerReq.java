/*
 * Immutable Wire request pairing a UINT64 uid with a UINT32 stage. It is built through the
 * chaining Builder; equals compares both fields, and hashCode caches their 37-based combination.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryPeerReq extends Message {

  /**
   * Defaults are 0L and 0, but a field left unset on the builder is still null in the built
   * message.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_STAGE = 0;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer stage;

  private MarryPeerReq(Builder builder) {
    this.uid = builder.uid;
    this.stage = builder.stage;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryPeerReq)) return false;
    MarryPeerReq o2 = (MarryPeerReq)o;
    return equals(uid, o2.uid)
        && equals(stage, o2.stage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = uid != null ? uid.hashCode() : 0;
    // Example: uid=5L and stage=2 give 5*37+2 = 187. uid=0L with stage=0 yields 0, which the cache
    // treats as unset, so the hash is recomputed on each call.
    result = result * 37 + (stage != null ? stage.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryPeerReq> {

    public Long uid;
    public Integer stage;

    public Builder() {
    }

    public Builder(MarryPeerReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.stage = message.stage;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder stage(Integer stage) {
      this.stage = stage;
      return this;
    }

    @Override
    public MarryPeerReq build() {
      return new MarryPeerReq(this);
    }
  }
}
