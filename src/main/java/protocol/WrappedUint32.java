/*
 * Wraps a single optional unsigned 32-bit value in a Wire message built through its Builder. There
 * is no required-field check, so value may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WrappedUint32 extends Message {

  public static final Integer DEFAULT_VALUE = 0;

  /**
   * UINT32 is held in a signed Integer, so wire values above 2147483647 appear negative.
   * DEFAULT_VALUE is not filled in when value is unset.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer value;

  private WrappedUint32(Builder builder) {
    this.value = builder.value;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WrappedUint32)) return false;
    WrappedUint32 o = (WrappedUint32)other;
    return equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is just the value's own hash, for example 7 for value 7. A value of 0 or null
      // gives 0, which never sticks as a cached value and is recomputed on each call.
      result = value != null ? value.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WrappedUint32> {

    public Integer value;

    public Builder() {
    }

    public Builder(WrappedUint32 message) {
      super(message);
      if (message == null) return;
      this.value = message.value;
    }

    public Builder value(Integer value) {
      this.value = value;
      return this;
    }

    @Override
    public WrappedUint32 build() {
      return new WrappedUint32(this);
    }
  }
}
