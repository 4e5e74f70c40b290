/*
 * A Wire message with no fields of its own. Building goes through the Builder, whose build passes
 * it to the private constructor for setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class YYGiftTakeRes extends Message {

  private YYGiftTakeRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Type alone decides equality here, as there are no fields, so hashCode is the constant 0.
    return other instanceof YYGiftTakeRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<YYGiftTakeRes> {

    public Builder() {
    }

    public Builder(YYGiftTakeRes message) {
      super(message);
    }

    @Override
    public YYGiftTakeRes build() {
      return new YYGiftTakeRes(this);
    }
  }
}
