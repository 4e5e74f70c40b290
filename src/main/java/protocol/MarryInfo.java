/*
 * Immutable Wire protobuf message that joins a user, a peer id, a second user and two gift
 * counters. Values enter only through the nested Builder: its setters return the builder for
 * chaining, and build() hands the builder to the private constructor. The constructor copies the
 * five fields and then calls setBuilder. equals compares all five fields, and hashCode folds them
 * together with multiplier 37 and caches the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryInfo extends Message {

  /**
   * Defaults for the scalar fields. The constructor does not substitute them, so a field that was
   * never set on the builder stays null.
   */
  public static final Long DEFAULT_PEERUID = 0L;
  public static final Integer DEFAULT_RECVGIFT = 0;
  public static final Integer DEFAULT_SENDGIFT = 0;

  @ProtoField(tag = 1)
  public final UserInfo user;

  /**
   * UINT64 is carried in a signed Long, so wire values at or above 2^63 read as negative in Java.
   */
  @ProtoField(tag = 2, type = Datatype.UINT64)
  public final Long peeruid;

  @ProtoField(tag = 3)
  public final UserInfo favoruser;

  /**
   * UINT32 is carried in a signed Integer, so values at or above 2^31 read as negative; sendgift
   * behaves the same way.
   */
  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer recvgift;

  @ProtoField(tag = 5, type = Datatype.UINT32)
  public final Integer sendgift;

  private MarryInfo(Builder builder) {
    this.user = builder.user;
    this.peeruid = builder.peeruid;
    this.favoruser = builder.favoruser;
    this.recvgift = builder.recvgift;
    this.sendgift = builder.sendgift;
    // setBuilder takes over data the builder holds beyond the five declared fields, such as
    // unknown fields read off the wire.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryInfo)) return false;
    MarryInfo o2 = (MarryInfo)o;
    return equals(user, o2.user)
        && equals(peeruid, o2.peeruid)
        && equals(favoruser, o2.favoruser)
        && equals(recvgift, o2.recvgift)
        && equals(sendgift, o2.sendgift);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means "not yet computed", so a message whose fields all hash to 0 (for example, every
    // field null) recomputes its hash on each call.
    if (result != 0) return result;
    result = user != null ? user.hashCode() : 0;
    result = result * 37 + (peeruid != null ? peeruid.hashCode() : 0);
    result = result * 37 + (favoruser != null ? favoruser.hashCode() : 0);
    result = result * 37 + (recvgift != null ? recvgift.hashCode() : 0);
    result = result * 37 + (sendgift != null ? sendgift.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryInfo> {

    public UserInfo user;
    public Long peeruid;
    public UserInfo favoruser;
    public Integer recvgift;
    public Integer sendgift;

    public Builder() {
    }

    public Builder(MarryInfo message) {
      super(message);
      // A null source leaves every field null, the same result as the no-argument constructor.
      if (message == null) return;
      this.user = message.user;
      this.peeruid = message.peeruid;
      this.favoruser = message.favoruser;
      this.recvgift = message.recvgift;
      this.sendgift = message.sendgift;
    }

    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    public Builder peeruid(Long peeruid) {
      this.peeruid = peeruid;
      return this;
    }

    public Builder favoruser(UserInfo favoruser) {
      this.favoruser = favoruser;
      return this;
    }

    public Builder recvgift(Integer recvgift) {
      this.recvgift = recvgift;
      return this;
    }

    public Builder sendgift(Integer sendgift) {
      this.sendgift = sendgift;
      return this;
    }

    @Override
    public MarryInfo build() {
      return new MarryInfo(this);
    }
  }
}
