/*
 * Wire protobuf message without fields; the Builder exists so that build() can call the private
 * constructor, which records the builder with setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserDiamondHistoryRes extends Message {

  private UserDiamondHistoryRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two UserDiamondHistoryRes instances are equal because there is nothing to compare;
    // hashCode returns 0 so equal objects share a hash.
    return other instanceof UserDiamondHistoryRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondHistoryRes> {

    public Builder() {
    }

    public Builder(UserDiamondHistoryRes message) {
      super(message);
    }

    @Override
    public UserDiamondHistoryRes build() {
      return new UserDiamondHistoryRes(this);
    }
  }
}
