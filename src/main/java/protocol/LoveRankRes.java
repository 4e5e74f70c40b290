/*
 * Wire protobuf message holding a game number, a level number and a repeated list of LoveRankPair
 * entries, all optional. Values are set on the nested Builder, either fresh from newBuilder or
 * seeded from an existing message. build hands the builder to the private constructor, which reads
 * its fields once, so reassigning a builder field afterwards does not change a message already
 * built. equals and hashCode both cover all three fields, and the hash is stored in the inherited
 * hashCode field after the first call.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LoveRankRes extends Message {
    /**
     * These defaults are not applied automatically: the constructor stores builder values as they
     * are, so an unset game or level stays null.
     */
    public static final List<LoveRankPair> DEFAULT_PAIRS = Collections.emptyList();
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer level;
    @ProtoField(label = Message.Label.REPEATED, tag = 3)
    public final List<LoveRankPair> pairs;

    private LoveRankRes(Builder builder) {
        this.game = builder.game;
        this.level = builder.level;
        // The list goes through immutableCopyOf rather than the message keeping the builder's own
        // reference; Builder.pairs has already passed it through checkForNulls.
        this.pairs = immutableCopyOf(builder.pairs);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoveRankRes)) {
            return false;
        }
        LoveRankRes o = (LoveRankRes) other;
        if (equals(this.game, o.game) && equals(this.level, o.level) && equals(this.pairs, o.pairs)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A stored 0 means "not computed yet", so a message whose hash really is 0 recomputes it
        // on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: game 1 and level 2 give (1*37 + 2)*37 = 1443; an empty pairs list (hash 1) then
        // makes 1444, and a null list also makes 1444.
        int hashCode = (((((this.game != null ? this.game.hashCode() : 0) * 37) + (this.level != null ? this.level.hashCode() : 0)) * 37));
        // an absent repeated field hashes as 1
        i = this.pairs != null ? this.pairs.hashCode() : 1;
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<LoveRankRes> {
        public Integer game;
        public Integer level;
        public List<LoveRankPair> pairs;

        public Builder() {
        }

        public Builder(LoveRankRes message) {
            super(message);
            if (message != null) {
                this.game = message.game;
                this.level = message.level;
                this.pairs = LoveRankRes.copyOf(message.pairs);
            }
        }

        public Builder game(Integer game) {
            this.game = game;
            return this;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder pairs(List<LoveRankPair> pairs) {
            this.pairs = checkForNulls(pairs);
            return this;
        }

        @Override
        public LoveRankRes build() {
            return new LoveRankRes(this);
        }
    }
}
