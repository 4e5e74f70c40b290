/*
 * Wire protobuf response wrapping one optional nested UserActiveData message at tag 1. The Builder
 * sets it and build() passes the builder to the private constructor, which copies the reference
 * and calls setBuilder. There is no DEFAULT constant because the field is message-typed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserActiveDataRes extends Message {

  @ProtoField(tag = 1)
  public final UserActiveData activeData;

  private UserActiveDataRes(Builder builder) {
    this.activeData = builder.activeData;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveDataRes)) return false;
    UserActiveDataRes o = (UserActiveDataRes) other;
    return equals(activeData, o.activeData);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Delegates to the nested message's own hashCode; a null field gives 0, which leaves the
      // cache unset and recomputes on every call.
      result = activeData != null ? activeData.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveDataRes> {

    public UserActiveData activeData;

    public Builder() {
    }

    public Builder(UserActiveDataRes message) {
      super(message);
      if (message == null) return;
      // Copies only the reference, so the new builder and the source response point at the same
      // nested UserActiveData object.
      this.activeData = message.activeData;
    }

    public Builder activeData(UserActiveData activeData) {
      this.activeData = activeData;
      return this;
    }

    @Override
    public UserActiveDataRes build() {
      return new UserActiveDataRes(this);
    }
  }
}
