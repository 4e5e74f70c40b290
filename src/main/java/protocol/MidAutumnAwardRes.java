/*
 * Immutable Wire response message holding a repeated list of MidAutumnAward entries at tag 1, with
 * no field required. The annotation names no Datatype because the elements are nested messages.
 * The Builder takes the list and rejects null elements, and build stores an unmodifiable copy.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MidAutumnAwardRes extends Message {

    public static final List<MidAutumnAward> DEFAULT_AWARD = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED)
    public final List<MidAutumnAward> award;

    private MidAutumnAwardRes(Builder builder) {
        // The copy decouples the message from the builder's list, so reusing the builder after
        // build cannot change this message.
        this.award = immutableCopyOf(builder.award);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MidAutumnAwardRes)) {
            return false;
        }
        return equals(award, ((MidAutumnAwardRes) obj).award);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An empty award list hashes to 1, the value List.hashCode gives for an empty list.
            result = award != null ? award.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnAwardRes> {

        public List<MidAutumnAward> award;

        public Builder() {
        }

        public Builder(MidAutumnAwardRes message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own list, so editing it does not touch the source
            // message's list.
            this.award = copyOf(message.award);
        }

        public Builder award(List<MidAutumnAward> award) {
            // Wire's checkForNulls rejects a list containing a null award.
            this.award = checkForNulls(award);
            return this;
        }

        @Override
        public MidAutumnAwardRes build() {
            return new MidAutumnAwardRes(this);
        }
    }

}
