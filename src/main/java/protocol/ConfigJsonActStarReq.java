/*
 * Wire protobuf request message with no declared fields, created via newBuilder().build() or by
 * passing an existing instance to a Builder and building again.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonActStarReq extends Message {

  private ConfigJsonActStarReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Only the type is compared, so whatever setBuilder attaches from the builder plays no part in
    // equality.
    return other instanceof ConfigJsonActStarReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonActStarReq> {

    public Builder() {
    }

    public Builder(ConfigJsonActStarReq message) {
      super(message);
    }

    @Override
    public ConfigJsonActStarReq build() {
      return new ConfigJsonActStarReq(this);
    }
  }
}
