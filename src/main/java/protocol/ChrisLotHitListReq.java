/*
 * Request message with one unsigned 32-bit field, fetchs, which is set through the Builder and
 * copied in by the private constructor that build() calls.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("hiding")
public final class ChrisLotHitListReq extends Message {

  /**
   * The default of 0 is not applied by the constructor, so an unset fetchs stays null.
   */
  public static final Integer DEFAULT_FETCHS = 0;

  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer fetchs;

  private ChrisLotHitListReq(Builder builder) {
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChrisLotHitListReq)) return false;
    ChrisLotHitListReq other = (ChrisLotHitListReq) o;
    return equals(fetchs, other.fetchs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With one field, the hash is just fetchs' value, for example 5 for fetchs 5. Null or 0
      // gives 0, which is recomputed on every call because 0 marks the cache as empty.
      result = fetchs != null ? fetchs.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ChrisLotHitListReq> {

    public Integer fetchs;

    public Builder() {
    }

    public Builder(ChrisLotHitListReq message) {
      super(message);
      if (message == null) return;
      this.fetchs = message.fetchs;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    @Override
    public ChrisLotHitListReq build() {
      return new ChrisLotHitListReq(this);
    }
  }
}
