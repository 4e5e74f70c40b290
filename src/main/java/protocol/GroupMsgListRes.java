/*
 * Response holding two independent lists, GroupMsgList entries and UserInfo entries, with no
 * scalar field. Each list is screened for null elements when set on the builder and passed through
 * immutableCopyOf when the message is built. Nothing in this code links entries of one list to the
 * other.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgListRes extends Message {

  public static final List<GroupMsgList> DEFAULT_MSGLISTS = Collections.emptyList();
  public static final List<UserInfo> DEFAULT_USERS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<GroupMsgList> msglists;

  @ProtoField(tag = 2, label = Message.Label.REPEATED)
  public final List<UserInfo> users;

  private GroupMsgListRes(Builder builder) {
    this.msglists = immutableCopyOf(builder.msglists);
    this.users = immutableCopyOf(builder.users);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgListRes)) return false;
    GroupMsgListRes o = (GroupMsgListRes) other;
    // Lists are equal only when they hold the same elements in the same order.
    return equals(msglists, o.msglists)
        && equals(users, o.users);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash starts at 1, not 0, when msglists is null. With both lists null or empty the
      // result is 1 * 37 + 1 = 38, never 0, so it is cached after the first call.
      result = msglists != null ? msglists.hashCode() : 1;
      result = result * 37 + (users != null ? users.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgListRes> {

    public List<GroupMsgList> msglists;
    public List<UserInfo> users;

    public Builder() {
    }

    public Builder(GroupMsgListRes message) {
      super(message);
      if (message == null) return;
      this.msglists = copyOf(message.msglists);
      this.users = copyOf(message.users);
    }

    public Builder msglists(List<GroupMsgList> msglists) {
      this.msglists = checkForNulls(msglists);
      return this;
    }

    public Builder users(List<UserInfo> users) {
      this.users = checkForNulls(users);
      return this;
    }

    @Override
    public GroupMsgListRes build() {
      return new GroupMsgListRes(this);
    }
  }
}
