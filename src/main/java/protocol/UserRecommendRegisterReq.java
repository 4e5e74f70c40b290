/*
 * Protobuf request carrying no fields and produced by the nested Wire builder. Any two instances
 * compare equal and hash to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserRecommendRegisterReq extends Message {

  private UserRecommendRegisterReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserRecommendRegisterReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserRecommendRegisterReq> {

    public Builder() {
    }

    /**
     * There is nothing to copy, so the message is only handed to Wire's base builder.
     */
    public Builder(UserRecommendRegisterReq message) {
      super(message);
    }

    @Override
    public UserRecommendRegisterReq build() {
      return new UserRecommendRegisterReq(this);
    }
  }
}
