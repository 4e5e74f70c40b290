/*
 * Wraps a repeated list of GroupInfo entries as one message; GroupListRes embeds it as its
 * grouplist field. The Builder screens the list with checkForNulls, and the constructor passes it
 * through immutableCopyOf. equals and hashCode look only at this list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupInfoList extends Message {

  public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<GroupInfo> groups;

  private GroupInfoList(Builder builder) {
    this.groups = immutableCopyOf(builder.groups);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupInfoList)) return false;
    GroupInfoList o = (GroupInfoList) other;
    return equals(groups, o.groups);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list gives 1, the same as an empty list, so both hash alike.
      result = groups != null ? groups.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupInfoList> {

    public List<GroupInfo> groups;

    public Builder() {
    }

    public Builder(GroupInfoList message) {
      super(message);
      if (message == null) return;
      this.groups = copyOf(message.groups);
    }

    /**
     * Null elements are caught here at set time, not in build().
     */
    public Builder groups(List<GroupInfo> groups) {
      this.groups = checkForNulls(groups);
      return this;
    }

    @Override
    public GroupInfoList build() {
      return new GroupInfoList(this);
    }
  }
}
