/*
 * Immutable Wire protobuf message carrying one repeated unsigned 32-bit field, hits, under tag 1.
 * Instances come only from the nested Builder: callers set hits and call build, and the private
 * constructor copies the list and the builder's unknown fields into the message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MessageEventDice extends Message {

    public static final List<Integer> DEFAULT_HITS = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32, label = REPEATED)
    public final List<Integer> hits;

    private MessageEventDice(Builder builder) {
        // Stores an unmodifiable copy, so later changes to the builder's list do not reach the
        // built message.
        this.hits = immutableCopyOf(builder.hits);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageEventDice)) {
            return false;
        }
        return equals(hits, ((MessageEventDice) obj).hits);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // list whose hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // An empty hits list also hashes to 1, because List.hashCode of an empty list is 1.
            result = hits != null ? hits.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MessageEventDice> {

        public List<Integer> hits;

        public Builder() {
        }

        public Builder(MessageEventDice message) {
            super(message);
            if (message == null) return;
            this.hits = copyOf(message.hits);
        }

        public Builder hits(List<Integer> hits) {
            // Wire's checkForNulls rejects a list containing a null element, so a null entry fails
            // here rather than at encoding time.
            this.hits = checkForNulls(hits);
            return this;
        }

        @Override
        public MessageEventDice build() {
            return new MessageEventDice(this);
        }
    }

}
