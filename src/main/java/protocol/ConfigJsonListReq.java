/*
 * Empty Wire protobuf message: the private constructor hands the builder to setBuilder and does
 * nothing else, so Builder is the only way to obtain one.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonListReq extends Message {

  private ConfigJsonListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigJsonListReq;
  }

  @Override
  public int hashCode() {
    // A fixed hash stays consistent because equals accepts any instance of this class.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonListReq> {

    public Builder() {
    }

    public Builder(ConfigJsonListReq message) {
      super(message);
    }

    @Override
    public ConfigJsonListReq build() {
      return new ConfigJsonListReq(this);
    }
  }
}
