/*
 * Field-less Wire protobuf message; instances come only from its Builder, because the constructor
 * is private and just registers the builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActMsgModifyReq extends Message {

  private ActMsgModifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances can differ in nothing, so equality is the type check alone, and every instance
    // hashes to 0.
    return other instanceof ActMsgModifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActMsgModifyReq> {

    public Builder() {
    }

    public Builder(ActMsgModifyReq message) {
      super(message);
    }

    @Override
    public ActMsgModifyReq build() {
      return new ActMsgModifyReq(this);
    }
  }
}
