package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserMsgListRes extends Message {

  public static final List<UserMsgList> DEFAULT_MSGLISTS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<UserMsgList> msglists;

  private UserMsgListRes(Builder builder) {
    this.msglists = immutableCopyOf(builder.msglists);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMsgListRes)) return false;
    UserMsgListRes o = (UserMsgListRes) other;
    return equals(msglists, o.msglists);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Here null maps to 1, the same value an empty List hashes to.
      result = msglists != null ? msglists.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgListRes> {

    public List<UserMsgList> msglists;

    public Builder() {
    }

    public Builder(UserMsgListRes message) {
      super(message);
      if (message == null) return;
      // The source's list goes through the base class's copyOf rather than being assigned
      // directly.
      this.msglists = copyOf(message.msglists);
    }

    public Builder msglists(List<UserMsgList> msglists) {
      // The list is passed through checkForNulls before it is kept.
      this.msglists = checkForNulls(msglists);
      return this;
    }

    @Override
    public UserMsgListRes build() {
      return new UserMsgListRes(this);
    }
  }
}
