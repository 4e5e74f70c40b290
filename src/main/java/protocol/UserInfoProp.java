/*
 * Immutable message with two optional string fields, built through the nested Builder. build()
 * passes the builder to the private constructor, which copies both references and then calls
 * setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfoProp extends Message {

  /**
   * The empty-string defaults are reference values only. An unset field remains null in a built
   * message, and equals treats null as different from "".
   */
  public static final String DEFAULT_HOMETOWN = "";
  public static final String DEFAULT_GAMES = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String hometown;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String games;

  private UserInfoProp(Builder builder) {
    this.hometown = builder.hometown;
    this.games = builder.games;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoProp)) return false;
    UserInfoProp o = (UserInfoProp) other;
    return equals(hometown, o.hometown)
        && equals(games, o.games);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // String.hashCode of "" is 0, so a null and an empty hometown contribute the same 0 even
      // though equals tells them apart.
      result = hometown != null ? hometown.hashCode() : 0;
      result = result * 37 + (games != null ? games.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserInfoProp> {

    public String hometown;
    public String games;

    public Builder() {
    }

    /**
     * A null message leaves both fields null. Otherwise both strings are carried over so one can
     * be changed before a new build().
     */
    public Builder(UserInfoProp message) {
      super(message);
      if (message == null) return;
      this.hometown = message.hometown;
      this.games = message.games;
    }

    public Builder hometown(String hometown) {
      this.hometown = hometown;
      return this;
    }

    public Builder games(String games) {
      this.games = games;
      return this;
    }

    @Override
    public UserInfoProp build() {
      return new UserInfoProp(this);
    }
  }
}
