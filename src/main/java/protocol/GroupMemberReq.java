/*
 * Request message naming a group (gid) and a user (uid), both unsigned 64-bit values held as Java
 * Long. A caller fills the fields on a Builder and calls build, which goes through
 * checkRequiredFields and fails if either required field is still null. The built message's fields
 * are final, and its hash is computed once and cached in the base hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberReq extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_UID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long uid;

  private GroupMemberReq(Builder builder) {
    this.gid = builder.gid;
    this.uid = builder.uid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberReq)) return false;
    GroupMemberReq o = (GroupMemberReq) other;
    return equals(gid, o.gid)
        && equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks a hash not yet computed, so a message whose fields hash to 0 is rehashed on every
    // call. Example: gid 1 and uid 2 give 1 * 37 + 2 = 39.
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberReq> {

    public Long gid;
    public Long uid;

    public Builder() {
    }

    public Builder(GroupMemberReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.uid = message.uid;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GroupMemberReq build() {
      checkRequiredFields();
      return new GroupMemberReq(this);
    }
  }
}
