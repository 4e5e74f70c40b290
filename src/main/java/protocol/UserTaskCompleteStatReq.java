/*
 * Protobuf request with no fields, built through its nested Wire builder; any two instances are
 * equal and the hash is always 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserTaskCompleteStatReq extends Message {

  private UserTaskCompleteStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserTaskCompleteStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTaskCompleteStatReq> {

    public Builder() {
    }

    /**
     * There is no field state to carry over, so the message only goes to the base builder.
     */
    public Builder(UserTaskCompleteStatReq message) {
      super(message);
    }

    @Override
    public UserTaskCompleteStatReq build() {
      return new UserTaskCompleteStatReq(this);
    }
  }
}
