/*
 * Wire protobuf message with no fields; instances are made only by its Builder's build(), because
 * the constructor is private.
 */
package protocol;

import com.squareup.wire.Message;

public final class AdModifyReq extends Message {

  private AdModifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Having no fields, every AdModifyReq equals every other, so hashCode returns 0 to stay
    // consistent.
    return other instanceof AdModifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AdModifyReq> {

    public Builder() {
    }

    public Builder(AdModifyReq message) {
      super(message);
    }

    @Override
    public AdModifyReq build() {
      return new AdModifyReq(this);
    }
  }
}
