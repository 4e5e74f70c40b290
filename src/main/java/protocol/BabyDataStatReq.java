/*
 * Empty Wire protobuf message with nothing to set; newBuilder().build() yields an instance, and
 * equality depends on type alone.
 */
package protocol;

import com.squareup.wire.Message;

public final class BabyDataStatReq extends Message {

  private BabyDataStatReq(Builder builder) {
    // setBuilder hands the builder to the Wire base class, which takes any unknown fields kept on
    // it.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof BabyDataStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BabyDataStatReq> {

    public Builder() {
    }

    public Builder(BabyDataStatReq message) {
      super(message);
    }

    @Override
    public BabyDataStatReq build() {
      return new BabyDataStatReq(this);
    }
  }
}
