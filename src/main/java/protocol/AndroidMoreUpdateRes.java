/*
 * Empty Wire protobuf message with no declared fields; instances come from the nested Builder,
 * whose build simply wraps the builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class AndroidMoreUpdateRes extends Message {

  private AndroidMoreUpdateRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AndroidMoreUpdateRes;
  }

  @Override
  public int hashCode() {
    // Zero for every instance matches equals, which holds any two instances equal.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AndroidMoreUpdateRes> {

    public Builder() {
    }

    public Builder(AndroidMoreUpdateRes message) {
      super(message);
    }

    @Override
    public AndroidMoreUpdateRes build() {
      return new AndroidMoreUpdateRes(this);
    }
  }
}
