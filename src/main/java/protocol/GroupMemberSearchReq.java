/*
 * Paged member search request for one group: gid is required, and index, fetchs, sortby, orderby
 * and miniroler are optional. Values are set on the Builder, and build checks gid before
 * constructing the message. The three enum fields take GroupMemberSortBy, GroupMemberOrderBy and
 * GroupMemberRoler constants, so through the builder they can hold only numbers those enums
 * define.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberSearchReq extends Message {

  public static final Long DEFAULT_GID = 0L;
  /**
   * Defaults are declared only. The constructor copies builder fields unchanged, so an unset
   * optional field stays null rather than becoming 0, role sort, descending order or no role.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final GroupMemberSortBy DEFAULT_SORTBY = GroupMemberSortBy.GroupMemberSortByRoler;
  public static final GroupMemberOrderBy DEFAULT_ORDERBY = GroupMemberOrderBy.GroupMemberOrderByDesc;
  public static final GroupMemberRoler DEFAULT_MINIROLER = GroupMemberRoler.GroupMemberRoler_None;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  /**
   * index and fetchs are unsigned 32-bit on the wire but Java Integer here, so a value above
   * Integer.MAX_VALUE reads as negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = Message.Datatype.ENUM)
  public final GroupMemberSortBy sortby;

  @ProtoField(tag = 5, type = Message.Datatype.ENUM)
  public final GroupMemberOrderBy orderby;

  @ProtoField(tag = 6, type = Message.Datatype.ENUM)
  public final GroupMemberRoler miniroler;

  private GroupMemberSearchReq(Builder builder) {
    this.gid = builder.gid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.sortby = builder.sortby;
    this.orderby = builder.orderby;
    this.miniroler = builder.miniroler;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberSearchReq)) return false;
    GroupMemberSearchReq o = (GroupMemberSearchReq) other;
    return equals(gid, o.gid)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(sortby, o.sortby)
        && equals(orderby, o.orderby)
        && equals(miniroler, o.miniroler);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in declaration order as result * 37 + h, with a null field counting
      // 0, so changing the order of these steps changes every hash.
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      // Enum hashes come from object identity, so this hash can differ between JVM runs even for
      // equal messages; it is only consistent within one process.
      result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
      result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
      result = result * 37 + (miniroler != null ? miniroler.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberSearchReq> {

    public Long gid;
    public Integer index;
    public Integer fetchs;
    public GroupMemberSortBy sortby;
    public GroupMemberOrderBy orderby;
    public GroupMemberRoler miniroler;

    public Builder() {
    }

    public Builder(GroupMemberSearchReq message) {
      super(message);
      // A null message returns a builder with every field null, ready for gid to be set.
      if (message == null) return;
      this.gid = message.gid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.sortby = message.sortby;
      this.orderby = message.orderby;
      this.miniroler = message.miniroler;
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

    public Builder orderby(GroupMemberOrderBy orderby) {
      this.orderby = orderby;
      return this;
    }

    public Builder miniroler(GroupMemberRoler miniroler) {
      this.miniroler = miniroler;
      return this;
    }

    @Override
    public GroupMemberSearchReq build() {
      checkRequiredFields();
      return new GroupMemberSearchReq(this);
    }
  }
}
