/*
 * A Wire response message whose only field is a repeated list of Uptoken messages. The Builder
 * takes the list through checkForNulls, and build passes it through immutableCopyOf. equals and
 * hashCode defer to the list, which in turn compares and hashes each Uptoken.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UptokenRes extends Message {

  public static final List<Uptoken> DEFAULT_TOKENS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<Uptoken> tokens;

  private UptokenRes(Builder builder) {
    this.tokens = immutableCopyOf(builder.tokens);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UptokenRes)) return false;
    UptokenRes o = (UptokenRes) other;
    return equals(tokens, o.tokens);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Seeds with 1 for a null list, the value an empty List hashes to. Otherwise the result
      // depends on every Uptoken's own hashCode: a list of one Uptoken with hash 3589 gives 31
      // plus 3589, which is 3620.
      result = tokens != null ? tokens.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UptokenRes> {

    public List<Uptoken> tokens;

    public Builder() {
    }

    public Builder(UptokenRes message) {
      super(message);
      if (message == null) return;
      this.tokens = copyOf(message.tokens);
    }

    public Builder tokens(List<Uptoken> tokens) {
      this.tokens = checkForNulls(tokens);
      return this;
    }

    @Override
    public UptokenRes build() {
      return new UptokenRes(this);
    }
  }
}
