/*
 * Wire protobuf message declaring no fields; Builder.build() is the only route to an instance,
 * through the private constructor.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRecvDynamicReq extends Message {

  private ActRecvDynamicReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // All ActRecvDynamicReq objects are equal to one another, so the hash is fixed at 0 to keep
    // equal objects in the same bucket.
    return other instanceof ActRecvDynamicReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRecvDynamicReq> {

    public Builder() {
    }

    public Builder(ActRecvDynamicReq message) {
      super(message);
    }

    @Override
    public ActRecvDynamicReq build() {
      return new ActRecvDynamicReq(this);
    }
  }
}
