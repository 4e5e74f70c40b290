/*
 * Declares no fields, so equals is a plain class check and hashCode is fixed at 0 to agree with
 * it. build() always succeeds.
 */
package protocol;

import com.squareup.wire.Message;

public final class MessageImage extends Message {

  private MessageImage(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageImage;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageImage> {

    public Builder() {
    }

    public Builder(MessageImage message) {
      super(message);
    }

    @Override
    public MessageImage build() {
      return new MessageImage(this);
    }
  }
}
