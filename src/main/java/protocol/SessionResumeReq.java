/*
 * A Wire message with no declared fields, so only its type and any unknown fields kept by
 * setBuilder travel with it.
 */
package protocol;

import com.squareup.wire.Message;

public final class SessionResumeReq extends Message {

  private SessionResumeReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two instances are equal and hash to 0, even when their unknown fields differ.
    return other instanceof SessionResumeReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<SessionResumeReq> {

    public Builder() {
    }

    public Builder(SessionResumeReq message) {
      super(message);
    }

    @Override
    public SessionResumeReq build() {
      return new SessionResumeReq(this);
    }
  }
}
