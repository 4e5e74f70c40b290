/*
 * A field-less Wire message whose only construction path is Builder.build(), passing the builder
 * to the private constructor.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserNewStatReq extends Message {

  private UserNewStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserNewStatReq;
  }

  @Override
  public int hashCode() {
    // A constant is the only hash consistent with equals, which holds for any two instances.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserNewStatReq> {

    public Builder() {
    }

    public Builder(UserNewStatReq message) {
      super(message);
    }

    @Override
    public UserNewStatReq build() {
      return new UserNewStatReq(this);
    }
  }
}
