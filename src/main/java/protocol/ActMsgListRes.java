/*
 * Wire protobuf message with no fields, created through Builder, either fresh or from an existing
 * message via the copy constructor.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActMsgListRes extends Message {

  private ActMsgListRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // An instanceof check is the whole comparison since there is no data to compare; the constant
    // hashCode of 0 stays consistent with it.
    return other instanceof ActMsgListRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActMsgListRes> {

    public Builder() {
    }

    public Builder(ActMsgListRes message) {
      super(message);
    }

    @Override
    public ActMsgListRes build() {
      return new ActMsgListRes(this);
    }
  }
}
