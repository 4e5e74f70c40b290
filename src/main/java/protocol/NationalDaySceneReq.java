/*
 * Wire protobuf request message carrying one required string, day. Its Builder's build() checks
 * required fields before the private constructor copies the value, and equality and the cached
 * hash depend on day alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NationalDaySceneReq extends Message {

  public static final String DEFAULT_DAY = "";

  /** 日期 */
  @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
  public final String day;

  private NationalDaySceneReq(Builder builder) {
    this.day = builder.day;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDaySceneReq)) return false;
    NationalDaySceneReq other = (NationalDaySceneReq) o;
    return equals(day, other.day);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    // The hash is cached in the inherited hashCode field, with 0 as the "not computed" marker, so
    // a null day hashes to 0 and is recomputed on every call.
    if (hashCode == 0) hashCode = this.hashCode = day != null ? day.hashCode() : 0;
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDaySceneReq> {

    public String day;

    public Builder() {}

    public Builder(NationalDaySceneReq message) {
      super(message);
      // A null source leaves day null, matching the no-arg builder.
      if (message == null) return;
      this.day = message.day;
    }

    /** 日期 */
    public Builder day(final String day) {
      this.day = day;
      return this;
    }

    @Override
    public NationalDaySceneReq build() {
      checkRequiredFields();
      return new NationalDaySceneReq(this);
    }
  }
}
