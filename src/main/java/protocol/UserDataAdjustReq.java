/*
 * Wire protobuf message without fields; build() passes the builder to the private constructor,
 * which does nothing more than setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserDataAdjustReq extends Message {

  private UserDataAdjustReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two UserDataAdjustReq instances are equal, since there are no fields to compare; the
    // hashCode of 0 matches this.
    return other instanceof UserDataAdjustReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDataAdjustReq> {

    public Builder() {
    }

    public Builder(UserDataAdjustReq message) {
      super(message);
    }

    @Override
    public UserDataAdjustReq build() {
      return new UserDataAdjustReq(this);
    }
  }
}
