/*
 * Request naming a group and a list of referenced message ids, both unsigned 64-bit. build
 * requires gid through checkRequiredFields but accepts the list unset. refmsgs() rejects a list
 * holding a null element, since a null Long has no wire encoding.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgAppReq extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final List<Long> DEFAULT_REFMSGS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  /**
   * Repeated uint64 ids held as Long, so an id above Long.MAX_VALUE reads as negative in Java.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64, label = Message.Label.REPEATED)
  public final List<Long> refmsgs;

  private GroupMsgAppReq(Builder builder) {
    this.gid = builder.gid;
    this.refmsgs = immutableCopyOf(builder.refmsgs);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgAppReq)) return false;
    GroupMsgAppReq o = (GroupMsgAppReq) other;
    return equals(gid, o.gid)
        && equals(refmsgs, o.refmsgs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      // A null list counts 1, as does an empty list. Example: gid 1 with an empty list gives 1 *
      // 37 + 1 = 38.
      result = result * 37 + (refmsgs != null ? refmsgs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgAppReq> {

    public Long gid;
    public List<Long> refmsgs;

    public Builder() {
    }

    public Builder(GroupMsgAppReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.refmsgs = copyOf(message.refmsgs);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    /**
     * Setting the list again replaces it rather than adding to it.
     */
    public Builder refmsgs(List<Long> refmsgs) {
      this.refmsgs = checkForNulls(refmsgs);
      return this;
    }

    @Override
    public GroupMsgAppReq build() {
      checkRequiredFields();
      return new GroupMsgAppReq(this);
    }
  }
}
