/*
 * Wire message pairing a GiftInfo with the UserInfo of its donor, both nested messages. A Builder
 * sets either or both, and equals and hashCode delegate to the nested messages' own equals and
 * hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGift extends Message {

  @ProtoField(tag = 1)
  public final GiftInfo gift;

  @ProtoField(tag = 2)
  public final UserInfo donor;

  private UserGift(Builder builder) {
    this.gift = builder.gift;
    this.donor = builder.donor;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserGift)) return false;
    UserGift o = (UserGift) other;
    return equals(gift, o.gift)
        && equals(donor, o.donor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null contributes 0, so a gift with no donor hashes to gift.hashCode()*37. A zero result
      // is not cached and is recomputed on each call.
      result = gift != null ? gift.hashCode() : 0;
      result = result * 37 + (donor != null ? donor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserGift> {

    public GiftInfo gift;
    public UserInfo donor;

    public Builder() {
    }

    public Builder(UserGift message) {
      super(message);
      // Only references are copied, so the nested GiftInfo and UserInfo objects are shared with
      // the source.
      if (message == null) return;
      this.gift = message.gift;
      this.donor = message.donor;
    }

    public Builder gift(GiftInfo gift) {
      this.gift = gift;
      return this;
    }

    public Builder donor(UserInfo donor) {
      this.donor = donor;
      return this;
    }

    @Override
    public UserGift build() {
      return new UserGift(this);
    }
  }
}
