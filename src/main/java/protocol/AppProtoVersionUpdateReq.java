/*
 * Wire protobuf message with no fields, produced through its nested Builder; instances differ in
 * nothing the equals or hashCode methods can see.
 */
package protocol;

import com.squareup.wire.Message;

public final class AppProtoVersionUpdateReq extends Message {

  private AppProtoVersionUpdateReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Type alone decides equality: every instance equals every other, and null fails instanceof.
    return other instanceof AppProtoVersionUpdateReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppProtoVersionUpdateReq> {

    public Builder() {
    }

    public Builder(AppProtoVersionUpdateReq message) {
      super(message);
    }

    @Override
    public AppProtoVersionUpdateReq build() {
      return new AppProtoVersionUpdateReq(this);
    }
  }
}
