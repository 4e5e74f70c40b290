/*
 * Protobuf request carrying one optional string, shareinfo, set through the nested Builder and
 * frozen by build(). Equality and the cached hash depend only on that string.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserShowShareReq extends Message {

  /**
   * The builder does not apply this default, so an unset shareinfo stays null rather than taking
   * this value.
   */
  public static final String DEFAULT_SHAREINFO = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String shareinfo;

  private UserShowShareReq(Builder builder) {
    this.shareinfo = builder.shareinfo;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserShowShareReq)) return false;
    UserShowShareReq o = (UserShowShareReq) other;
    return equals(shareinfo, o.shareinfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A stored 0 means the hash has not been cached yet, so a string whose hash is 0 is rehashed
      // on every call, with the same result each time.
      result = shareinfo != null ? shareinfo.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserShowShareReq> {

    public String shareinfo;

    public Builder() {
    }

    public Builder(UserShowShareReq message) {
      super(message);
      if (message == null) return;
      this.shareinfo = message.shareinfo;
    }

    public Builder shareinfo(String shareinfo) {
      this.shareinfo = shareinfo;
      return this;
    }

    @Override
    public UserShowShareReq build() {
      return new UserShowShareReq(this);
    }
  }
}
