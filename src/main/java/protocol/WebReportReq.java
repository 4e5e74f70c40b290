/*
 * Carries a report as two optional strings, key and param, in a Wire protobuf message built
 * through its Builder. build() does no required-field check, so either string may be null. equals
 * and the cached hashCode use both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WebReportReq extends Message {

  /**
   * The constructor does not substitute these defaults, so an unset key or param stays null in the
   * built message.
   */
  public static final String DEFAULT_KEY = "";
  public static final String DEFAULT_PARAM = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String key;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String param;

  private WebReportReq(Builder builder) {
    this.key = builder.key;
    this.param = builder.param;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebReportReq)) return false;
    WebReportReq o = (WebReportReq)other;
    return equals(key, o.key)
        && equals(param, o.param);
  }

  @Override
  public int hashCode() {
    // With key and param both null the result is 0*37+0 = 0. That leaves the cache at zero, so
    // this case is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = key != null ? key.hashCode() : 0;
      result = result * 37 + (param != null ? param.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebReportReq> {

    public String key;
    public String param;

    public Builder() {
    }

    public Builder(WebReportReq message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
      this.param = message.param;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder param(String param) {
      this.param = param;
      return this;
    }

    @Override
    public WebReportReq build() {
      return new WebReportReq(this);
    }
  }
}
