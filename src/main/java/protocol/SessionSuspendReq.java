/*
 * A Wire message that declares no fields; newBuilder().build() is all it takes to make one.
 */
package protocol;

import com.squareup.wire.Message;

public final class SessionSuspendReq extends Message {

  private SessionSuspendReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Only the class is compared, so every instance equals every other and all share hash 0.
    return other instanceof SessionSuspendReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<SessionSuspendReq> {

    public Builder() {
    }

    public Builder(SessionSuspendReq message) {
      super(message);
    }

    @Override
    public SessionSuspendReq build() {
      return new SessionSuspendReq(this);
    }
  }
}
