/*
 * Message with no fields. equals only asks whether the other object is an InvitationReq, hashCode
 * is always 0, and build() needs no input, so any two built instances are interchangeable.
 */
package protocol;

import com.squareup.wire.Message;

public final class InvitationReq extends Message {

  private InvitationReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof InvitationReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<InvitationReq> {

    public Builder() {
    }

    public Builder(InvitationReq message) {
      super(message);
    }

    @Override
    public InvitationReq build() {
      return new InvitationReq(this);
    }
  }
}
