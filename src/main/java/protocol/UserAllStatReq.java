/*
 * Wire protobuf message with no fields; build() only passes the builder to the private constructor
 * for setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserAllStatReq extends Message {

  private UserAllStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Having no fields, every UserAllStatReq equals every other, and the constant 0 hash below
    // matches that rule.
    return other instanceof UserAllStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserAllStatReq> {

    public Builder() {
    }

    public Builder(UserAllStatReq message) {
      super(message);
    }

    @Override
    public UserAllStatReq build() {
      return new UserAllStatReq(this);
    }
  }
}
