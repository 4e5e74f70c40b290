/*
 * Carries nothing of its own: two instances are always equal, the hash is the constant 0, and
 * build() needs nothing to be set first.
 */
package protocol;

import com.squareup.wire.Message;

public final class MessageTxtlink extends Message {

  private MessageTxtlink(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageTxtlink;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageTxtlink> {

    public Builder() {
    }

    public Builder(MessageTxtlink message) {
      super(message);
    }

    @Override
    public MessageTxtlink build() {
      return new MessageTxtlink(this);
    }
  }
}
