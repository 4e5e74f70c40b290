/*
 * Empty Wire protobuf message; its Builder has no setters, so build is the only step between
 * newBuilder and a usable instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class AppProtoVersionUpdateRes extends Message {

  private AppProtoVersionUpdateRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AppProtoVersionUpdateRes;
  }

  @Override
  public int hashCode() {
    // A fixed 0 hash keeps hashCode in line with equals, which treats all instances as equal.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppProtoVersionUpdateRes> {

    public Builder() {
    }

    public Builder(AppProtoVersionUpdateRes message) {
      super(message);
    }

    @Override
    public AppProtoVersionUpdateRes build() {
      return new AppProtoVersionUpdateRes(this);
    }
  }
}
