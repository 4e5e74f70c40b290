/*
 * Immutable Wire protobuf request carrying only a required uint32 req. build() on the nested
 * Builder throws until req is set, and equals and hashCode compare and hash req alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class NationalDayConfigReq extends Message {

  public static final Integer DEFAULT_REQ = 0;

  @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
  public final Integer req;

  private NationalDayConfigReq(Builder builder) {
    this.req = builder.req;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDayConfigReq)) return false;
    NationalDayConfigReq o2 = (NationalDayConfigReq) o;
    return equals(req, o2.req);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is req itself, for example 3 for req 3. A req of 0 hashes to 0, which the cache
      // treats as empty, so the hash is recomputed each call.
      result = req != null ? req.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayConfigReq> {

    public Integer req;

    public Builder() {
    }

    /**
     * A null message leaves req null, so the value has to be set before build() succeeds.
     */
    public Builder(NationalDayConfigReq message) {
      super(message);
      if (message == null) return;
      this.req = message.req;
    }

    public Builder req(Integer req) {
      this.req = req;
      return this;
    }

    @Override
    public NationalDayConfigReq build() {
      // Throws while req is null, so no request without it is built.
      checkRequiredFields();
      return new NationalDayConfigReq(this);
    }
  }
}
