/*
 * Wraps a repeated list of GroupAppList messages into a single response message; each entry holds
 * one group's gid, revision and app entries. The Builder screens the list with checkForNulls, and
 * the constructor passes it through immutableCopyOf. build() itself checks nothing further.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupAppListRes extends Message {

  public static final List<GroupAppList> DEFAULT_APPLIST = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<GroupAppList> applist;

  private GroupAppListRes(Builder builder) {
    this.applist = immutableCopyOf(builder.applist);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupAppListRes)) return false;
    GroupAppListRes o = (GroupAppListRes) other;
    return equals(applist, o.applist);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The only field's list hash is the message hash. A null list gives 1, the same as an empty
      // list.
      result = applist != null ? applist.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupAppListRes> {

    public List<GroupAppList> applist;

    public Builder() {
    }

    public Builder(GroupAppListRes message) {
      super(message);
      if (message == null) return;
      this.applist = copyOf(message.applist);
    }

    /**
     * Null elements are rejected here, before build() runs.
     */
    public Builder applist(List<GroupAppList> applist) {
      this.applist = checkForNulls(applist);
      return this;
    }

    @Override
    public GroupAppListRes build() {
      return new GroupAppListRes(this);
    }
  }
}
