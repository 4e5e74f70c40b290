/*
 * Immutable Wire message wrapping a single optional string field, txt, at tag 1; it is built
 * through the nested Builder, whose build copies txt and the builder's unknown fields into the
 * message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MessageHtml extends Message {

    public static final String DEFAULT_TXT = "";

    @ProtoField(tag = 1, type = STRING)
    public final String txt;

    private MessageHtml(Builder builder) {
        this.txt = builder.txt;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageHtml)) {
            return false;
        }
        return equals(txt, ((MessageHtml) obj).txt);
    }

    @Override
    public int hashCode() {
        // Cached hash where 0 doubles as not computed, so a null txt, or one whose String hash is
        // 0, is rehashed on every call.
        int result = hashCode;
        if (result == 0) {
            result = txt != null ? txt.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MessageHtml> {

        public String txt;

        public Builder() {
        }

        public Builder(MessageHtml message) {
            super(message);
            if (message == null) return;
            this.txt = message.txt;
        }

        public Builder txt(String txt) {
            // No validation: null clears the field, and build makes no required-field check for
            // this message.
            this.txt = txt;
            return this;
        }

        @Override
        public MessageHtml build() {
            return new MessageHtml(this);
        }
    }

}
