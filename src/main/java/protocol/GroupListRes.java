/*
 * Carries a group-list response with two unsigned 64-bit counters (revision and reqrevision), an
 * optional nested GroupInfoList and a repeated list of GroupIncrement entries. The Builder
 * collects the four values. build() assigns the nested message by reference and passes increments
 * through immutableCopyOf. No field is REQUIRED, so no check runs at build time. equals and
 * hashCode cover all four fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupListRes extends Message {

  public static final Long DEFAULT_REVISION = 0L;
  public static final Long DEFAULT_REQREVISION = 0L;
  public static final List<GroupIncrement> DEFAULT_INCREMENTS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long reqrevision;

  /**
   * This is an embedded message field. When grouplist is unset it stays null and adds 0 to the
   * hash, whereas a null increments list adds 1.
   */
  @ProtoField(tag = 3)
  public final GroupInfoList grouplist;

  @ProtoField(tag = 4, label = Message.Label.REPEATED)
  public final List<GroupIncrement> increments;

  private GroupListRes(Builder builder) {
    this.revision = builder.revision;
    this.reqrevision = builder.reqrevision;
    this.grouplist = builder.grouplist;
    this.increments = immutableCopyOf(builder.increments);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupListRes)) return false;
    GroupListRes o = (GroupListRes) other;
    return equals(revision, o.revision)
        && equals(reqrevision, o.reqrevision)
        && equals(grouplist, o.grouplist)
        && equals(increments, o.increments);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = revision != null ? revision.hashCode() : 0;
      result = result * 37 + (reqrevision != null ? reqrevision.hashCode() : 0);
      result = result * 37 + (grouplist != null ? grouplist.hashCode() : 0);
      // Example with revision 3, reqrevision 1, grouplist null and increments empty: 3, then
      // 3*37+1=112, then 112*37+0=4144, then 4144*37+1=153329.
      result = result * 37 + (increments != null ? increments.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupListRes> {

    public Long revision;
    public Long reqrevision;
    public GroupInfoList grouplist;
    public List<GroupIncrement> increments;

    public Builder() {
    }

    public Builder(GroupListRes message) {
      super(message);
      if (message == null) return;
      this.revision = message.revision;
      this.reqrevision = message.reqrevision;
      // The nested GroupInfoList instance is shared with the source message; only increments goes
      // through copyOf.
      this.grouplist = message.grouplist;
      this.increments = copyOf(message.increments);
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder reqrevision(Long reqrevision) {
      this.reqrevision = reqrevision;
      return this;
    }

    public Builder grouplist(GroupInfoList grouplist) {
      this.grouplist = grouplist;
      return this;
    }

    /**
     * Null elements are rejected here, before build().
     */
    public Builder increments(List<GroupIncrement> increments) {
      this.increments = checkForNulls(increments);
      return this;
    }

    @Override
    public GroupListRes build() {
      return new GroupListRes(this);
    }
  }
}
