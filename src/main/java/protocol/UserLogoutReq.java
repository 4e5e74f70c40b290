/*
 * An empty protobuf message made through its nested Builder. Because it has no fields, equals only
 * checks the type and hashCode is the constant 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserLogoutReq extends Message {

  private UserLogoutReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserLogoutReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLogoutReq> {

    public Builder() {
    }

    public Builder(UserLogoutReq message) {
      super(message);
    }

    @Override
    public UserLogoutReq build() {
      return new UserLogoutReq(this);
    }
  }
}
