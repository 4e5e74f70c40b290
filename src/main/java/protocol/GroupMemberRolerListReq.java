/*
 * Request that carries only the group id, a required unsigned 64-bit value. build calls
 * checkRequiredFields, so building with gid unset fails instead of yielding a message with a null
 * gid.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberRolerListReq extends Message {

  public static final Long DEFAULT_GID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  private GroupMemberRolerListReq(Builder builder) {
    this.gid = builder.gid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberRolerListReq)) return false;
    GroupMemberRolerListReq o = (GroupMemberRolerListReq) other;
    return equals(gid, o.gid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is just gid's hash, cached in the base field; gid 7 gives 7, and a gid hashing to 0
    // is recomputed on each call.
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberRolerListReq> {

    public Long gid;

    public Builder() {
    }

    public Builder(GroupMemberRolerListReq message) {
      super(message);
      // A null source message gives a builder with gid unset.
      if (message == null) return;
      this.gid = message.gid;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    @Override
    public GroupMemberRolerListReq build() {
      checkRequiredFields();
      return new GroupMemberRolerListReq(this);
    }
  }
}
