package protocol;

import com.squareup.wire.Message;

/**
 * Wire protobuf message with no fields, created through its nested Builder and handed to the Wire
 * base class by setBuilder.
 */
public final class PublicNumAddReq extends Message {

  private PublicNumAddReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, any two instances are equal, and the constant hash of 0 stays consistent
    // with that.
    return other instanceof PublicNumAddReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PublicNumAddReq> {

    public Builder() {
    }

    public Builder(PublicNumAddReq message) {
      super(message);
    }

    @Override
    public PublicNumAddReq build() {
      return new PublicNumAddReq(this);
    }
  }
}
