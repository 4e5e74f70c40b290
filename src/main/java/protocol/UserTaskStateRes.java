/*
 * A Wire message with one repeated field, a list of UserTaskState entries under tag 1. Values are
 * gathered on the Builder, either set through taskStates or copied from an existing message. build
 * then hands the Builder to the private constructor, which stores the list through
 * immutableCopyOf.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserTaskStateRes extends Message {

  public static final List<UserTaskState> DEFAULT_TASKSTATES = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<UserTaskState> taskStates;

  private UserTaskStateRes(Builder builder) {
    this.taskStates = immutableCopyOf(builder.taskStates);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserTaskStateRes)) return false;
    UserTaskStateRes o = (UserTaskStateRes) other;
    return equals(taskStates, o.taskStates);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
      // null list hashes to 1, the same as an empty list under the List contract.
      result = taskStates != null ? taskStates.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTaskStateRes> {

    public List<UserTaskState> taskStates;

    public Builder() {
    }

    public Builder(UserTaskStateRes message) {
      super(message);
      if (message == null) return;
      this.taskStates = copyOf(message.taskStates);
    }

    public Builder taskStates(List<UserTaskState> taskStates) {
      // The list passes through checkForNulls when it is set, not when build runs.
      this.taskStates = checkForNulls(taskStates);
      return this;
    }

    @Override
    public UserTaskStateRes build() {
      return new UserTaskStateRes(this);
    }
  }
}
