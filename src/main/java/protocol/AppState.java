/*
 * Wire protobuf message with one required UINT32 type plus optional version, text and unread
 * fields. The Builder gathers values through chained setters, and build refuses to produce a
 * message until type is set; the private constructor then copies the four values into final
 * fields. Equality covers all four fields, and the hash is cached after first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppState extends Message {

  /**
   * These defaults are reference values only; unset fields remain null on both Builder and
   * message.
   */
  public static final Integer DEFAULT_TYPE = 0;
  public static final Long DEFAULT_VERSION = 0L;
  public static final String DEFAULT_TEXT = "";
  public static final Integer DEFAULT_UNREAD = 0;

  /**
   * REQUIRED makes checkRequiredFields in build reject a builder whose type is still null.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer type;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long version;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String text;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer unread;

  private AppState(Builder builder) {
    this.type = builder.type;
    this.version = builder.version;
    this.text = builder.text;
    this.unread = builder.unread;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppState)) return false;
    AppState o = (AppState) other;
    return equals(type, o.type)
        && equals(version, o.version)
        && equals(text, o.text)
        && equals(unread, o.unread);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Trace with type=1 and the rest null: 1, then 37, 1369, 50653; the result is cached in the
      // base-class hashCode field unless it comes out 0.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (unread != null ? unread.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppState> {

    public Integer type;
    public Long version;
    public String text;
    public Integer unread;

    public Builder() {
    }

    public Builder(AppState message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.version = message.version;
      this.text = message.text;
      this.unread = message.unread;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder unread(Integer unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public AppState build() {
      // This check must run before the constructor, which does no check of its own, or a message
      // with a null type could be built.
      checkRequiredFields();
      return new AppState(this);
    }
  }
}
