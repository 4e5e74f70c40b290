/*
 * Wire protobuf message with no fields, created through its nested Builder and handed to the Wire
 * base class by setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class MsgReadRevisionGetReq extends Message {

  private MsgReadRevisionGetReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, any two instances are equal, and the constant hash of 0 keeps
    // hashCode consistent with that.
    return other instanceof MsgReadRevisionGetReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MsgReadRevisionGetReq> {

    public Builder() {
    }

    public Builder(MsgReadRevisionGetReq message) {
      super(message);
    }

    @Override
    public MsgReadRevisionGetReq build() {
      return new MsgReadRevisionGetReq(this);
    }
  }
}
