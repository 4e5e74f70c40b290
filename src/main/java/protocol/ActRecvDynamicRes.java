/*
 * Empty Wire protobuf message whose Builder can start blank or from an existing message, and whose
 * build() returns a new instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRecvDynamicRes extends Message {

  private ActRecvDynamicRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With nothing to compare, equality reduces to the instanceof check, and hashCode returns 0
    // for every instance to match.
    return other instanceof ActRecvDynamicRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRecvDynamicRes> {

    public Builder() {
    }

    public Builder(ActRecvDynamicRes message) {
      super(message);
    }

    @Override
    public ActRecvDynamicRes build() {
      return new ActRecvDynamicRes(this);
    }
  }
}
