/*
 * Asks to start or stop a show on the channel given by gid, as an immutable Wire message made
 * through its Builder, whose build() insists that gid is set.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 *频道演出操作
 */
public final class GroupShowOpReq extends Message {

  public static final Long DEFAULT_GID = Long.valueOf(0L);
  public static final Boolean DEFAULT_START = false;
  public static final Boolean DEFAULT_STOP = false;

  /**
   *频道id
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;


  /**
   *开始演出
   */
  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean start;


  /**
   *结束演出
   */
  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean stop;

  /**
   * Copies the three fields as they are, so an unset start or stop stays null rather than false.
   * setBuilder keeps any unknown fields.
   */
  private GroupShowOpReq(Builder builder) {
    this.gid = builder.gid;
    this.start = builder.start;
    this.stop = builder.stop;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupShowOpReq)) return false;
    GroupShowOpReq o2 = (GroupShowOpReq)o;
    return equals(gid, o2.gid)
        && equals(start, o2.start)
        && equals(stop, o2.stop);
  }

  @Override
  public int hashCode() {
    // Uses the cached hash, where 0 means not computed yet. Example: gid 5, start true and stop
    // null give 5, then 5*37+1231 = 1416, then 1416*37+0 = 52392.
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (start != null ? start.hashCode() : 0);
      result = result * 37 + (stop != null ? stop.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupShowOpReq> {

    public Long gid;
    public Boolean start;
    public Boolean stop;

    public Builder() {
    }

    public Builder(GroupShowOpReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.start = message.start;
      this.stop = message.stop;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder start(Boolean start) {
      this.start = start;
      return this;
    }

    public Builder stop(Boolean stop) {
      this.stop = stop;
      return this;
    }

    @Override
    public GroupShowOpReq build() {
      // Fails if gid, the only REQUIRED field, is null. Nothing checks start and stop against each
      // other, so both may be set or both left unset.
      checkRequiredFields();
      return new GroupShowOpReq(this);
    }
  }
}
