/*
 * Immutable Wire protobuf message for a push: an enum push type plus four unsigned 64-bit
 * identifiers (uid, gid, peeruid, revision). Instances are made only through the nested Builder.
 * The private constructor copies the builder's public fields one by one, then hands the builder to
 * the Wire base class through setBuilder. Equality compares all five fields with null-safe equals,
 * and the hash code is computed on first use and cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsgPush extends Message {

  /**
   * These are fallbacks for readers only. The constructor copies builder fields as they are, so an
   * unset field stays null rather than taking one of these values.
   */
  public static final MsgPushType DEFAULT_PUSHTYPE = MsgPushType.PPushContactUpdate;
  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_PEERUID = 0L;
  public static final Long DEFAULT_REVISION = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final MsgPushType pushtype;

  /**
   * The field is declared UINT64 but held in a signed Long, so an identifier above Long.MAX_VALUE
   * reads back as a negative number.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 4, type = Message.Datatype.UINT64)
  public final Long peeruid;

  @ProtoField(tag = 5, type = Message.Datatype.UINT64)
  public final Long revision;

  private MsgPush(Builder builder) {
    this.pushtype = builder.pushtype;
    this.uid = builder.uid;
    this.gid = builder.gid;
    this.peeruid = builder.peeruid;
    this.revision = builder.revision;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgPush)) return false;
    MsgPush o = (MsgPush) other;
    return equals(pushtype, o.pushtype)
        && equals(uid, o.uid)
        && equals(gid, o.gid)
        && equals(peeruid, o.peeruid)
        && equals(revision, o.revision);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose fields hash to exactly 0 is recomputed on every call. Example with uid 5 and
    // the other fields null: the steps give 0, then 5, 185, 6845 and 253265.
    int result = hashCode;
    if (result == 0) {
      result = pushtype != null ? pushtype.hashCode() : 0;
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (peeruid != null ? peeruid.hashCode() : 0);
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MsgPush> {

    public MsgPushType pushtype;
    public Long uid;
    public Long gid;
    public Long peeruid;
    public Long revision;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing message so a changed copy can be built; a null message
     * leaves every field unset.
     */
    public Builder(MsgPush message) {
      super(message);
      if (message == null) return;
      this.pushtype = message.pushtype;
      this.uid = message.uid;
      this.gid = message.gid;
      this.peeruid = message.peeruid;
      this.revision = message.revision;
    }

    public Builder pushtype(MsgPushType pushtype) {
      this.pushtype = pushtype;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder peeruid(Long peeruid) {
      this.peeruid = peeruid;
      return this;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    @Override
    public MsgPush build() {
      return new MsgPush(this);
    }
  }
}
