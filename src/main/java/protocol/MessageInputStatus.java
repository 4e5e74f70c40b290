/*
 * Message with no fields: instances are interchangeable under equals and all hash to 0. The
 * builder, whether new or copied from a message, builds without any required-field check.
 */
package protocol;

import com.squareup.wire.Message;

public final class MessageInputStatus extends Message {

  private MessageInputStatus(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageInputStatus;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageInputStatus> {

    public Builder() {
    }

    public Builder(MessageInputStatus message) {
      super(message);
    }

    @Override
    public MessageInputStatus build() {
      return new MessageInputStatus(this);
    }
  }
}
