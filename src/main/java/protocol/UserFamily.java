/*
 * Wire message with no fields of its own: every UserFamily instance equals every other and hashes
 * to 0, and its Builder only produces instances.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserFamily extends Message {

  private UserFamily(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Type alone decides equality, since there are no fields to compare.
    return other instanceof UserFamily;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserFamily> {

    public Builder() {
    }

    public Builder(UserFamily message) {
      super(message);
    }

    @Override
    public UserFamily build() {
      return new UserFamily(this);
    }
  }
}
