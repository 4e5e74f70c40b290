/*
 * Wire protobuf message with five optional fields: a 64-bit version, three strings and a 32-bit
 * count. A Builder collects values through chained setters, and build copies them into final
 * fields, so a built message does not change. A Builder seeded from an existing message lets code
 * derive a changed copy. Equality compares all five fields, and the hash is computed once and then
 * cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppActConfigRes extends Message {

  /**
   * Unset fields stay null; these constants give the value proto2 assigns to an absent field, and
   * nothing here substitutes them.
   */
  public static final Long DEFAULT_VERSION = 0L;
  public static final String DEFAULT_TEXT = "";
  public static final String DEFAULT_ICON = "";
  public static final String DEFAULT_URL = "";
  public static final Integer DEFAULT_UNREAD = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long version;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String text;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String icon;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String url;

  /**
   * UINT32 is held in a signed Integer, so wire values above 2147483647 read as negative;
   * 4294967295 arrives as -1.
   */
  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer unread;

  private AppActConfigRes(Builder builder) {
    this.version = builder.version;
    this.text = builder.text;
    this.icon = builder.icon;
    this.url = builder.url;
    this.unread = builder.unread;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppActConfigRes)) return false;
    AppActConfigRes o = (AppActConfigRes) other;
    return equals(version, o.version)
        && equals(text, o.text)
        && equals(icon, o.icon)
        && equals(url, o.url)
        && equals(unread, o.unread);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field from the Wire base; 0 means not yet computed, so a message
    // whose hash is truly 0 recomputes on each call. Each field folds in by result*37; with only
    // version=1 set the steps give 1, 37, 1369, 50653, 1874161.
    int result = hashCode;
    if (result == 0) {
      result = version != null ? version.hashCode() : 0;
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (unread != null ? unread.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppActConfigRes> {

    public Long version;
    public String text;
    public String icon;
    public String url;
    public Integer unread;

    public Builder() {
    }

    public Builder(AppActConfigRes message) {
      super(message);
      if (message == null) return;
      this.version = message.version;
      this.text = message.text;
      this.icon = message.icon;
      this.url = message.url;
      this.unread = message.unread;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder unread(Integer unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public AppActConfigRes build() {
      return new AppActConfigRes(this);
    }
  }
}
