/*
 * Protobuf request with one optional flag, detail, set through the nested Builder and fixed by
 * build(). Equality and the cached hash depend only on that flag.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRedPacketStatReq extends Message {

  /**
   * The builder does not apply this default; an unset detail stays null, which equals treats as
   * different from false.
   */
  public static final Boolean DEFAULT_DETAIL = false;

  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean detail;

  private UserRedPacketStatReq(Builder builder) {
    this.detail = builder.detail;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRedPacketStatReq)) return false;
    UserRedPacketStatReq o = (UserRedPacketStatReq) other;
    return equals(detail, o.detail);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0, so the three
      // states hash apart.
      result = detail != null ? detail.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserRedPacketStatReq> {

    public Boolean detail;

    public Builder() {
    }

    public Builder(UserRedPacketStatReq message) {
      super(message);
      if (message == null) return;
      this.detail = message.detail;
    }

    public Builder detail(Boolean detail) {
      this.detail = detail;
      return this;
    }

    @Override
    public UserRedPacketStatReq build() {
      return new UserRedPacketStatReq(this);
    }
  }
}
