/*
 * Wire protobuf request with no fields; the private constructor only calls setBuilder, so
 * newBuilder().build() is the way to create one.
 */
package protocol;

import com.squareup.wire.Message;

public final class CoreUserModifyReq extends Message {

  private CoreUserModifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any CoreUserModifyReq equals any other; null and other types do not.
    return other instanceof CoreUserModifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<CoreUserModifyReq> {

    public Builder() {
    }

    public Builder(CoreUserModifyReq message) {
      super(message);
    }

    @Override
    public CoreUserModifyReq build() {
      return new CoreUserModifyReq(this);
    }
  }
}
