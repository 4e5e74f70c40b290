/*
 * Wire protobuf message holding an optional uint32 id and an optional string url. Fields are set
 * on the Builder and copied unchanged by the private constructor; equals and the cached hashCode
 * cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Decoration extends Message {

  /**
   * These defaults are for readers of absent fields; the constructor never substitutes them, so an
   * unset id or url stays null.
   */
  public static final Integer DEFAULT_ID = 0;
  public static final String DEFAULT_URL = "";

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String url;

  private Decoration(Builder builder) {
    this.id = builder.id;
    this.url = builder.url;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Decoration)) return false;
    Decoration o = (Decoration) other;
    return equals(id, o.id)
        && equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. Example: id
    // 3 and a null url give 3*37+0 = 111.
    int result = hashCode;
    if (result == 0) {
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<Decoration> {

    public Integer id;
    public String url;

    public Builder() {
    }

    public Builder(Decoration message) {
      super(message);
      // With a null source, only the base builder call runs, and both fields stay null.
      if (message == null) return;
      this.id = message.id;
      this.url = message.url;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public Decoration build() {
      // No field is required, so build() succeeds with any combination of fields, including none
      // set.
      return new Decoration(this);
    }
  }
}
