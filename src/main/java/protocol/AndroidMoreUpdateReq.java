/*
 * Fieldless Wire protobuf message created only through its nested Builder; with no fields, its
 * equality and hash depend on type alone.
 */
package protocol;

import com.squareup.wire.Message;

public final class AndroidMoreUpdateReq extends Message {

  private AndroidMoreUpdateReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two instances are equal, and null fails the instanceof test, so it yields false.
    return other instanceof AndroidMoreUpdateReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AndroidMoreUpdateReq> {

    public Builder() {
    }

    public Builder(AndroidMoreUpdateReq message) {
      super(message);
    }

    @Override
    public AndroidMoreUpdateReq build() {
      return new AndroidMoreUpdateReq(this);
    }
  }
}
