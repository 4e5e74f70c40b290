/*
 * Immutable Wire request that carries only the id of the group to quit. It is built through
 * Builder, whose build() refuses a null gid.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupQuitReq extends Message {

  public static final Long DEFAULT_GID = 0L;

  @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
  public final Long gid;

  private GroupQuitReq(Builder builder) {
    this.gid = builder.gid;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupQuitReq)) return false;
    GroupQuitReq o1 = (GroupQuitReq) o;
    return equals(gid, o1.gid);
  }

  /**
   * A gid of 5 hashes to 5. A gid of 0 hashes to 0, which is also the not-yet-cached marker, so
   * such a message recomputes its hash on every call.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupQuitReq> {

    public Long gid;

    public Builder() {
    }

    public Builder(GroupQuitReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    /**
     * checkRequiredFields fails while gid is null, so no GroupQuitReq can be built without an id.
     */
    @Override public GroupQuitReq build() {
      checkRequiredFields();
      return new GroupQuitReq(this);
    }
  }
}
