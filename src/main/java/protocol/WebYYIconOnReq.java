/*
 * Carries a request made of a required 64-bit yyuid and an optional icon string. build() checks
 * that yyuid was set before the private constructor copies both values, and icon may remain null.
 * equals and the cached hashCode compare both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WebYYIconOnReq extends Message {

  public static final Long DEFAULT_YYUID = 0L;
  /**
   * The constructor never reads DEFAULT_ICON, so an unset icon is null in the built message, not
   * this value.
   */
  public static final String DEFAULT_ICON = "1";

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long yyuid;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String icon;

  private WebYYIconOnReq(Builder builder) {
    this.yyuid = builder.yyuid;
    this.icon = builder.icon;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebYYIconOnReq)) return false;
    WebYYIconOnReq o = (WebYYIconOnReq)other;
    return equals(yyuid, o.yyuid)
        && equals(icon, o.icon);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Long.hashCode folds the upper 32 bits into the lower, so yyuid 1 contributes 1 and the
      // final hash is 1*37 plus the icon's hash.
      result = yyuid != null ? yyuid.hashCode() : 0;
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebYYIconOnReq> {

    public Long yyuid;
    public String icon;

    public Builder() {
    }

    public Builder(WebYYIconOnReq message) {
      super(message);
      if (message == null) return;
      this.yyuid = message.yyuid;
      this.icon = message.icon;
    }

    public Builder yyuid(Long yyuid) {
      this.yyuid = yyuid;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public WebYYIconOnReq build() {
      // Throws if yyuid is null, so a builder with only icon set fails here.
      checkRequiredFields();
      return new WebYYIconOnReq(this);
    }
  }
}
