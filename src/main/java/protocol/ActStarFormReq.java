/*
 * Wire protobuf message without fields; its Builder either starts empty or takes an existing
 * message, and build() creates the result.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActStarFormReq extends Message {

  private ActStarFormReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test is the full comparison for a class with no fields, and the fixed
    // hashCode of 0 agrees with it.
    return other instanceof ActStarFormReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActStarFormReq> {

    public Builder() {
    }

    public Builder(ActStarFormReq message) {
      super(message);
    }

    @Override
    public ActStarFormReq build() {
      return new ActStarFormReq(this);
    }
  }
}
