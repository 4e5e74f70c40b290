/*
 * Describes a request for one group's app entries: a required unsigned 64-bit gid, an optional
 * unsigned 64-bit revision and an optional unsigned 32-bit fetchs count. Instances come from the
 * Builder, whose build() runs checkRequiredFields before constructing. GroupAppListReq carries a
 * list of these requests.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupAppReq extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_REVISION = 0L;
  public static final Integer DEFAULT_FETCHS = 0;

  /**
   * This is the only REQUIRED field. Leaving gid unset makes build() fail, while revision and
   * fetchs may stay null.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long revision;

  /**
   * UINT32 is held in a signed Integer, so wire values above 2147483647 read as negative.
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  private GroupAppReq(Builder builder) {
    this.gid = builder.gid;
    this.revision = builder.revision;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupAppReq)) return false;
    GroupAppReq o = (GroupAppReq) other;
    return equals(gid, o.gid)
        && equals(revision, o.revision)
        && equals(fetchs, o.fetchs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example with gid 7, revision 3 and fetchs 10: 7, then 7*37+3=262, then 262*37+10=9704.
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupAppReq> {

    public Long gid;
    public Long revision;
    public Integer fetchs;

    public Builder() {
    }

    public Builder(GroupAppReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.revision = message.revision;
      this.fetchs = message.fetchs;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    @Override
    public GroupAppReq build() {
      // The check comes before construction, so no GroupAppReq with a null gid leaves this
      // builder.
      checkRequiredFields();
      return new GroupAppReq(this);
    }
  }
}
