/*
 * Carries no fields, so every InvitationRes equals every other and all hash to 0 to match. The
 * builder simply builds, with nothing to set or check.
 */
package protocol;

import com.squareup.wire.Message;

public final class InvitationRes extends Message {

  private InvitationRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof InvitationRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<InvitationRes> {

    public Builder() {
    }

    public Builder(InvitationRes message) {
      super(message);
    }

    @Override
    public InvitationRes build() {
      return new InvitationRes(this);
    }
  }
}
