/*
 * Immutable Wire message that describes an operation's outcome: a required success flag plus an
 * optional ErrCode, two strings and three unsigned 64-bit ids. Values flow from the Builder's
 * setters into build(), which checks the required flag before the private constructor copies all
 * seven into final fields. equals compares all seven pairwise, and hashCode folds them in the same
 * order and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Result extends Message {

  /**
   * These are the proto defaults for unset fields. The message itself keeps null, so readers must
   * substitute these values. The default code is ErrCode.Success while the default success flag is
   * false, so the two defaults do not agree with each other.
   */
  public static final Boolean DEFAULT_SUCCESS = false;
  public static final ErrCode DEFAULT_CODE = ErrCode.Success;
  public static final String DEFAULT_REASON = "";
  public static final String DEFAULT_REMARKS = "";
  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_REVISION = 0L;

  /**
   * This is the only required field: build() throws while it is null, whatever the other fields
   * hold.
   */
  @ProtoField(tag = 1, type = Message.Datatype.BOOL, label = Message.Label.REQUIRED)
  public final Boolean success;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final ErrCode code;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String reason;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String remarks;

  /**
   * The three UINT64 ids are signed Longs in Java, so values past Long.MAX_VALUE show as negative.
   */
  @ProtoField(tag = 5, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 6, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 7, type = Message.Datatype.UINT64)
  public final Long revision;

  private Result(Builder builder) {
    this.success = builder.success;
    this.code = builder.code;
    this.reason = builder.reason;
    this.remarks = builder.remarks;
    this.uid = builder.uid;
    this.gid = builder.gid;
    this.revision = builder.revision;
    // Hands the builder to the Message base so that base-level state, such as unknown fields,
    // reaches the built message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Result)) return false;
    Result o = (Result) other;
    return equals(success, o.success)
        && equals(code, o.code)
        && equals(reason, o.reason)
        && equals(remarks, o.remarks)
        && equals(uid, o.uid)
        && equals(gid, o.gid)
        && equals(revision, o.revision);
  }

  @Override
  public int hashCode() {
    // As a worked example, take success true (Boolean hash 1231) with every other field null. Each
    // later step multiplies by 37 and adds 0, giving 1231 * 37^6. The int arithmetic wraps on
    // overflow, which only changes the hash value.
    int result = hashCode;
    if (result == 0) {
      result = success != null ? success.hashCode() : 0;
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (remarks != null ? remarks.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (revision != null ? revision.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<Result> {

    public Boolean success;
    public ErrCode code;
    public String reason;
    public String remarks;
    public Long uid;
    public Long gid;
    public Long revision;

    public Builder() {
    }

    public Builder(Result message) {
      super(message);
      // A null source leaves every field null, so success must still be set before build()
      // succeeds.
      if (message == null) return;
      this.success = message.success;
      this.code = message.code;
      this.reason = message.reason;
      this.remarks = message.remarks;
      this.uid = message.uid;
      this.gid = message.gid;
      this.revision = message.revision;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    public Builder remarks(String remarks) {
      this.remarks = remarks;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    @Override
    public Result build() {
      // Throws when success is null; every optional field may stay null.
      checkRequiredFields();
      return new Result(this);
    }
  }
}
