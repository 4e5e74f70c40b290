/*
 * Wire protobuf message with no fields, created through its nested Builder and handed to the Wire
 * base class by setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class PCGiftNotifyReq extends Message {

  private PCGiftNotifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, any two instances are equal, and the constant hash of 0 keeps hashCode
    // consistent with that.
    return other instanceof PCGiftNotifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PCGiftNotifyReq> {

    public Builder() {
    }

    public Builder(PCGiftNotifyReq message) {
      super(message);
    }

    @Override
    public PCGiftNotifyReq build() {
      return new PCGiftNotifyReq(this);
    }
  }
}
