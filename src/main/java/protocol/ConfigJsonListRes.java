/*
 * Wire protobuf response message with no fields; every instance equals every other, and all of
 * them share hash 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonListRes extends Message {

  private ConfigJsonListRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigJsonListRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonListRes> {

    public Builder() {
    }

    /**
     * The copy constructor only forwards the source to the base builder, because there are no
     * fields of its own to copy.
     */
    public Builder(ConfigJsonListRes message) {
      super(message);
    }

    @Override
    public ConfigJsonListRes build() {
      return new ConfigJsonListRes(this);
    }
  }
}
