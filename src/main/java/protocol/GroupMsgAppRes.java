/*
 * Response carrying a group id and a list of GroupMsgApp entries, each holding a refmsg of the
 * same uint64 kind that the request lists. No field is required, so build runs no check. apps()
 * screens the list for null entries before it is stored.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgAppRes extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final List<GroupMsgApp> DEFAULT_APPS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 2, label = Message.Label.REPEATED)
  public final List<GroupMsgApp> apps;

  private GroupMsgAppRes(Builder builder) {
    this.gid = builder.gid;
    this.apps = immutableCopyOf(builder.apps);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgAppRes)) return false;
    GroupMsgAppRes o = (GroupMsgAppRes) other;
    // Lists compare element by element through GroupMsgApp.equals, so order matters.
    return equals(gid, o.gid)
        && equals(apps, o.apps);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      // A null or empty list adds 1; gid 2 with no apps hashes to 2 * 37 + 1 = 75.
      result = result * 37 + (apps != null ? apps.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgAppRes> {

    public Long gid;
    public List<GroupMsgApp> apps;

    public Builder() {
    }

    public Builder(GroupMsgAppRes message) {
      super(message);
      // A null source gives a builder with gid and apps unset.
      if (message == null) return;
      this.gid = message.gid;
      this.apps = copyOf(message.apps);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder apps(List<GroupMsgApp> apps) {
      this.apps = checkForNulls(apps);
      return this;
    }

    @Override
    public GroupMsgAppRes build() {
      return new GroupMsgAppRes(this);
    }
  }
}
