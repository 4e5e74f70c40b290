/*
 * Field-less protobuf request built through the nested Wire builder; all instances are equal and
 * the hash is fixed at 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserRoleModifyReq extends Message {

  private UserRoleModifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserRoleModifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserRoleModifyReq> {

    public Builder() {
    }

    /**
     * With no fields, the copy constructor has nothing to do beyond passing the message to the
     * base builder.
     */
    public Builder(UserRoleModifyReq message) {
      super(message);
    }

    @Override
    public UserRoleModifyReq build() {
      return new UserRoleModifyReq(this);
    }
  }
}
