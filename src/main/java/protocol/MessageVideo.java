/*
 * Message with no fields: equality depends only on the class, hashCode returns 0 for all
 * instances, and build() constructs directly with no validation step.
 */
package protocol;

import com.squareup.wire.Message;

public final class MessageVideo extends Message {

  private MessageVideo(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageVideo;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageVideo> {

    public Builder() {
    }

    public Builder(MessageVideo message) {
      super(message);
    }

    @Override
    public MessageVideo build() {
      return new MessageVideo(this);
    }
  }
}
