/*
 * Wraps a repeated list of GroupAppReq entries into a single request message. Each entry carries a
 * gid with its own revision and fetchs values. The Builder screens the list with checkForNulls
 * when it is set. build() does no further checks, because each GroupAppReq enforced its own gid
 * when it was built.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupAppListReq extends Message {

  public static final List<GroupAppReq> DEFAULT_GROUPS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<GroupAppReq> groups;

  private GroupAppListReq(Builder builder) {
    this.groups = immutableCopyOf(builder.groups);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupAppListReq)) return false;
    GroupAppListReq o = (GroupAppListReq) other;
    return equals(groups, o.groups);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With the list as the only field, the hash is the list's own hash, or 1 when it is null,
      // which equals an empty list's hash.
      result = groups != null ? groups.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupAppListReq> {

    public List<GroupAppReq> groups;

    public Builder() {
    }

    public Builder(GroupAppListReq message) {
      super(message);
      if (message == null) return;
      this.groups = copyOf(message.groups);
    }

    /**
     * Null elements are caught here at set time.
     */
    public Builder groups(List<GroupAppReq> groups) {
      this.groups = checkForNulls(groups);
      return this;
    }

    @Override
    public GroupAppListReq build() {
      return new GroupAppListReq(this);
    }
  }
}
