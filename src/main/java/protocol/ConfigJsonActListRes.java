/*
 * Wire protobuf message without fields, produced through newBuilder().build(); instances hold no
 * data that equals or hashCode could compare.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonActListRes extends Message {

  private ConfigJsonActListRes(Builder builder) {
    // setBuilder lets the Wire base class pick up state the builder kept, such as unknown fields.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigJsonActListRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ConfigJsonActListRes> {

    public Builder() {
    }

    public Builder(ConfigJsonActListRes message) {
      super(message);
    }

    @Override
    public ConfigJsonActListRes build() {
      return new ConfigJsonActListRes(this);
    }
  }
}
