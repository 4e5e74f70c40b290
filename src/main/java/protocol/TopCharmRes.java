/*
 * A Wire response message with no declared fields; building one needs no setters.
 */
package protocol;

import com.squareup.wire.Message;

public final class TopCharmRes extends Message {

  private TopCharmRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Class-only equality, so every instance matches every other and hashes to 0.
    return other instanceof TopCharmRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<TopCharmRes> {

    public Builder() {
    }

    public Builder(TopCharmRes message) {
      super(message);
    }

    @Override
    public TopCharmRes build() {
      return new TopCharmRes(this);
    }
  }
}
