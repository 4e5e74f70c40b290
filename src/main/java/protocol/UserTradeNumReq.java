/*
 * A Wire message with no fields, built only through its Builder. build passes the Builder to the
 * private constructor, which just hands it to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserTradeNumReq extends Message {

  private UserTradeNumReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Equality needs only a type match, because there are no fields, and hashCode is fixed at 0 to
    // agree with it.
    return other instanceof UserTradeNumReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTradeNumReq> {

    public Builder() {
    }

    public Builder(UserTradeNumReq message) {
      super(message);
    }

    @Override
    public UserTradeNumReq build() {
      return new UserTradeNumReq(this);
    }
  }
}
