/*
 * Wraps a repeated list of GroupMember entries as one message; GroupMemberListRes embeds it as its
 * memberlist field. The Builder screens the list with checkForNulls, and the constructor passes it
 * through immutableCopyOf. equals and hashCode depend only on this list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMemberList extends Message {

  public static final List<GroupMember> DEFAULT_MEMBERS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<GroupMember> members;

  private GroupMemberList(Builder builder) {
    this.members = immutableCopyOf(builder.members);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemberList)) return false;
    GroupMemberList o = (GroupMemberList) other;
    return equals(members, o.members);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list gives 1, which equals an empty list's hash.
      result = members != null ? members.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMemberList> {

    public List<GroupMember> members;

    public Builder() {
    }

    public Builder(GroupMemberList message) {
      super(message);
      if (message == null) return;
      this.members = copyOf(message.members);
    }

    /**
     * Null elements are rejected here at set time.
     */
    public Builder members(List<GroupMember> members) {
      this.members = checkForNulls(members);
      return this;
    }

    @Override
    public GroupMemberList build() {
      return new GroupMemberList(this);
    }
  }
}
