/*
 * A protobuf message with no fields, built through its nested Builder. All instances compare equal
 * to each other and share the hash 0, which keeps equals and hashCode consistent.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserLoginStatRes extends Message {

  private UserLoginStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserLoginStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLoginStatRes> {

    public Builder() {
    }

    public Builder(UserLoginStatRes message) {
      super(message);
    }

    @Override
    public UserLoginStatRes build() {
      return new UserLoginStatRes(this);
    }
  }
}
