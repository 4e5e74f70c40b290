/*
 * Wire message pairing a nested GiftInfo with a uint32 count, num. The Builder sets either value,
 * and equals and hashCode combine the gift's own equals and hash with the count.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGiftSummary extends Message {

  public static final Integer DEFAULT_NUM = 0;

  @ProtoField(tag = 1)
  public final GiftInfo gift;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer num;

  private UserGiftSummary(Builder builder) {
    this.gift = builder.gift;
    this.num = builder.num;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserGiftSummary)) return false;
    UserGiftSummary o = (UserGiftSummary) other;
    return equals(gift, o.gift)
        && equals(num, o.num);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: a gift hashing to 10 with num 3 gives 10*37+3 = 373. With both fields null the
      // hash is 0, which is recomputed on every call because 0 marks no cached value.
      result = gift != null ? gift.hashCode() : 0;
      result = result * 37 + (num != null ? num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserGiftSummary> {

    public GiftInfo gift;
    public Integer num;

    public Builder() {
    }

    public Builder(UserGiftSummary message) {
      super(message);
      // A null source leaves both fields null. Otherwise the GiftInfo reference is shared, not
      // copied.
      if (message == null) return;
      this.gift = message.gift;
      this.num = message.num;
    }

    public Builder gift(GiftInfo gift) {
      this.gift = gift;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    @Override
    public UserGiftSummary build() {
      return new UserGiftSummary(this);
    }
  }
}
