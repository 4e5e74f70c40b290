/*
 * Wire protobuf request holding a single required uint32, req, assembled through the nested
 * Builder. build() checks required fields before the private constructor copies the value, and
 * equality and the cached hash use req alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NationalDaySignReq extends Message {

  public static final Integer DEFAULT_REQ = 0;

  @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer req;

  private NationalDaySignReq(Builder builder) {
    this.req = builder.req;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDaySignReq)) return false;
    NationalDaySignReq other = (NationalDaySignReq) o;
    return equals(req, other.req);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    // Integer.hashCode is the value itself, so req 7 caches 7. A req of 0 or null gives 0, which
    // matches the marker and is recomputed on every call.
    if (hashCode == 0) hashCode = this.hashCode = req != null ? req.hashCode() : 0;
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDaySignReq> {

    public Integer req;

    public Builder() {}

    public Builder(NationalDaySignReq message) {
      super(message);
      // A null source leaves req null, matching the no-arg builder.
      if (message == null) return;
      this.req = message.req;
    }

    public Builder req(final Integer req) {
      this.req = req;
      return this;
    }

    @Override
    public NationalDaySignReq build() {
      checkRequiredFields();
      return new NationalDaySignReq(this);
    }
  }
}
