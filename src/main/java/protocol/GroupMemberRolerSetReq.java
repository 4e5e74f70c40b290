/*
 * Request to set one role item for a group. gid is required and checked by build through
 * checkRequiredFields. item is optional, so a message with a null item builds without error.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberRolerSetReq extends Message {

  public static final Long DEFAULT_GID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2)
  public final GroupMemberRolerItem item;

  private GroupMemberRolerSetReq(Builder builder) {
    this.gid = builder.gid;
    this.item = builder.item;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberRolerSetReq)) return false;
    GroupMemberRolerSetReq o = (GroupMemberRolerSetReq) other;
    // Items compare by field values through GroupMemberRolerItem.equals, not by identity.
    return equals(gid, o.gid)
        && equals(item, o.item);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      // The item's hash comes from GroupMemberRolerItem.hashCode, which is cached there as well.
      // Example: gid 3 with no item gives 3 * 37 + 0 = 111.
      result = result * 37 + (item != null ? item.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberRolerSetReq> {

    public Long gid;
    public GroupMemberRolerItem item;

    public Builder() {
    }

    public Builder(GroupMemberRolerSetReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.item = message.item;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder item(GroupMemberRolerItem item) {
      this.item = item;
      return this;
    }

    @Override
    public GroupMemberRolerSetReq build() {
      // Fails before the constructor runs if gid is null, so no message lacking its group id is
      // created.
      checkRequiredFields();
      return new GroupMemberRolerSetReq(this);
    }
  }
}
