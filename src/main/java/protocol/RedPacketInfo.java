/*
 * Wire protobuf description of one red packet: a 32-bit id, 64-bit gid and coins, 32-bit num and
 * itemtype, and a nested UserInfo message. The nested Builder gathers the six optional fields, and
 * the private constructor copies them without defaulting. Equality and hashing reach into user
 * through its own equals and hashCode. RedPacketAddReq wraps an instance of this type as its
 * required item.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketInfo extends Message {

  public static final Integer DEFAULT_ID = 0;
  /**
   * These defaults are for readers only; build() leaves any unset field null.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_COINS = 0L;
  public static final Integer DEFAULT_NUM = 0;
  public static final Integer DEFAULT_ITEMTYPE = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer id;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long gid;

  /**
   * UINT64 is held in a signed Long, so an amount at or above 2^63 reads back negative in Java.
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long coins;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer num;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer itemtype;

  /**
   * No datatype is given, so this field is a nested UserInfo message, encoded as its own
   * length-delimited bytes.
   */
  @ProtoField(tag = 6)
  public final UserInfo user;

  private RedPacketInfo(Builder builder) {
    this.id = builder.id;
    this.gid = builder.gid;
    this.coins = builder.coins;
    this.num = builder.num;
    this.itemtype = builder.itemtype;
    this.user = builder.user;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketInfo)) return false;
    RedPacketInfo o = (RedPacketInfo) other;
    return equals(id, o.id)
        && equals(gid, o.gid)
        && equals(coins, o.coins)
        && equals(num, o.num)
        && equals(itemtype, o.itemtype)
        && equals(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      // coins is hashed with Long.hashCode, which XORs the high and low 32 bits; for a small value
      // such as 100 the result is just 100.
      result = result * 37 + (coins != null ? coins.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (itemtype != null ? itemtype.hashCode() : 0);
      // user adds its own hash, so the result depends on UserInfo.hashCode, and a null user adds
      // 0.
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketInfo> {

    public Integer id;
    public Long gid;
    public Long coins;
    public Integer num;
    public Integer itemtype;
    public UserInfo user;

    public Builder() {
    }

    /**
     * The user field is copied as a reference, so the builder and the message point at the same
     * UserInfo object.
     */
    public Builder(RedPacketInfo message) {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.gid = message.gid;
      this.coins = message.coins;
      this.num = message.num;
      this.itemtype = message.itemtype;
      this.user = message.user;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder coins(Long coins) {
      this.coins = coins;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder itemtype(Integer itemtype) {
      this.itemtype = itemtype;
      return this;
    }

    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    @Override
    public RedPacketInfo build() {
      return new RedPacketInfo(this);
    }
  }
}
