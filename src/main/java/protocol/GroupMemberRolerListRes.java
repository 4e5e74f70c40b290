/*
 * Response listing GroupMemberRolerItem entries for a group id. Items are set on the Builder
 * through items(), which checks the list for null elements. The constructor stores the list
 * through immutableCopyOf. No field is required, so build runs no check.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMemberRolerListRes extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final List<GroupMemberRolerItem> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 2, label = Message.Label.REPEATED)
  public final List<GroupMemberRolerItem> items;

  private GroupMemberRolerListRes(Builder builder) {
    this.gid = builder.gid;
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberRolerListRes)) return false;
    GroupMemberRolerListRes o = (GroupMemberRolerListRes) other;
    return equals(gid, o.gid)
        && equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      // A null list contributes 1, and an empty list's hashCode is also 1, so the two hash alike.
      // Example: gid 2 with an empty list gives 2 * 37 + 1 = 75.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberRolerListRes> {

    public Long gid;
    public List<GroupMemberRolerItem> items;

    public Builder() {
    }

    public Builder(GroupMemberRolerListRes message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.items = copyOf(message.items);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder items(List<GroupMemberRolerItem> items) {
      // Setting a list here replaces any list taken from a source message, and a list with a null
      // element is rejected.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public GroupMemberRolerListRes build() {
      return new GroupMemberRolerListRes(this);
    }
  }
}
