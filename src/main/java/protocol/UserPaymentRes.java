/*
 * Defines an empty protobuf response message made through its nested builder; with no fields, any
 * two instances are equal and share hash 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserPaymentRes extends Message {

  private UserPaymentRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserPaymentRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPaymentRes> {

    public Builder() {
    }

    public Builder(UserPaymentRes message) {
      super(message);
    }

    @Override
    public UserPaymentRes build() {
      return new UserPaymentRes(this);
    }
  }
}
