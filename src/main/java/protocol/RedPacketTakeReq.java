/*
 * Immutable Wire request message carrying a gid and an itemId, both marked required, and assembled
 * through its Builder. build() rejects a builder whose required fields are unset before the
 * private constructor copies the values into final fields. equals and hashCode use both fields in
 * the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketTakeReq extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_ITEMID = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  /**
   * The field is declared UINT32 but held in a signed Integer, so wire values above
   * Integer.MAX_VALUE appear negative in Java.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer itemId;

  private RedPacketTakeReq(Builder builder) {
    this.gid = builder.gid;
    this.itemId = builder.itemId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketTakeReq)) return false;
    RedPacketTakeReq o = (RedPacketTakeReq) other;
    return equals(gid, o.gid)
        && equals(itemId, o.itemId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      // For example, gid 5 and itemId 2 give 5 * 37 + 2 = 187, which is then cached in the
      // base-class field.
      result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketTakeReq> {

    public Long gid;
    public Integer itemId;

    public Builder() {
    }

    public Builder(RedPacketTakeReq message) {
      super(message);
      // A null source leaves both fields null, so both must still be set before build().
      if (message == null) return;
      this.gid = message.gid;
      this.itemId = message.itemId;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    @Override
    public RedPacketTakeReq build() {
      // Throws if gid or itemId is still null, so a partly filled builder never yields a message.
      checkRequiredFields();
      return new RedPacketTakeReq(this);
    }
  }
}
