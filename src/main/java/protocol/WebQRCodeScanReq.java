/*
 * A Wire message carrying one optional string, url, under tag 1. The Builder sets the url or
 * copies it from an existing message, and build passes the Builder to the private constructor,
 * which reads the url from it.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WebQRCodeScanReq extends Message {

  public static final String DEFAULT_URL = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String url;

  private WebQRCodeScanReq(Builder builder) {
    this.url = builder.url;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebQRCodeScanReq)) return false;
    WebQRCodeScanReq o = (WebQRCodeScanReq) other;
    // Two messages are equal when their urls are equal, two null urls included.
    return equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // null url therefore hashes as 0 and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = url != null ? url.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebQRCodeScanReq> {

    public String url;

    public Builder() {
    }

    public Builder(WebQRCodeScanReq message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public WebQRCodeScanReq build() {
      return new WebQRCodeScanReq(this);
    }
  }
}
