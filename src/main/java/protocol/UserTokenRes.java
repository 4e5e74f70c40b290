/*
 * A Wire message carrying one optional string, token, under tag 1. The Builder takes the token
 * directly or copies it from an existing message, and build passes the Builder to the private
 * constructor, which reads the token from it.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserTokenRes extends Message {

  public static final String DEFAULT_TOKEN = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String token;

  private UserTokenRes(Builder builder) {
    this.token = builder.token;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserTokenRes)) return false;
    UserTokenRes o = (UserTokenRes) other;
    return equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A null
    // token, or one whose hash is 0, is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = token != null ? token.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTokenRes> {

    public String token;

    public Builder() {
    }

    public Builder(UserTokenRes message) {
      super(message);
      if (message == null) return;
      this.token = message.token;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public UserTokenRes build() {
      return new UserTokenRes(this);
    }
  }
}
