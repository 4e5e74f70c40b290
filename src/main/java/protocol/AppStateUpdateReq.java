/*
 * Empty Wire protobuf message with no data fields; build on the nested Builder wraps the builder
 * into a new instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class AppStateUpdateReq extends Message {

  private AppStateUpdateReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AppStateUpdateReq;
  }

  @Override
  public int hashCode() {
    // This constant hash agrees with equals, under which all instances are the same.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppStateUpdateReq> {

    public Builder() {
    }

    public Builder(AppStateUpdateReq message) {
      super(message);
    }

    @Override
    public AppStateUpdateReq build() {
      return new AppStateUpdateReq(this);
    }
  }
}
