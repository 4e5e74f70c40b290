/*
 * A Wire message that declares no fields; building one from newBuilder() or Builder(message)
 * yields instances that all compare equal.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserNewStatRes extends Message {

  private UserNewStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserNewStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserNewStatRes> {

    public Builder() {
    }

    /**
     * Starts from an existing message; this class declares no fields to copy.
     */
    public Builder(UserNewStatRes message) {
      super(message);
    }

    @Override
    public UserNewStatRes build() {
      return new UserNewStatRes(this);
    }
  }
}
