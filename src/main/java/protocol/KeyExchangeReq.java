/*
 * Declares no fields. The builder has no setters and build() performs no required-field check,
 * while equality is a class test with the fixed hash 0 kept consistent with it.
 */
package protocol;

import com.squareup.wire.Message;

public final class KeyExchangeReq extends Message {

  private KeyExchangeReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof KeyExchangeReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<KeyExchangeReq> {

    public Builder() {
    }

    public Builder(KeyExchangeReq message) {
      super(message);
    }

    @Override
    public KeyExchangeReq build() {
      return new KeyExchangeReq(this);
    }
  }
}
