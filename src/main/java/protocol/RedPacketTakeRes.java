/*
 * Immutable Wire response message that pairs a UserInfo with an unsigned 64-bit coin count and a
 * RedPacketBlessInfo, and is built through its Builder. All three fields are optional, so build()
 * skips the required-field check and any unset field stays null. equals and hashCode cover the
 * same three fields and delegate to the nested messages' own equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketTakeRes extends Message {

  /**
   * Only the scalar coins field has a default constant; the two message-typed fields simply stay
   * null when absent.
   */
  public static final Long DEFAULT_COINS = 0L;

  @ProtoField(tag = 1)
  public final UserInfo user;

  /**
   * The value is UINT64 on the wire but a signed Long here, so coin counts past Long.MAX_VALUE
   * would show as negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long coins;

  @ProtoField(tag = 3)
  public final RedPacketBlessInfo bless;

  private RedPacketTakeRes(Builder builder) {
    this.user = builder.user;
    this.coins = builder.coins;
    this.bless = builder.bless;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketTakeRes)) return false;
    RedPacketTakeRes o = (RedPacketTakeRes) other;
    return equals(user, o.user)
        && equals(coins, o.coins)
        && equals(bless, o.bless);
  }

  @Override
  public int hashCode() {
    // A cached 0 is treated as not computed, so a message with all fields null rehashes on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = user != null ? user.hashCode() : 0;
      result = result * 37 + (coins != null ? coins.hashCode() : 0);
      result = result * 37 + (bless != null ? bless.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketTakeRes> {

    public UserInfo user;
    public Long coins;
    public RedPacketBlessInfo bless;

    public Builder() {
    }

    /**
     * The builder takes the source's field references as they are; the nested UserInfo and
     * RedPacketBlessInfo objects are shared with the source, not rebuilt.
     */
    public Builder(RedPacketTakeRes message) {
      super(message);
      if (message == null) return;
      this.user = message.user;
      this.coins = message.coins;
      this.bless = message.bless;
    }

    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    public Builder coins(Long coins) {
      this.coins = coins;
      return this;
    }

    public Builder bless(RedPacketBlessInfo bless) {
      this.bless = bless;
      return this;
    }

    @Override
    public RedPacketTakeRes build() {
      return new RedPacketTakeRes(this);
    }
  }
}
