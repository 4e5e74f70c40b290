/*
 * Field-less Wire protobuf message built through its nested Builder; the copy constructor only
 * passes the source to the base builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActLuckyTryReq extends Message {

  private ActLuckyTryReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Equality is by type alone, since there are no fields to compare, and the fixed hashCode of 0
    // agrees with it.
    return other instanceof ActLuckyTryReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActLuckyTryReq> {

    public Builder() {
    }

    public Builder(ActLuckyTryReq message) {
      super(message);
    }

    @Override
    public ActLuckyTryReq build() {
      return new ActLuckyTryReq(this);
    }
  }
}
