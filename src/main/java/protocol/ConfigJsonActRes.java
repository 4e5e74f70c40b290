/*
 * Fieldless Wire protobuf message built only through its nested Builder; equality ignores
 * everything but the runtime type, so any two instances compare equal.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonActRes extends Message {

  private ConfigJsonActRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigJsonActRes;
  }

  @Override
  public int hashCode() {
    // Constant 0 agrees with equals, which makes every instance of this type equal to every other.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonActRes> {

    public Builder() {
    }

    public Builder(ConfigJsonActRes message) {
      super(message);
    }

    @Override
    public ConfigJsonActRes build() {
      return new ConfigJsonActRes(this);
    }
  }
}
