/*
 * A field-less Wire message. The Builder's build hands the Builder to the private constructor,
 * which does nothing but pass it to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserTradeNumRes extends Message {

  private UserTradeNumRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any other UserTradeNumRes is equal, since there are no fields, and that is why hashCode is
    // the constant 0.
    return other instanceof UserTradeNumRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTradeNumRes> {

    public Builder() {
    }

    public Builder(UserTradeNumRes message) {
      super(message);
    }

    @Override
    public UserTradeNumRes build() {
      return new UserTradeNumRes(this);
    }
  }
}
