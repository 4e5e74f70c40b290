/*
 * Wire protobuf message without fields; the Builder only exists so build() can reach the private
 * constructor and setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserCoinStatRes extends Message {

  private UserCoinStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Every UserCoinStatRes compares equal to every other because there is no state to differ, and
    // hashCode returns 0 to stay consistent.
    return other instanceof UserCoinStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserCoinStatRes> {

    public Builder() {
    }

    public Builder(UserCoinStatRes message) {
      super(message);
    }

    @Override
    public UserCoinStatRes build() {
      return new UserCoinStatRes(this);
    }
  }
}
