/*
 * Wire protobuf message with no fields, obtained through newBuilder() and Builder.build(); equals
 * and hashCode treat all instances as one value.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonRes extends Message {

  private ConfigJsonRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigJsonRes;
  }

  /**
   * Returning 0 skips the cached inherited hashCode field that the field-bearing messages use,
   * since there is nothing to hash.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonRes> {

    public Builder() {
    }

    public Builder(ConfigJsonRes message) {
      super(message);
    }

    @Override
    public ConfigJsonRes build() {
      return new ConfigJsonRes(this);
    }
  }
}
