/*
 * Immutable query for a page of one group's messages, made of gid, message type, start index, page
 * size fetchs, sort key and direction. Builder collects the fields through chained setters, and
 * build() hands them unchanged to the private constructor. No field is required, so build() never
 * rejects a builder and any field may arrive null. equals and hashCode cover all six fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/** A page of one group's messages of a type, sorted and ordered as asked (answered by GroupMsgSearchRes). */
public final class GroupMsgSearchReq extends Message {

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  /**
   * May be null: besides being unset, GroupMsgType.valueOf(int) returns null for numbers without a
   * constant, such as 4.
   */
  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final GroupMsgType msgtype;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  /**
   * GroupMsgSortBy offers revision (0) and consent count (1). orderby has only descending (0), so
   * null is its only other state.
   */
  @ProtoField(tag = 5, type = Message.Datatype.ENUM)
  public final GroupMsgSortBy sortby;

  @ProtoField(tag = 6, type = Message.Datatype.ENUM)
  public final GroupMsgOrderBy orderby;

  private GroupMsgSearchReq(Builder builder) {
    this.gid = builder.gid;
    this.msgtype = builder.msgtype;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.sortby = builder.sortby;
    this.orderby = builder.orderby;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgSearchReq)) return false;
    GroupMsgSearchReq o = (GroupMsgSearchReq) other;
    return equals(gid, o.gid)
        && equals(msgtype, o.msgtype)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(sortby, o.sortby)
        && equals(orderby, o.orderby);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is built once and cached in the base field. Each null field adds 0 before the next
    // multiply by 37, so the order of fields changes the result.
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (msgtype != null ? msgtype.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
      result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgSearchReq> {

    public Long gid;
    public GroupMsgType msgtype;
    public Integer index;
    public Integer fetchs;
    public GroupMsgSortBy sortby;
    public GroupMsgOrderBy orderby;

    public Builder() {
    }

    public Builder(GroupMsgSearchReq message) {
      super(message);
      // Copying from null yields an empty builder rather than failing.
      if (message == null) return;
      this.gid = message.gid;
      this.msgtype = message.msgtype;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.sortby = message.sortby;
      this.orderby = message.orderby;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder msgtype(GroupMsgType msgtype) {
      this.msgtype = msgtype;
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

    public Builder sortby(GroupMsgSortBy sortby) {
      this.sortby = sortby;
      return this;
    }

    public Builder orderby(GroupMsgOrderBy orderby) {
      this.orderby = orderby;
      return this;
    }

    @Override
    public GroupMsgSearchReq build() {
      // There is no checkRequiredFields call. With no required fields, an empty builder builds a
      // message whose fields are all null.
      return new GroupMsgSearchReq(this);
    }
  }
}
