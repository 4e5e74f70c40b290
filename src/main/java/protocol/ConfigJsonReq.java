/*
 * Fieldless Wire protobuf message whose Builder has no setters, so build() always succeeds and
 * yields an instance equal to any other.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonReq extends Message {

  private ConfigJsonReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof check alone decides equality; null yields false.
    return other instanceof ConfigJsonReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonReq> {

    public Builder() {
    }

    public Builder(ConfigJsonReq message) {
      super(message);
    }

    @Override
    public ConfigJsonReq build() {
      return new ConfigJsonReq(this);
    }
  }
}
