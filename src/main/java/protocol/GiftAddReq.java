/*
 * Fieldless Wire protobuf request made through its Builder; equals accepts any GiftAddReq, and
 * hashCode is the matching constant 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class GiftAddReq extends Message {

  private GiftAddReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GiftAddReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GiftAddReq> {

    public Builder() {
    }

    public Builder(GiftAddReq message) {
      // Only the base builder sees the source; there are no fields to copy.
      super(message);
    }

    @Override
    public GiftAddReq build() {
      return new GiftAddReq(this);
    }
  }
}
