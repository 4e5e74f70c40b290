/*
 * A Wire protocol message with no fields. Its Builder's build passes the Builder to the private
 * constructor, which only hands it to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserTaskCompleteStatRes extends Message {

  private UserTaskCompleteStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, any two instances are equal, so hashCode returns the constant 0
    // to match.
    return other instanceof UserTaskCompleteStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTaskCompleteStatRes> {

    public Builder() {
    }

    public Builder(UserTaskCompleteStatRes message) {
      super(message);
    }

    @Override
    public UserTaskCompleteStatRes build() {
      return new UserTaskCompleteStatRes(this);
    }
  }
}
