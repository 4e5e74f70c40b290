/*
 * Immutable reply holding only a repeated list of UserInfo messages. It is created through the
 * nested Builder, whose build() passes itself to the private constructor, which applies
 * immutableCopyOf to the list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserInfoListRes extends Message {

  public static final List<UserInfo> DEFAULT_USERS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<UserInfo> users;

  private UserInfoListRes(Builder builder) {
    this.users = immutableCopyOf(builder.users);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoListRes)) return false;
    UserInfoListRes o = (UserInfoListRes) other;
    // Two replies are equal when their lists hold equal UserInfo messages in the same order.
    return equals(users, o.users);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Null and empty lists both hash to 1, which is List.hashCode's value for an empty list.
      result = users != null ? users.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserInfoListRes> {

    public List<UserInfo> users;

    public Builder() {
    }

    public Builder(UserInfoListRes message) {
      super(message);
      if (message == null) return;
      this.users = copyOf(message.users);
    }

    public Builder users(List<UserInfo> users) {
      // Throws NullPointerException if any element is null.
      this.users = checkForNulls(users);
      return this;
    }

    @Override
    public UserInfoListRes build() {
      return new UserInfoListRes(this);
    }
  }
}
