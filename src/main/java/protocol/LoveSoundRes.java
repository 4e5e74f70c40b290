/*
 * Wire protobuf response with optional game, index and fetchs numbers, which mirror LoveSoundReq,
 * plus a repeated list of LoveSound entries. It is assembled through the nested Builder, whose
 * build does no required-field check, so any subset of fields may be null. equals compares all
 * four fields. hashCode folds them in declaration order with a multiplier of 37 and stores the
 * result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LoveSoundRes extends Message {
    /**
     * The constructor does not substitute these defaults; an unset game, index or fetchs stays
     * null.
     */
    public static final List<LoveSound> DEFAULT_SOUNDS = Collections.emptyList();
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer fetchs;
    @ProtoField(label = Message.Label.REPEATED, tag = 4)
    public final List<LoveSound> sounds;

    private LoveSoundRes(Builder builder) {
        this.game = builder.game;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        // The list goes through immutableCopyOf rather than the message keeping the builder's own
        // reference.
        this.sounds = immutableCopyOf(builder.sounds);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoveSoundRes)) {
            return false;
        }
        LoveSoundRes o = (LoveSoundRes) other;
        if (equals(this.game, o.game) && equals(this.index, o.index) && equals(this.fetchs, o.fetchs) && equals(this.sounds, o.sounds)) {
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
        // Example: game 1, index 2 and fetchs 3 give ((1*37 + 2)*37 + 3)*37 = 53502; an empty or
        // null sounds list adds 1, for 53503.
        int hashCode = (((((this.game != null ? this.game.hashCode() : 0) * 37) + (this.index != null ? this.index.hashCode() : 0)) * 37) + (this.fetchs != null ? this.fetchs.hashCode() : 0)) * 37;
        // an absent repeated field hashes as 1
        i = this.sounds != null ? this.sounds.hashCode() : 1;
        i = hashCode + i;
        // The result is cached; a value of 0 is indistinguishable from "not computed" and is
        // recalculated on each call.
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<LoveSoundRes> {
        public Integer game;
        public Integer index;
        public Integer fetchs;
        public List<LoveSound> sounds;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message so that fields can be edited and rebuilt; a
         * null message leaves every field unset.
         */
        public Builder(LoveSoundRes message) {
            super(message);
            if (message != null) {
                this.game = message.game;
                this.index = message.index;
                this.fetchs = message.fetchs;
                this.sounds = LoveSoundRes.copyOf(message.sounds);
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

        /**
         * checkForNulls screens the list's elements before the builder keeps it.
         */
        public Builder sounds(List<LoveSound> sounds) {
            this.sounds = checkForNulls(sounds);
            return this;
        }

        @Override
        public LoveSoundRes build() {
            return new LoveSoundRes(this);
        }
    }
}
