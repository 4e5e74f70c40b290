package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgRejectList extends Message {

  /**
   * These false defaults are not applied when building, so an unset flag stays null rather than
   * false.
   */
  public static final Boolean DEFAULT_ALL = false;
  public static final Boolean DEFAULT_NEWFAN = false;
  public static final Boolean DEFAULT_NEWGIFT = false;

  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean all;

  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean newfan;

  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean newgift;

  private UserMsgRejectList(Builder builder) {
    this.all = builder.all;
    this.newfan = builder.newfan;
    this.newgift = builder.newgift;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMsgRejectList)) return false;
    UserMsgRejectList o = (UserMsgRejectList) other;
    return equals(all, o.all)
        && equals(newfan, o.newfan)
        && equals(newgift, o.newgift);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Boolean hashes are 1231 for true and 1237 for false, and null adds 0. With only all set to
      // true, the result is 1231, then 45547, then 1685239.
      result = all != null ? all.hashCode() : 0;
      result = result * 37 + (newfan != null ? newfan.hashCode() : 0);
      result = result * 37 + (newgift != null ? newgift.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectList> {

    public Boolean all;
    public Boolean newfan;
    public Boolean newgift;

    public Builder() {
    }

    public Builder(UserMsgRejectList message) {
      super(message);
      // When the source is null, the builder keeps all three flags null.
      if (message == null) return;
      this.all = message.all;
      this.newfan = message.newfan;
      this.newgift = message.newgift;
    }

    public Builder all(Boolean all) {
      this.all = all;
      return this;
    }

    public Builder newfan(Boolean newfan) {
      this.newfan = newfan;
      return this;
    }

    public Builder newgift(Boolean newgift) {
      this.newgift = newgift;
      return this;
    }

    @Override
    public UserMsgRejectList build() {
      return new UserMsgRejectList(this);
    }
  }
}
