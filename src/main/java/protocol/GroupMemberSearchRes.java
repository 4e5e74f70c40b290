/*
 * Carries a group id, an index, a fetch count and a sort key alongside a list of GroupMember
 * entries. No field is required, so build does no check. The members list goes through
 * checkForNulls when set on the builder and through immutableCopyOf when the message is built.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMemberSearchRes extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  /**
   * Declared defaults only; the constructor does not apply them, so an unset field stays null.
   */
  public static final GroupMemberSortBy DEFAULT_SORTBY = GroupMemberSortBy.GroupMemberSortByRoler;
  public static final List<GroupMember> DEFAULT_MEMBERS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = Message.Datatype.ENUM)
  public final GroupMemberSortBy sortby;

  /**
   * Unlike the request, this message has no orderby or miniroler field.
   */
  @ProtoField(tag = 5, label = Message.Label.REPEATED)
  public final List<GroupMember> members;

  private GroupMemberSearchRes(Builder builder) {
    this.gid = builder.gid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.sortby = builder.sortby;
    this.members = immutableCopyOf(builder.members);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberSearchRes)) return false;
    GroupMemberSearchRes o = (GroupMemberSearchRes) other;
    return equals(gid, o.gid)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(sortby, o.sortby)
        && equals(members, o.members);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      // sortby hashes by identity, so the total is stable only within one process.
      result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
      // A null list counts 1, the same as an empty list's hashCode, so the two hash alike.
      // Example: gid 1, with index, fetchs and sortby null and an empty list, gives ((1 * 37 + 0)
      // * 37 + 0) * 37 + 0 = 50653. Adding the list then gives 50653 * 37 + 1 = 1874162.
      result = result * 37 + (members != null ? members.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberSearchRes> {

    public Long gid;
    public Integer index;
    public Integer fetchs;
    public GroupMemberSortBy sortby;
    public List<GroupMember> members;

    public Builder() {
    }

    public Builder(GroupMemberSearchRes message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.sortby = message.sortby;
      this.members = copyOf(message.members);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder sortby(GroupMemberSortBy sortby) {
      this.sortby = sortby;
      return this;
    }

    public Builder members(List<GroupMember> members) {
      // Passing a new list replaces the current one rather than appending to it.
      this.members = checkForNulls(members);
      return this;
    }

    @Override
    public GroupMemberSearchRes build() {
      return new GroupMemberSearchRes(this);
    }
  }
}
