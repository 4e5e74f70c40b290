/*
 * Wire protobuf message declaring no fields; newBuilder supplies a Builder whose build wraps it
 * into an instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigDataRes extends Message {

  private ConfigDataRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Equality rests on type alone, so every instance matches and null does not.
    return other instanceof ConfigDataRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigDataRes> {

    public Builder() {
    }

    public Builder(ConfigDataRes message) {
      super(message);
    }

    @Override
    public ConfigDataRes build() {
      return new ConfigDataRes(this);
    }
  }
}
