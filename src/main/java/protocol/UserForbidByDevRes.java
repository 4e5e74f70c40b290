/*
 * Field-less Wire response message that carries only its type. equals accepts any
 * UserForbidByDevRes and hashCode is the constant 0, which keeps the two consistent.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserForbidByDevRes extends Message {

  private UserForbidByDevRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserForbidByDevRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidByDevRes> {

    public Builder() {
    }

    /**
     * There are no field values to copy from the source message.
     */
    public Builder(UserForbidByDevRes message) {
      super(message);
    }

    @Override
    public UserForbidByDevRes build() {
      return new UserForbidByDevRes(this);
    }
  }
}
