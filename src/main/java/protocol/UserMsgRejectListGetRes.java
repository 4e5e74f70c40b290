package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgRejectListGetRes extends Message {

  @ProtoField(tag = 1)
  public final UserMsgRejectList rejectlist;

  private UserMsgRejectListGetRes(Builder builder) {
    this.rejectlist = builder.rejectlist;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMsgRejectListGetRes)) return false;
    UserMsgRejectListGetRes o = (UserMsgRejectListGetRes) other;
    return equals(rejectlist, o.rejectlist);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null rejectlist gives a hash of 0. Because 0 is also the not-computed marker, that hash
      // is recomputed on every call.
      result = rejectlist != null ? rejectlist.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectListGetRes> {

    public UserMsgRejectList rejectlist;

    public Builder() {
    }

    public Builder(UserMsgRejectListGetRes message) {
      super(message);
      // When the source is null, the builder's rejectlist stays null.
      if (message == null) return;
      this.rejectlist = message.rejectlist;
    }

    public Builder rejectlist(UserMsgRejectList rejectlist) {
      this.rejectlist = rejectlist;
      return this;
    }

    @Override
    public UserMsgRejectListGetRes build() {
      return new UserMsgRejectListGetRes(this);
    }
  }
}
