package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserMsgListReq extends Message {

  public static final List<UserMsgReq> DEFAULT_USERS = Collections.emptyList();
  public static final Boolean DEFAULT_NEWMSG = false;

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<UserMsgReq> users;

  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean newmsg;

  private UserMsgListReq(Builder builder) {
    // The list goes through the base class's immutableCopyOf when the message is constructed, and
    // is not stored as the builder's own list object.
    this.users = immutableCopyOf(builder.users);
    this.newmsg = builder.newmsg;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMsgListReq)) return false;
    UserMsgListReq o = (UserMsgListReq) other;
    return equals(users, o.users)
        && equals(newmsg, o.newmsg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes as 1, which is also the hash List gives an empty list, so both start
      // the fold at the same value.
      result = users != null ? users.hashCode() : 1;
      result = result * 37 + (newmsg != null ? newmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgListReq> {

    public List<UserMsgReq> users;
    public Boolean newmsg;

    public Builder() {
    }

    public Builder(UserMsgListReq message) {
      super(message);
      if (message == null) return;
      this.users = copyOf(message.users);
      this.newmsg = message.newmsg;
    }

    public Builder users(List<UserMsgReq> users) {
      // The incoming list is routed through the base Builder's checkForNulls before it is stored.
      this.users = checkForNulls(users);
      return this;
    }

    public Builder newmsg(Boolean newmsg) {
      this.newmsg = newmsg;
      return this;
    }

    @Override
    public UserMsgListReq build() {
      return new UserMsgListReq(this);
    }
  }
}
