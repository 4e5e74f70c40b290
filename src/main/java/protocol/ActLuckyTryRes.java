/*
 * Wire protobuf message without fields; the only way to create one is Builder.build(), because the
 * constructor is private.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActLuckyTryRes extends Message {

  private ActLuckyTryRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Every ActLuckyTryRes equals every other one, so returning 0 from hashCode keeps equal
    // objects hashing alike.
    return other instanceof ActLuckyTryRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActLuckyTryRes> {

    public Builder() {
    }

    public Builder(ActLuckyTryRes message) {
      super(message);
    }

    @Override
    public ActLuckyTryRes build() {
      return new ActLuckyTryRes(this);
    }
  }
}
