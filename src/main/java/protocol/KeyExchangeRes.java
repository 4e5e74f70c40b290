/*
 * Empty message type: all instances compare equal and share hash 0. Building one needs only
 * newBuilder().build(), and the copy constructor passes its source solely to the base builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class KeyExchangeRes extends Message {

  private KeyExchangeRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof KeyExchangeRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<KeyExchangeRes> {

    public Builder() {
    }

    public Builder(KeyExchangeRes message) {
      super(message);
    }

    @Override
    public KeyExchangeRes build() {
      return new KeyExchangeRes(this);
    }
  }
}
