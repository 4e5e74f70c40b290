/*
 * A field-less Wire message built through its nested Builder; since there is no data, equality is
 * decided by type alone.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserPasswordModifyRes extends Message {

  private UserPasswordModifyRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserPasswordModifyRes;
  }

  @Override
  public int hashCode() {
    // Constant hash matching equals, which is true for any two instances of this class.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPasswordModifyRes> {

    public Builder() {
    }

    public Builder(UserPasswordModifyRes message) {
      super(message);
    }

    @Override
    public UserPasswordModifyRes build() {
      return new UserPasswordModifyRes(this);
    }
  }
}
