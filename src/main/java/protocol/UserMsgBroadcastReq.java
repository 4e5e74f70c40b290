package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgBroadcastReq extends Message {

  public static final BroadcastRange DEFAULT_BRANGE = BroadcastRange.BroadcastRange_MyFans;
  /**
   * The constructor never applies these defaults, so an unset brange or event is null in the
   * message.
   */
  public static final Integer DEFAULT_EVENT = 0;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final BroadcastRange brange;

  /**
   * The UINT32 value is held in a signed Integer, so numbers from 2^31 upward read as negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer event;

  @ProtoField(tag = 3)
  public final UserMsg msg;

  private UserMsgBroadcastReq(Builder builder) {
    this.brange = builder.brange;
    this.event = builder.event;
    this.msg = builder.msg;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMsgBroadcastReq)) return false;
    UserMsgBroadcastReq o = (UserMsgBroadcastReq) other;
    return equals(brange, o.brange)
        && equals(event, o.event)
        && equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed. Each further field multiplies the
    // running result by 37 before its own hash is added, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = brange != null ? brange.hashCode() : 0;
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgBroadcastReq> {

    public BroadcastRange brange;
    public Integer event;
    public UserMsg msg;

    public Builder() {
    }

    public Builder(UserMsgBroadcastReq message) {
      super(message);
      // For a null source, nothing is copied and the builder stays empty.
      if (message == null) return;
      this.brange = message.brange;
      this.event = message.event;
      this.msg = message.msg;
    }

    public Builder brange(BroadcastRange brange) {
      this.brange = brange;
      return this;
    }

    public Builder event(Integer event) {
      this.event = event;
      return this;
    }

    public Builder msg(UserMsg msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public UserMsgBroadcastReq build() {
      return new UserMsgBroadcastReq(this);
    }
  }
}
