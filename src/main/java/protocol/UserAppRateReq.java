/*
 * Wire protobuf message with no fields; build() hands the builder to the private constructor,
 * which only calls setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserAppRateReq extends Message {

  private UserAppRateReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, every UserAppRateReq is equal to every other; the fixed 0 hash
    // keeps hashCode consistent with this.
    return other instanceof UserAppRateReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserAppRateReq> {

    public Builder() {
    }

    public Builder(UserAppRateReq message) {
      super(message);
    }

    @Override
    public UserAppRateReq build() {
      return new UserAppRateReq(this);
    }
  }
}
