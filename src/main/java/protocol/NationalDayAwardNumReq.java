/*
 * Immutable Wire protobuf request with a single required uint32 field, req. The Builder's build()
 * throws unless req is set, and equals and hashCode depend on req alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class NationalDayAwardNumReq extends Message {

  public static final Integer DEFAULT_REQ = 0;

  @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
  public final Integer req;

  private NationalDayAwardNumReq(Builder builder) {
    this.req = builder.req;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDayAwardNumReq)) return false;
    NationalDayAwardNumReq o2 = (NationalDayAwardNumReq) o;
    return equals(req, o2.req);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is req's own value, so req 7 hashes to 7. req 0 hashes to 0, which leaves the
      // cache unset and repeats this step on every call.
      result = req != null ? req.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayAwardNumReq> {

    public Integer req;

    public Builder() {
    }

    /**
     * A null message leaves req null, and build() then throws until req is set.
     */
    public Builder(NationalDayAwardNumReq message) {
      super(message);
      if (message == null) return;
      this.req = message.req;
    }

    public Builder req(Integer req) {
      this.req = req;
      return this;
    }

    @Override
    public NationalDayAwardNumReq build() {
      // checkRequiredFields throws while req is null.
      checkRequiredFields();
      return new NationalDayAwardNumReq(this);
    }
  }
}
