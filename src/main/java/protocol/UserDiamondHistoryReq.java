/*
 * Wire protobuf message without fields; build() sends the builder through the private constructor,
 * which only calls setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserDiamondHistoryReq extends Message {

  private UserDiamondHistoryReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Every UserDiamondHistoryReq equals every other, since there are no fields; the constant 0
    // hash is consistent with this.
    return other instanceof UserDiamondHistoryReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondHistoryReq> {

    public Builder() {
    }

    public Builder(UserDiamondHistoryReq message) {
      super(message);
    }

    @Override
    public UserDiamondHistoryReq build() {
      return new UserDiamondHistoryReq(this);
    }
  }
}
