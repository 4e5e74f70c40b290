/*
 * Field-less Wire request message; it carries no data, so its Builder only produces instances, and
 * any two instances compare equal and hash to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserDiamondPayMethodReq extends Message {

  private UserDiamondPayMethodReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, the type alone decides equality, which matches the constant hash
    // below.
    return other instanceof UserDiamondPayMethodReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondPayMethodReq> {

    public Builder() {
    }

    public Builder(UserDiamondPayMethodReq message) {
      super(message);
    }

    @Override
    public UserDiamondPayMethodReq build() {
      return new UserDiamondPayMethodReq(this);
    }
  }
}
