/*
 * Pairs a referenced message id, an unsigned 64-bit value held as Long, with an ExtProps value.
 * Neither field is required, so build never checks and either field may be null. Equality compares
 * refmsg by value and extprops through its own equals.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgApp extends Message {

  public static final Long DEFAULT_REFMSG = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long refmsg;

  @ProtoField(tag = 2)
  public final ExtProps extprops;

  private GroupMsgApp(Builder builder) {
    this.refmsg = builder.refmsg;
    this.extprops = builder.extprops;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgApp)) return false;
    GroupMsgApp o = (GroupMsgApp) other;
    return equals(refmsg, o.refmsg)
        && equals(extprops, o.extprops);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: refmsg 4 with no extprops hashes to 4 * 37 + 0 = 148, which is then cached in the
      // base hashCode field.
      result = refmsg != null ? refmsg.hashCode() : 0;
      result = result * 37 + (extprops != null ? extprops.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgApp> {

    public Long refmsg;
    public ExtProps extprops;

    public Builder() {
    }

    public Builder(GroupMsgApp message) {
      super(message);
      // A null source leaves both fields null.
      if (message == null) return;
      this.refmsg = message.refmsg;
      this.extprops = message.extprops;
    }

    public Builder refmsg(Long refmsg) {
      this.refmsg = refmsg;
      return this;
    }

    /**
     * Replaces extprops whole; fields of the old value are not merged.
     */
    public Builder extprops(ExtProps extprops) {
      this.extprops = extprops;
      return this;
    }

    @Override
    public GroupMsgApp build() {
      return new GroupMsgApp(this);
    }
  }
}
