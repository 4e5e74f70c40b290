/*
 * Empty Wire request message with no fields. Instances are interchangeable, because equals checks
 * only the type and every hash is 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserForbidListReq extends Message {

  private UserForbidListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserForbidListReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The Builder has no setters; build() just wraps it in a new instance.
   */
  public static final class Builder extends Message.Builder<UserForbidListReq> {

    public Builder() {
    }

    public Builder(UserForbidListReq message) {
      super(message);
    }

    @Override
    public UserForbidListReq build() {
      return new UserForbidListReq(this);
    }
  }
}
