/*
 * Empty Wire protobuf message: it declares no fields, and its Builder exists only so build() can
 * create an instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActMsgListReq extends Message {

  private ActMsgListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any other ActMsgListReq counts as equal because nothing distinguishes two instances, which
    // is why hashCode is always 0.
    return other instanceof ActMsgListReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActMsgListReq> {

    public Builder() {
    }

    public Builder(ActMsgListReq message) {
      super(message);
    }

    @Override
    public ActMsgListReq build() {
      return new ActMsgListReq(this);
    }
  }
}
