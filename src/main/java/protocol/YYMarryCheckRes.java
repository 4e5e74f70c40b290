/*
 * A Wire message without fields. build on its Builder calls the private constructor, which only
 * passes the Builder to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class YYMarryCheckRes extends Message {

  private YYMarryCheckRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, equality is just a type check, and the hash is fixed at 0 so equal instances
    // hash alike.
    return other instanceof YYMarryCheckRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<YYMarryCheckRes> {

    public Builder() {
    }

    public Builder(YYMarryCheckRes message) {
      super(message);
    }

    @Override
    public YYMarryCheckRes build() {
      return new YYMarryCheckRes(this);
    }
  }
}
