/*
 * Immutable Wire request carrying a single UINT64 uid. It is built through its nested Builder and
 * compared and hashed by that one field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryInfoReq extends Message {

  public static final Long DEFAULT_UID = 0L;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  private MarryInfoReq(Builder builder) {
    this.uid = builder.uid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryInfoReq)) return false;
    MarryInfoReq o2 = (MarryInfoReq)o;
    return equals(uid, o2.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached only when nonzero. With uid null or 0L the result is 0, so it is
    // recomputed on every call; with uid 5L, Long.hashCode gives 5, which is then cached.
    if (result != 0) return result;
    result = uid != null ? uid.hashCode() : 0;
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryInfoReq> {

    public Long uid;

    public Builder() {
    }

    public Builder(MarryInfoReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public MarryInfoReq build() {
      return new MarryInfoReq(this);
    }
  }
}
