/*
 * Wire message holding one repeated field: a list of UserDiamondPayMethod entries under tag 1. A
 * Builder collects the list, build() freezes it into the message, and equality and hashing go
 * through that list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserDiamondPayMethodRes extends Message {

  public static final List<UserDiamondPayMethod> DEFAULT_METHODS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<UserDiamondPayMethod> methods;

  private UserDiamondPayMethodRes(Builder builder) {
    // The message keeps its own unmodifiable copy, so later edits to the builder's list do not
    // change a built message.
    this.methods = immutableCopyOf(builder.methods);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondPayMethodRes)) return false;
    UserDiamondPayMethodRes o = (UserDiamondPayMethodRes) other;
    return equals(methods, o.methods);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. An empty
    // list hashes to 1 under List.hashCode, so the default case is cached after the first call.
    if (result == 0) {
      result = methods != null ? methods.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondPayMethodRes> {

    public List<UserDiamondPayMethod> methods;

    public Builder() {
    }

    public Builder(UserDiamondPayMethodRes message) {
      super(message);
      if (message == null) return;
      this.methods = copyOf(message.methods);
    }

    public Builder methods(List<UserDiamondPayMethod> methods) {
      // A list containing a null element is rejected here, when the setter is called.
      this.methods = checkForNulls(methods);
      return this;
    }

    @Override
    public UserDiamondPayMethodRes build() {
      return new UserDiamondPayMethodRes(this);
    }
  }
}
