/*
 * A Wire message that has no fields. The Builder's build hands itself to the private constructor,
 * which only calls setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class WebTokenVerifyReq extends Message {

  private WebTokenVerifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Without fields, every WebTokenVerifyReq equals every other, so hashCode returns 0 to stay
    // consistent.
    return other instanceof WebTokenVerifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebTokenVerifyReq> {

    public Builder() {
    }

    public Builder(WebTokenVerifyReq message) {
      super(message);
    }

    @Override
    public WebTokenVerifyReq build() {
      return new WebTokenVerifyReq(this);
    }
  }
}
