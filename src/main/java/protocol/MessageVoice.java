/*
 * With no fields, every MessageVoice equals every other and hashes to 0. The builder offers no
 * setters, and build() has no required fields to enforce.
 */
package protocol;

import com.squareup.wire.Message;

public final class MessageVoice extends Message {

  private MessageVoice(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageVoice;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageVoice> {

    public Builder() {
    }

    public Builder(MessageVoice message) {
      super(message);
    }

    @Override
    public MessageVoice build() {
      return new MessageVoice(this);
    }
  }
}
