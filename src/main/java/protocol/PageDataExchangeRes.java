/*
 * Wire protobuf response carrying two optional strings, url and param, created through the nested
 * Builder. Equality needs both strings to match, with null equal only to null. The combined hash
 * is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PageDataExchangeRes extends Message {

  /**
   * These defaults are for readers only; the constructor leaves unset strings null.
   */
  public static final String DEFAULT_URL = "";
  public static final String DEFAULT_PARAM = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String url;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String param;

  private PageDataExchangeRes(Builder builder) {
    this.url = builder.url;
    this.param = builder.param;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PageDataExchangeRes)) return false;
    PageDataExchangeRes o = (PageDataExchangeRes) other;
    return equals(url, o.url)
        && equals(param, o.param);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = url != null ? url.hashCode() : 0;
      // param is folded into url's hash through a multiply by 37, so swapping the two strings
      // changes the result. With both strings null the hash is 0 and is recomputed on each call.
      result = result * 37 + (param != null ? param.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PageDataExchangeRes> {

    public String url;
    public String param;

    public Builder() {
    }

    /**
     * Copies both strings from an existing message so the builder can change one and build a new
     * message; null leaves both unset.
     */
    public Builder(PageDataExchangeRes message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
      this.param = message.param;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder param(String param) {
      this.param = param;
      return this;
    }

    @Override
    public PageDataExchangeRes build() {
      return new PageDataExchangeRes(this);
    }
  }
}
