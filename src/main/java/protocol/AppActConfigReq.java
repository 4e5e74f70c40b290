/*
 * Fieldless Wire protobuf message; newBuilder or the copy constructor makes a Builder, and build
 * turns it into an instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class AppActConfigReq extends Message {

  private AppActConfigReq(Builder builder) {
    // setBuilder lets the Wire base class take over state kept on the builder, such as unknown
    // fields.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AppActConfigReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppActConfigReq> {

    public Builder() {
    }

    public Builder(AppActConfigReq message) {
      super(message);
    }

    @Override
    public AppActConfigReq build() {
      return new AppActConfigReq(this);
    }
  }
}
