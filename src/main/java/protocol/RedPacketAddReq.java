/*
 * Wire protobuf request wrapping one required RedPacketInfo item and an optional disablenotice
 * flag. The nested Builder collects both fields. Its build() runs checkRequiredFields before
 * constructing, so a missing item fails at build time instead of producing a message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketAddReq extends Message {

  /**
   * This is a false default for readers only. build() leaves an unset disablenotice null, and
   * equals treats null and false as different.
   */
  public static final Boolean DEFAULT_DISABLENOTICE = false;

  /**
   * The REQUIRED label makes this the field that checkRequiredFields inspects in build().
   */
  @ProtoField(tag = 1, label = Message.Label.REQUIRED)
  public final RedPacketInfo item;

  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean disablenotice;

  private RedPacketAddReq(Builder builder) {
    this.item = builder.item;
    this.disablenotice = builder.disablenotice;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketAddReq)) return false;
    RedPacketAddReq o = (RedPacketAddReq) other;
    return equals(item, o.item)
        && equals(disablenotice, o.disablenotice);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = item != null ? item.hashCode() : 0;
      // A Boolean hashes to 1231 for true and 1237 for false. Example: with item null and
      // disablenotice true, the hash is 0*37+1231 = 1231.
      result = result * 37 + (disablenotice != null ? disablenotice.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketAddReq> {

    public RedPacketInfo item;
    public Boolean disablenotice;

    public Builder() {
    }

    public Builder(RedPacketAddReq message) {
      super(message);
      if (message == null) return;
      this.item = message.item;
      this.disablenotice = message.disablenotice;
    }

    public Builder item(RedPacketInfo item) {
      this.item = item;
      return this;
    }

    public Builder disablenotice(Boolean disablenotice) {
      this.disablenotice = disablenotice;
      return this;
    }

    @Override
    public RedPacketAddReq build() {
      // This check has to run before the constructor, so that an unset item is rejected here by
      // Wire's required-field check instead of being stored as null.
      checkRequiredFields();
      return new RedPacketAddReq(this);
    }
  }
}
