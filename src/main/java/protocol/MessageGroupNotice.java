/*
 * Message with no fields of its own. Any instance equals any other MessageGroupNotice and hashes
 * to 0, and the builder wraps the base Message.Builder without setters or checks.
 */
package protocol;

import com.squareup.wire.Message;

public final class MessageGroupNotice extends Message {

  private MessageGroupNotice(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageGroupNotice;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageGroupNotice> {

    public Builder() {
    }

    public Builder(MessageGroupNotice message) {
      super(message);
    }

    @Override
    public MessageGroupNotice build() {
      return new MessageGroupNotice(this);
    }
  }
}
