/*
 * Immutable request naming a group by gid, with optional revision, fetchs and topn counts.
 * Instances come only from Builder, whose build() demands gid before the private constructor
 * copies every field across. equals and hashCode compare and hash all four fields, and the hash is
 * cached after its first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgReq extends Message {

  /**
   * These defaults stand for absent optional fields. The constructor does not fill them in, so an
   * unset field stays null.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_REVISION = 0L;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Integer DEFAULT_TOPN = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer topn;

  private GroupMsgReq(Builder builder) {
    this.gid = builder.gid;
    this.revision = builder.revision;
    this.fetchs = builder.fetchs;
    this.topn = builder.topn;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMsgReq)) return false;
    GroupMsgReq o = (GroupMsgReq) other;
    return equals(gid, o.gid)
        && equals(revision, o.revision)
        && equals(fetchs, o.fetchs)
        && equals(topn, o.topn);
  }

  @Override
  public int hashCode() {
    // hashCode reads the base class's cache, where 0 means not yet computed, so a message whose
    // real hash is 0 is rehashed on every call. Example: gid 1 with the other fields null gives 1,
    // then 37, then 1369, then 50653.
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (topn != null ? topn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupMsgReq> {

    public Long gid;
    public Long revision;
    public Integer fetchs;
    public Integer topn;

    public Builder() {
    }

    public Builder(GroupMsgReq message) {
      super(message);
      // A null message leaves every field null, the same as the no-argument constructor.
      if (message == null) return;
      this.gid = message.gid;
      this.revision = message.revision;
      this.fetchs = message.fetchs;
      this.topn = message.topn;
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

    public Builder topn(Integer topn) {
      this.topn = topn;
      return this;
    }

    @Override
    public GroupMsgReq build() {
      // Wire's check fails the build while gid, the only required field here, is still null. The
      // optional fields may stay null.
      checkRequiredFields();
      return new GroupMsgReq(this);
    }
  }
}
