/*
 * Holds one group's app entries: a required unsigned 64-bit gid, an optional revision and a
 * repeated list of GroupApp messages. GroupAppListRes carries a list of these. Unlike the
 * optional-only messages, build() first runs checkRequiredFields, so gid must be set on the
 * Builder before building. equals and hashCode cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupAppList extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_REVISION = 0L;
  public static final List<GroupApp> DEFAULT_APPS = Collections.emptyList();

  /**
   * The REQUIRED label is what checkRequiredFields in build() checks, so a builder without gid
   * fails at build time.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<GroupApp> apps;

  private GroupAppList(Builder builder) {
    this.gid = builder.gid;
    this.revision = builder.revision;
    this.apps = immutableCopyOf(builder.apps);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupAppList)) return false;
    GroupAppList o = (GroupAppList) other;
    return equals(gid, o.gid)
        && equals(revision, o.revision)
        && equals(apps, o.apps);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      // A null apps list adds 1, the same as an empty list. Example with gid 1, revision null and
      // apps empty: 1, then 37, then 37*37+1=1370.
      result = result * 37 + (apps != null ? apps.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupAppList> {

    public Long gid;
    public Long revision;
    public List<GroupApp> apps;

    public Builder() {
    }

    public Builder(GroupAppList message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.revision = message.revision;
      // The list goes through copyOf, while gid and revision are assigned directly.
      this.apps = copyOf(message.apps);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder apps(List<GroupApp> apps) {
      this.apps = checkForNulls(apps);
      return this;
    }

    @Override
    public GroupAppList build() {
      // The check runs before the constructor, so this builder never produces a GroupAppList with
      // gid unset.
      checkRequiredFields();
      return new GroupAppList(this);
    }
  }
}
