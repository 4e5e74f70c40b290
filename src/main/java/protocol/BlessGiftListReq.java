/*
 * Fieldless Wire protobuf message, instantiated through newBuilder().build() or a Builder seeded
 * from another instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class BlessGiftListReq extends Message {

  private BlessGiftListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // No fields exist, so any two instances compare equal; null fails instanceof.
    return other instanceof BlessGiftListReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BlessGiftListReq> {

    public Builder() {
    }

    public Builder(BlessGiftListReq message) {
      super(message);
    }

    @Override
    public BlessGiftListReq build() {
      return new BlessGiftListReq(this);
    }
  }
}
