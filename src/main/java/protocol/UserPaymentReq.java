/*
 * Defines a protobuf request message with no fields, built through its nested Wire builder, so
 * every instance equals every other and hashes to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserPaymentReq extends Message {

  private UserPaymentReq(Builder builder) {
    setBuilder(builder);
  }

  /**
   * With no fields to compare, the type alone decides equality, which matches the constant hash
   * below.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof UserPaymentReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPaymentReq> {

    public Builder() {
    }

    /**
     * No fields exist, so copying a message only forwards it to Wire's base builder.
     */
    public Builder(UserPaymentReq message) {
      super(message);
    }

    @Override
    public UserPaymentReq build() {
      return new UserPaymentReq(this);
    }
  }
}
