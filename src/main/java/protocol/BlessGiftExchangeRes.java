/*
 * Empty Wire protobuf message; the nested Builder has no setters and build just wraps it, so
 * instances carry no readable data.
 */
package protocol;

import com.squareup.wire.Message;

public final class BlessGiftExchangeRes extends Message {

  private BlessGiftExchangeRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof BlessGiftExchangeRes;
  }

  @Override
  public int hashCode() {
    // All instances equal one another, so one fixed hash suits every instance.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BlessGiftExchangeRes> {

    public Builder() {
    }

    public Builder(BlessGiftExchangeRes message) {
      super(message);
    }

    @Override
    public BlessGiftExchangeRes build() {
      return new BlessGiftExchangeRes(this);
    }
  }
}
