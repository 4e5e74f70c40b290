/*
 * Wire protobuf message with no fields, created through its nested Builder and handed to the Wire
 * base class by setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class MsgReadRevisionSetReq extends Message {

  private MsgReadRevisionSetReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, any two instances are equal, and the constant hash of 0 keeps
    // hashCode consistent with that.
    return other instanceof MsgReadRevisionSetReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MsgReadRevisionSetReq> {

    public Builder() {
    }

    public Builder(MsgReadRevisionSetReq message) {
      super(message);
    }

    @Override
    public MsgReadRevisionSetReq build() {
      return new MsgReadRevisionSetReq(this);
    }
  }
}
