/*
 * A Wire message with no declared fields: instances come only from Builder.build(), and equality
 * depends on nothing but the type.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserPasswordModifyReq extends Message {

  private UserPasswordModifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserPasswordModifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPasswordModifyReq> {

    public Builder() {
    }

    public Builder(UserPasswordModifyReq message) {
      super(message);
    }

    @Override
    public UserPasswordModifyReq build() {
      // The private constructor is reachable only from here, so every instance passes through a
      // builder.
      return new UserPasswordModifyReq(this);
    }
  }
}
