/*
 * Immutable request to send one GroupMsg into group gid. Both fields are required, so build()
 * rejects a builder missing either one before the private constructor copies them. equals and
 * hashCode cover the pair, and the hash is cached after first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgSendReq extends Message {

  public static final Long DEFAULT_GID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2, label = Message.Label.REQUIRED)
  public final GroupMsg msg;

  private GroupMsgSendReq(Builder builder) {
    this.gid = builder.gid;
    this.msg = builder.msg;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgSendReq)) return false;
    GroupMsgSendReq o = (GroupMsgSendReq) other;
    return equals(gid, o.gid)
        && equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      // Example: gid 2 with a null msg hashes to 2*37+0 = 74. build() prevents a null msg, but the
      // null check keeps hashCode total for any instance.
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgSendReq> {

    public Long gid;
    public GroupMsg msg;

    public Builder() {
    }

    public Builder(GroupMsgSendReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.msg = message.msg;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder msg(GroupMsg msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public GroupMsgSendReq build() {
      // The required-field check runs first, so a missing gid or msg never reaches the
      // constructor.
      checkRequiredFields();
      return new GroupMsgSendReq(this);
    }
  }
}
