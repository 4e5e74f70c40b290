/*
 * Immutable answer to GroupMsgSearchReq, carrying a gid, index and fetchs plus the page's GroupMsg
 * list. The builder checks the list for null elements when it is set, and the constructor copies
 * it into an immutable list. No field is required, so build() always proceeds.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgSearchRes extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  /**
   * These defaults describe absent fields. The constructor does not substitute them for unset
   * builder values.
   */
  public static final List<GroupMsg> DEFAULT_MSGS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, label = Message.Label.REPEATED)
  public final List<GroupMsg> msgs;

  private GroupMsgSearchRes(Builder builder) {
    this.gid = builder.gid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    // The list is copied rather than shared, so changing the list passed to msgs() after build()
    // does not alter this message.
    this.msgs = immutableCopyOf(builder.msgs);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgSearchRes)) return false;
    GroupMsgSearchRes o = (GroupMsgSearchRes) other;
    return equals(gid, o.gid)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(msgs, o.msgs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      // A null list hashes as 1 rather than 0. An empty list's List.hashCode is also 1, so a null
      // list and an empty list add the same amount here.
      result = result * 37 + (msgs != null ? msgs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgSearchRes> {

    public Long gid;
    public Integer index;
    public Integer fetchs;
    public List<GroupMsg> msgs;

    public Builder() {
    }

    public Builder(GroupMsgSearchRes message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      // copyOf gives the builder its own list, so editing it does not touch the source message.
      this.msgs = copyOf(message.msgs);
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

    public Builder msgs(List<GroupMsg> msgs) {
      // checkForNulls rejects a list containing a null element at set time, before build() is
      // reached.
      this.msgs = checkForNulls(msgs);
      return this;
    }

    @Override
    public GroupMsgSearchRes build() {
      return new GroupMsgSearchRes(this);
    }
  }
}
