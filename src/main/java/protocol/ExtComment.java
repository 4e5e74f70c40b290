/*
 * Wire protobuf message for one comment entry: a uint64 uid, the text and a uint64 timestamp, all
 * optional. ExtProps holds a repeated list of these. The Builder collects the values, and build()
 * copies them unchanged into the final fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ExtComment extends Message {

  /**
   * These are default values for readers of absent fields; the constructor leaves unset fields
   * null rather than applying them.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final String DEFAULT_MESSAGE = "";
  public static final Long DEFAULT_TIMESTAMP = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String message;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long timestamp;

  private ExtComment(Builder builder) {
    this.uid = builder.uid;
    this.message = builder.message;
    this.timestamp = builder.timestamp;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtComment)) return false;
    ExtComment o = (ExtComment) other;
    return equals(uid, o.uid)
        && equals(message, o.message)
        && equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field and recomputed while it is 0. Example:
    // uid 7, a null message and timestamp 1 give 7*37+0 = 259, then 259*37+1 = 9584.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ExtComment> {

    public Long uid;
    public String message;
    public Long timestamp;

    public Builder() {
    }

    /**
     * The parameter shadows the builder's own message field, so in this body message.message reads
     * the source's text, while this.message is the builder's String field.
     */
    public Builder(ExtComment message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.message = message.message;
      this.timestamp = message.timestamp;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public ExtComment build() {
      // With no required fields, build() accepts any combination of set and unset values.
      return new ExtComment(this);
    }
  }
}
