/*
 * Carries one group's member-list response: a required unsigned 64-bit gid, revision and
 * reqrevision counters, an optional nested GroupMemberList and a repeated list of
 * GroupMemberIncrement entries under the singular name increment. The Builder's build() runs
 * checkRequiredFields before constructing, so gid must be set. equals and hashCode cover all five
 * fields. The nested message adds its own hash or 0, and the repeated field adds its list hash or
 * 1.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMemberListRes extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_REVISION = 0L;
  public static final Long DEFAULT_REQREVISION = 0L;
  public static final List<GroupMemberIncrement> DEFAULT_INCREMENT = Collections.emptyList();

  /**
   * This is the only REQUIRED field. build() fails when gid is unset, even if all other fields are
   * filled.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long reqrevision;

  @ProtoField(tag = 4)
  public final GroupMemberList memberlist;

  /**
   * The name is singular, but this field is REPEATED and holds a list.
   */
  @ProtoField(tag = 5, label = Message.Label.REPEATED)
  public final List<GroupMemberIncrement> increment;

  private GroupMemberListRes(Builder builder) {
    this.gid = builder.gid;
    this.revision = builder.revision;
    this.reqrevision = builder.reqrevision;
    this.memberlist = builder.memberlist;
    this.increment = immutableCopyOf(builder.increment);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberListRes)) return false;
    GroupMemberListRes o = (GroupMemberListRes) other;
    return equals(gid, o.gid)
        && equals(revision, o.revision)
        && equals(reqrevision, o.reqrevision)
        && equals(memberlist, o.memberlist)
        && equals(increment, o.increment);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example with gid 9, revision 4, reqrevision 2, memberlist null and increment empty: 9,
      // then 337, then 12471, then 461427, then 461427*37+1=17072800.
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      result = result * 37 + (reqrevision != null ? reqrevision.hashCode() : 0);
      result = result * 37 + (memberlist != null ? memberlist.hashCode() : 0);
      result = result * 37 + (increment != null ? increment.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberListRes> {

    public Long gid;
    public Long revision;
    public Long reqrevision;
    public GroupMemberList memberlist;
    public List<GroupMemberIncrement> increment;

    public Builder() {
    }

    public Builder(GroupMemberListRes message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.revision = message.revision;
      this.reqrevision = message.reqrevision;
      // The nested GroupMemberList is shared by reference; only the increment list goes through
      // copyOf.
      this.memberlist = message.memberlist;
      this.increment = copyOf(message.increment);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder reqrevision(Long reqrevision) {
      this.reqrevision = reqrevision;
      return this;
    }

    public Builder memberlist(GroupMemberList memberlist) {
      this.memberlist = memberlist;
      return this;
    }

    /**
     * Null elements are rejected here, before build() runs.
     */
    public Builder increment(List<GroupMemberIncrement> increment) {
      this.increment = checkForNulls(increment);
      return this;
    }

    @Override
    public GroupMemberListRes build() {
      // The check runs before construction, so this builder never yields a GroupMemberListRes with
      // a null gid.
      checkRequiredFields();
      return new GroupMemberListRes(this);
    }
  }
}
