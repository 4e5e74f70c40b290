/*
 * Immutable message pairing an optional url with a list of image strings. Setting images rejects
 * lists that contain null, and the constructor keeps an immutable copy. The Builder copy
 * constructor gives back a mutable copy for editing. equals and hashCode cover both fields, and
 * the hash is cached after it is first computed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MessagePub extends Message {

  public static final String DEFAULT_URL = "";
  /**
   * The constructor never applies these defaults, so an unset url stays null.
   */
  public static final List<String> DEFAULT_IMAGES = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String url;

  @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  public final List<String> images;

  private MessagePub(Builder builder) {
    this.url = builder.url;
    this.images = immutableCopyOf(builder.images);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessagePub)) return false;
    MessagePub o = (MessagePub) other;
    return equals(url, o.url)
        && equals(images, o.images);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = url != null ? url.hashCode() : 0;
      // Example: a null url with an empty images list gives 0*37 + 1 = 37. A null images list
      // gives the same 37.
      result = result * 37 + (images != null ? images.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessagePub> {

    public String url;
    public List<String> images;

    public Builder() {
    }

    public Builder(MessagePub message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
      this.images = copyOf(message.images);
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder images(List<String> images) {
      // A list such as ["x", null] fails here, before build() is ever called.
      this.images = checkForNulls(images);
      return this;
    }

    @Override
    public MessagePub build() {
      return new MessagePub(this);
    }
  }
}
