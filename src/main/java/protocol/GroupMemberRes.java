/*
 * Response message carrying a group id and one GroupMember entry. Neither field is required, so
 * build performs no check and an empty builder yields a message with both fields null. equals and
 * hashCode treat two null fields as equal and count a null field as 0.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberRes extends Message {

  public static final Long DEFAULT_GID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 2)
  public final GroupMember member;

  private GroupMemberRes(Builder builder) {
    this.gid = builder.gid;
    this.member = builder.member;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberRes)) return false;
    GroupMemberRes o = (GroupMemberRes) other;
    return equals(gid, o.gid)
        && equals(member, o.member);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: gid 5 with no member hashes to 5 * 37 + 0 = 185.
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (member != null ? member.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberRes> {

    public Long gid;
    public GroupMember member;

    public Builder() {
    }

    public Builder(GroupMemberRes message) {
      super(message);
      // A null source message leaves both fields null, the same start as the no-argument
      // constructor.
      if (message == null) return;
      this.gid = message.gid;
      this.member = message.member;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder member(GroupMember member) {
      this.member = member;
      return this;
    }

    @Override
    public GroupMemberRes build() {
      return new GroupMemberRes(this);
    }
  }
}
