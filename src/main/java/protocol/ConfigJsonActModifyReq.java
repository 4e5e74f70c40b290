/*
 * Fieldless Wire protobuf message created through its nested Builder, which has no setters and
 * only a build step.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonActModifyReq extends Message {

  private ConfigJsonActModifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // All instances compare equal, matching the constant 0 from hashCode; a null argument yields
    // false.
    return other instanceof ConfigJsonActModifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonActModifyReq> {

    public Builder() {
    }

    public Builder(ConfigJsonActModifyReq message) {
      super(message);
    }

    @Override
    public ConfigJsonActModifyReq build() {
      return new ConfigJsonActModifyReq(this);
    }
  }
}
