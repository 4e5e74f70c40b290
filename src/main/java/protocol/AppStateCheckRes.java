/*
 * Wire protobuf message holding a repeated list of AppState entries. The Builder takes the list
 * through states or from an existing message. build stores an immutableCopyOf that list in the
 * final states field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppStateCheckRes extends Message {

  public static final List<AppState> DEFAULT_STATES = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<AppState> states;

  private AppStateCheckRes(Builder builder) {
    this.states = immutableCopyOf(builder.states);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppStateCheckRes)) return false;
    AppStateCheckRes o = (AppStateCheckRes) other;
    return equals(states, o.states);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, the same as an empty List, so absent and empty lists hash alike.
      result = states != null ? states.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppStateCheckRes> {

    public List<AppState> states;

    public Builder() {
    }

    public Builder(AppStateCheckRes message) {
      super(message);
      if (message == null) return;
      this.states = copyOf(message.states);
    }

    public Builder states(List<AppState> states) {
      // checkForNulls screens the list for null elements before it is stored for build.
      this.states = checkForNulls(states);
      return this;
    }

    @Override
    public AppStateCheckRes build() {
      return new AppStateCheckRes(this);
    }
  }
}
