/*
 * Wire protobuf push message with two optional strings, reason and blackmac. The Builder collects
 * them, and build() copies both unchanged; equals and the cached hashCode cover exactly these two
 * fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ForceLogoutPush extends Message {

  /**
   * These are reference defaults only; an unset reason or blackmac stays null in the built
   * message.
   */
  public static final String DEFAULT_REASON = "";
  public static final String DEFAULT_BLACKMAC = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String reason;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String blackmac;

  private ForceLogoutPush(Builder builder) {
    this.reason = builder.reason;
    this.blackmac = builder.blackmac;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForceLogoutPush)) return false;
    ForceLogoutPush o = (ForceLogoutPush) other;
    return equals(reason, o.reason)
        && equals(blackmac, o.blackmac);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. With
    // both fields null the result is 0, so such a message recomputes its hash on every call.
    int result = hashCode;
    if (result == 0) {
      result = reason != null ? reason.hashCode() : 0;
      result = result * 37 + (blackmac != null ? blackmac.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ForceLogoutPush> {

    public String reason;
    public String blackmac;

    public Builder() {
    }

    public Builder(ForceLogoutPush message) {
      super(message);
      // With a null source, only the base builder call runs, and both fields stay null.
      if (message == null) return;
      this.reason = message.reason;
      this.blackmac = message.blackmac;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    public Builder blackmac(String blackmac) {
      this.blackmac = blackmac;
      return this;
    }

    @Override
    public ForceLogoutPush build() {
      // Neither field is required, so build() succeeds even when nothing was set.
      return new ForceLogoutPush(this);
    }
  }
}
