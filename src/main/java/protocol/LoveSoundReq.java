/*
 * Wire protobuf request carrying three required unsigned 32-bit values: game, index and fetchs.
 * Callers fill the nested Builder, and its build runs checkRequiredFields before handing the
 * builder to the private constructor. LoveSoundRes repeats the same three values as its first
 * fields. equals compares all three fields, and hashCode combines them with a multiplier of 37,
 * caching the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveSoundReq extends Message {
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * UINT32 values are held in a signed Integer, so anything above Integer.MAX_VALUE reads back
     * negative.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.UINT32)
    public final Integer fetchs;

    private LoveSoundReq(Builder builder) {
        this.game = builder.game;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoveSoundReq)) {
            return false;
        }
        LoveSoundReq o = (LoveSoundReq) other;
        if (equals(this.game, o.game) && equals(this.index, o.index) && equals(this.fetchs, o.fetchs)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: game 1, index 2 and fetchs 3 give (1*37 + 2)*37 + 3 = 1446; large values wrap
        // silently on int overflow.
        int hashCode = (((this.game != null ? this.game.hashCode() : 0) * 37) + (this.index != null ? this.index.hashCode() : 0)) * 37;
        // If fetchs is null, i still holds the 0 read from the cache check, so the missing field
        // contributes 0.
        if (this.fetchs != null) {
            i = this.fetchs.hashCode();
        }
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<LoveSoundReq> {
        public Integer game;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message so that some fields can be changed and the
         * message rebuilt; a null message leaves every builder field null.
         */
        public Builder(LoveSoundReq message) {
            super(message);
            if (message != null) {
                this.game = message.game;
                this.index = message.index;
                this.fetchs = message.fetchs;
            }
        }

        public Builder game(Integer game) {
            this.game = game;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public LoveSoundReq build() {
            // The required-field check happens before construction, so all three fields are
            // checked on the builder first.
            checkRequiredFields();
            return new LoveSoundReq(this);
        }
    }
}
