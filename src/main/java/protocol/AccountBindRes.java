/*
 * Wire protobuf message with no fields; it can be made only through its Builder, whose build()
 * calls the private constructor.
 */
package protocol;

import com.squareup.wire.Message;

public final class AccountBindRes extends Message {

  private AccountBindRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, any two instances are equal, so hashCode returns the constant 0 to match.
    return other instanceof AccountBindRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AccountBindRes> {

    public Builder() {
    }

    public Builder(AccountBindRes message) {
      super(message);
    }

    @Override
    public AccountBindRes build() {
      return new AccountBindRes(this);
    }
  }
}
