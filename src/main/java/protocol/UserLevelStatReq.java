/*
 * Protobuf message with no declared fields, built through an empty nested Builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserLevelStatReq extends Message {

  private UserLevelStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, any two instances are equal and a null argument gives false. hashCode
    // returns a constant 0 to stay consistent with that.
    return other instanceof UserLevelStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLevelStatReq> {

    public Builder() {
    }

    public Builder(UserLevelStatReq message) {
      super(message);
    }

    @Override
    public UserLevelStatReq build() {
      return new UserLevelStatReq(this);
    }
  }
}
