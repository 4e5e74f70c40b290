/*
 * A Wire message carrying no fields. The Builder's build passes the Builder to the private
 * constructor, which calls setBuilder with it.
 */
package protocol;

import com.squareup.wire.Message;

public final class YYPushItem extends Message {

  private YYPushItem(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two YYPushItem instances are equal, so hashCode returns the constant 0 for all of them.
    return other instanceof YYPushItem;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<YYPushItem> {

    public Builder() {
    }

    public Builder(YYPushItem message) {
      super(message);
    }

    @Override
    public YYPushItem build() {
      return new YYPushItem(this);
    }
  }
}
