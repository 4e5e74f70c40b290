/*
 * Wire request message with a required uint64 uid plus an optional UserState, a uint64
 * forbidsecond and a reason string. The Builder collects them, build() first checks that uid is
 * set, and equals and hashCode cover all four fields in order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidReq extends Message {

  /**
   * These defaults are for readers of absent fields. This code leaves unset fields null and does
   * not fill them from these constants.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final UserState DEFAULT_STATE = UserState.UserState_Normal;
  public static final Long DEFAULT_FORBIDSECOND = 0L;
  public static final String DEFAULT_REASON = "";

  /**
   * This field is marked REQUIRED, so build() rejects a builder whose uid is still null.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final UserState state;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long forbidsecond;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String reason;

  private UserForbidReq(Builder builder) {
    this.uid = builder.uid;
    this.state = builder.state;
    this.forbidsecond = builder.forbidsecond;
    this.reason = builder.reason;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserForbidReq)) return false;
    UserForbidReq o = (UserForbidReq) other;
    return equals(uid, o.uid)
        && equals(state, o.state)
        && equals(forbidsecond, o.forbidsecond)
        && equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Worked example: uid 5 with the other fields null gives 5, 185, 6845 and 253265, and that
      // value is cached in the inherited hashCode field.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (forbidsecond != null ? forbidsecond.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidReq> {

    public Long uid;
    public UserState state;
    public Long forbidsecond;
    public String reason;

    public Builder() {
    }

    public Builder(UserForbidReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.state = message.state;
      this.forbidsecond = message.forbidsecond;
      this.reason = message.reason;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder state(UserState state) {
      this.state = state;
      return this;
    }

    public Builder forbidsecond(Long forbidsecond) {
      this.forbidsecond = forbidsecond;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public UserForbidReq build() {
      // The required-field check runs before construction, so a builder with a null uid throws
      // here instead of producing a message.
      checkRequiredFields();
      return new UserForbidReq(this);
    }
  }
}
