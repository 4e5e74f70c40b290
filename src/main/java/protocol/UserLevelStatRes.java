/*
 * Protobuf message with no declared fields, built through an empty nested Builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserLevelStatRes extends Message {

  private UserLevelStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, any two instances are equal and a null argument gives false. hashCode
    // returns a constant 0 to stay consistent with that.
    return other instanceof UserLevelStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLevelStatRes> {

    public Builder() {
    }

    public Builder(UserLevelStatRes message) {
      super(message);
    }

    @Override
    public UserLevelStatRes build() {
      return new UserLevelStatRes(this);
    }
  }
}
