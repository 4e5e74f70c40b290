/*
 * Carries a request to claim the reward for one user task, encoded with Wire as a protobuf
 * message. It holds a required unsigned task type at tag 1 and an optional task version at tag 2.
 * Callers fill a Builder through its chainable setters and call build(). build() rejects a missing
 * taskType before the private constructor copies the builder's fields into the immutable message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/** * **
 * 用户领取任务奖励
 ** */
public final class UserTaskTakeAwardReq extends Message {

  public static final Integer DEFAULT_TASKTYPE = 0;
  public static final Integer DEFAULT_VERSION = 0;
  /**
   * 任务ID
   */
  @ProtoField(label = REQUIRED, type = UINT32, tag = 1)
  public final Integer taskType;
  /**
   * 用户任务版本
   */
  @ProtoField(type = UINT32, tag = 2)
  public final Integer version;

  private UserTaskTakeAwardReq(Builder builder) {
    this.taskType = builder.taskType;
    this.version = builder.version;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserTaskTakeAwardReq)) return false;
    UserTaskTakeAwardReq o2 = (UserTaskTakeAwardReq) o;
    return equals(taskType, o2.taskType) && equals(version, o2.version);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field. A cached 0 means not
    // yet computed, so a message whose hash really is 0 is recomputed on every call. Example:
    // taskType 3 and version 2 give 3 * 37 + 2 = 113.
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = (taskType != null ? taskType.hashCode() : 0) * 37
          + (version != null ? version.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTaskTakeAwardReq> {

    public Integer taskType;
    public Integer version;

    public Builder() {
    }

    public Builder(UserTaskTakeAwardReq message) {
      super(message);
      if (message == null) return;
      this.taskType = message.taskType;
      this.version = message.version;
    }

    /**
     * 任务ID
     */
    public Builder taskType(Integer taskType) {
      this.taskType = taskType;
      return this;
    }

    /**
     * 用户任务版本
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public UserTaskTakeAwardReq build() {
      // Throws if taskType was never set, because it is marked REQUIRED; version may stay null.
      checkRequiredFields();
      return new UserTaskTakeAwardReq(this);
    }
  }
}
