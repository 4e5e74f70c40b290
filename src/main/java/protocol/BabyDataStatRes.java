/*
 * Wire protobuf message with no declared fields, made only via its nested Builder because the
 * constructor is private.
 */
package protocol;

import com.squareup.wire.Message;

public final class BabyDataStatRes extends Message {

  private BabyDataStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Type is the sole test: all instances are equal and null is not.
    return other instanceof BabyDataStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BabyDataStatRes> {

    public Builder() {
    }

    public Builder(BabyDataStatRes message) {
      super(message);
    }

    @Override
    public BabyDataStatRes build() {
      return new BabyDataStatRes(this);
    }
  }
}
