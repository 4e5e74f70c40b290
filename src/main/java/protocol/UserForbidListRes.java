/*
 * Empty Wire response message that declares no fields, so any two instances are equal and all hash
 * to 0; the Builder exists only to create them.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserForbidListRes extends Message {

  private UserForbidListRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserForbidListRes;
  }

  @Override
  public int hashCode() {
    // A fixed 0 is consistent with equals, since all instances are equal.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidListRes> {

    public Builder() {
    }

    public Builder(UserForbidListRes message) {
      super(message);
    }

    @Override
    public UserForbidListRes build() {
      return new UserForbidListRes(this);
    }
  }
}
