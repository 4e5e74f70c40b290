/*
 * Wire protobuf message with no fields, created through its nested Builder and handed to the Wire
 * base class by setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class MsgReadRevisionGetRes extends Message {

  private MsgReadRevisionGetRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, every instance equals every other, and the constant hash of 0
    // keeps hashCode in step with that.
    return other instanceof MsgReadRevisionGetRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MsgReadRevisionGetRes> {

    public Builder() {
    }

    public Builder(MsgReadRevisionGetRes message) {
      super(message);
    }

    @Override
    public MsgReadRevisionGetRes build() {
      return new MsgReadRevisionGetRes(this);
    }
  }
}
