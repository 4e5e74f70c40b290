/*
 * Wire message carrying a single optional uint32 giftListVersion. The Builder sets it, build()
 * copies it into a final field, and equality and hashing depend on that one value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserHeartBeat extends Message {

  /**
   * 0 is the value readers report for an absent version; the field itself stays null when the
   * builder never sets it.
   */
  public static final Integer DEFAULT_GIFTLISTVERSION = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer giftListVersion;

  private UserHeartBeat(Builder builder) {
    this.giftListVersion = builder.giftListVersion;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserHeartBeat)) return false;
    UserHeartBeat o = (UserHeartBeat) other;
    return equals(giftListVersion, o.giftListVersion);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is just the Integer's hash, so version 7 hashes to 7. A null or 0 version gives
      // 0, which is recomputed on each call.
      result = giftListVersion != null ? giftListVersion.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserHeartBeat> {

    public Integer giftListVersion;

    public Builder() {
    }

    public Builder(UserHeartBeat message) {
      super(message);
      if (message == null) return;
      this.giftListVersion = message.giftListVersion;
    }

    public Builder giftListVersion(Integer giftListVersion) {
      this.giftListVersion = giftListVersion;
      return this;
    }

    @Override
    public UserHeartBeat build() {
      return new UserHeartBeat(this);
    }
  }
}
