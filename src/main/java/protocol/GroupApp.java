/*
 * Defines one group app entry message with a uid, a GroupAppType, a GroupAppOp, three unsigned
 * 64-bit values (refmsg, revision, timestamp) and a string msg, all optional. The Builder gathers
 * values through chained setters or copies them from an existing message. build() then assigns
 * them unchecked to final fields. equals and hashCode walk all seven fields in the same order, so
 * any new field has to be added to both.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupApp extends Message {

  /**
   * None of these defaults is applied by the constructor: an unset field stays null, not 0, the
   * first enum constant or the empty string.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final GroupAppType DEFAULT_APPTYPE = GroupAppType.GroupAppTypeHit;
  public static final GroupAppOp DEFAULT_APPOP = GroupAppOp.GroupAppOpAdd;
  public static final Long DEFAULT_REFMSG = 0L;
  public static final Long DEFAULT_REVISION = 0L;
  public static final Long DEFAULT_TIMESTAMP = 0L;
  public static final String DEFAULT_MSG = "";

  /**
   * UINT64 is held in a signed Long, so wire values at or above 2^63 read as negative numbers.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final GroupAppType apptype;

  @ProtoField(tag = 3, type = Message.Datatype.ENUM)
  public final GroupAppOp appop;

  @ProtoField(tag = 4, type = Message.Datatype.UINT64)
  public final Long refmsg;

  @ProtoField(tag = 5, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 6, type = Message.Datatype.UINT64)
  public final Long timestamp;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  public final String msg;

  private GroupApp(Builder builder) {
    this.uid = builder.uid;
    this.apptype = builder.apptype;
    this.appop = builder.appop;
    this.refmsg = builder.refmsg;
    this.revision = builder.revision;
    this.timestamp = builder.timestamp;
    this.msg = builder.msg;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupApp)) return false;
    GroupApp o = (GroupApp) other;
    return equals(uid, o.uid)
        && equals(apptype, o.apptype)
        && equals(appop, o.appop)
        && equals(refmsg, o.refmsg)
        && equals(revision, o.revision)
        && equals(timestamp, o.timestamp)
        && equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // Example with only uid 5 and timestamp 2 set: 5, then 185, 6845, 253265 and 9370805, then
    // 9370805*37+2=346719787. The last step, 346719787*37+0, overflows int and wraps to -56269769,
    // which is fine for a hash.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (apptype != null ? apptype.hashCode() : 0);
      result = result * 37 + (appop != null ? appop.hashCode() : 0);
      result = result * 37 + (refmsg != null ? refmsg.hashCode() : 0);
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupApp> {

    public Long uid;
    public GroupAppType apptype;
    public GroupAppOp appop;
    public Long refmsg;
    public Long revision;
    public Long timestamp;
    public String msg;

    public Builder() {
    }

    /**
     * Copies all seven field references. A null message leaves the builder empty.
     */
    public Builder(GroupApp message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.apptype = message.apptype;
      this.appop = message.appop;
      this.refmsg = message.refmsg;
      this.revision = message.revision;
      this.timestamp = message.timestamp;
      this.msg = message.msg;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder apptype(GroupAppType apptype) {
      this.apptype = apptype;
      return this;
    }

    public Builder appop(GroupAppOp appop) {
      this.appop = appop;
      return this;
    }

    public Builder refmsg(Long refmsg) {
      this.refmsg = refmsg;
      return this;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    /**
     * No required-field check runs because no field is labeled REQUIRED; an empty builder yields a
     * message with seven null fields.
     */
    @Override
    public GroupApp build() {
      return new GroupApp(this);
    }
  }
}
