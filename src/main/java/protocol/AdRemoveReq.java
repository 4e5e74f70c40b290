/*
 * Field-less Wire protobuf message created through its Builder, which can also start from an
 * existing message.
 */
package protocol;

import com.squareup.wire.Message;

public final class AdRemoveReq extends Message {

  private AdRemoveReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Equality is the type check alone, since there are no fields, and the constant hashCode of 0
    // matches that.
    return other instanceof AdRemoveReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AdRemoveReq> {

    public Builder() {
    }

    public Builder(AdRemoveReq message) {
      super(message);
    }

    @Override
    public AdRemoveReq build() {
      return new AdRemoveReq(this);
    }
  }
}
