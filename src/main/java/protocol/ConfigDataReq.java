/*
 * Fieldless Wire protobuf message carrying no data, built only via its nested Builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigDataReq extends Message {

  private ConfigDataReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigDataReq;
  }

  @Override
  public int hashCode() {
    // This fixed 0 hash is consistent with equals, which treats every instance of this type as the
    // same.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigDataReq> {

    public Builder() {
    }

    public Builder(ConfigDataReq message) {
      super(message);
    }

    @Override
    public ConfigDataReq build() {
      return new ConfigDataReq(this);
    }
  }
}
