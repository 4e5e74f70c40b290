/*
 * A Wire request message with no declared fields; its type alone is its content, apart from any
 * unknown fields.
 */
package protocol;

import com.squareup.wire.Message;

public final class TopCharmReq extends Message {

  private TopCharmReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any other TopCharmReq counts as equal, consistent with the constant hash 0.
    return other instanceof TopCharmReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<TopCharmReq> {

    public Builder() {
    }

    public Builder(TopCharmReq message) {
      super(message);
    }

    @Override
    public TopCharmReq build() {
      return new TopCharmReq(this);
    }
  }
}
