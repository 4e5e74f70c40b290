/*
 * Wire protobuf message with no fields; its Builder exists only so that build() can call the
 * private constructor, which records the builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserAllStatRes extends Message {

  private UserAllStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two UserAllStatRes instances compare equal, since there is no field to distinguish them;
    // hashCode returns 0 to agree.
    return other instanceof UserAllStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserAllStatRes> {

    public Builder() {
    }

    public Builder(UserAllStatRes message) {
      super(message);
    }

    @Override
    public UserAllStatRes build() {
      return new UserAllStatRes(this);
    }
  }
}
