/*
 * An immutable Wire message with five uint32 and uint64 fields, of which only register is
 * required; game, matchid, level and award may stay null. Values go from the public Builder
 * fields, set directly or through the chained setters, into the private constructor, and build()
 * checks register before that copy. The constructor does not apply the DEFAULT_ constants, so an
 * optional field that was never set reads as null rather than 0.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveGameInfoRes extends Message {

    public static final Integer DEFAULT_REGISTER = 0;
    public static final Integer DEFAULT_GAME = 0;
    public static final Long DEFAULT_MATCHID = 0L;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_AWARD = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer register;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer game;

    /**
     * A uint64 is held in a signed Long, so values above Long.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 3, type = UINT64)
    public final Long matchid;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer level;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer award;

    private LoveGameInfoRes(LoveGameInfoRes.Builder builder) {
        this.register = builder.register;
        this.game = builder.game;
        this.matchid = builder.matchid;
        this.level = builder.level;
        this.award = builder.award;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveGameInfoRes)) return false;
        LoveGameInfoRes o1 = (LoveGameInfoRes) o;
        return equals(register, o1.register) &&
                equals(game, o1.game) &&
                equals(matchid, o1.matchid) &&
                equals(level, o1.level) &&
                equals(award, o1.award);
    }

    /**
     * Folds the five fields in declaration order with multiplier 37, counting null as 0, and
     * caches the result. For register=1 with the rest null, the steps give 1, 37, 1369, 50653,
     * 1874161. A total of 0 is never cached and is recomputed next time.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = register != null ? register.hashCode() : 0;
            result = result * 37 + (game != null ? game.hashCode() : 0);
            result = result * 37 + (matchid != null ? matchid.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (award != null ? award.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static LoveGameInfoRes.Builder newBuilder() {
        return new LoveGameInfoRes.Builder();
    }

    public static final class Builder extends Message.Builder<LoveGameInfoRes> {

        public Integer register;
        public Integer game;
        public Long matchid;
        public Integer level;
        public Integer award;

        public Builder() {
        }

        /**
         * Loads an existing message into a builder so one field can change; the result is a new
         * message, and the source keeps its final fields. A null message leaves all five builder
         * fields null.
         */
        public Builder(LoveGameInfoRes message) {
            super(message);
            if (message == null) return;
            this.register = message.register;
            this.game = message.game;
            this.matchid = message.matchid;
            this.level = message.level;
            this.award = message.award;
        }

        public LoveGameInfoRes.Builder register(Integer register) {
            this.register = register;
            return this;
        }

        public LoveGameInfoRes.Builder game(Integer game) {
            this.game = game;
            return this;
        }

        public LoveGameInfoRes.Builder matchid(Long matchid) {
            this.matchid = matchid;
            return this;
        }

        public LoveGameInfoRes.Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public LoveGameInfoRes.Builder award(Integer award) {
            this.award = award;
            return this;
        }

        @Override
        public LoveGameInfoRes build() {
            // Only register is checked here: a builder with register null throws even if the other
            // four fields are set.
            checkRequiredFields();
            return new LoveGameInfoRes(this);
        }
    }
}
