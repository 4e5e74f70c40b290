/*
 * Empty Wire protobuf message; instances come from the nested Builder, directly or by seeding it
 * from an existing instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonActListReq extends Message {

  private ConfigJsonActListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigJsonActListReq;
  }

  @Override
  public int hashCode() {
    // Since equals treats all instances as equal, one fixed hash is required and sufficient.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonActListReq> {

    public Builder() {
    }

    public Builder(ConfigJsonActListReq message) {
      super(message);
    }

    @Override
    public ConfigJsonActListReq build() {
      return new ConfigJsonActListReq(this);
    }
  }
}
