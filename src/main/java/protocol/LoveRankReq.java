/*
 * Defines an immutable Wire protobuf request with four optional unsigned 32-bit fields, game,
 * level, index and fetchs, under tags 1 to 4, and its Builder. The Builder is filled through
 * chained setters or copied from an existing message. build() constructs the message without any
 * required-field check, so any field may be null. equals compares all four fields, and hashCode
 * folds them in tag order with a multiplier of 37, caching the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveRankReq extends Message
{
    /**
     * Reader defaults. The constructor never applies them, so unset fields stay null.
     */
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * UINT32 values are held in signed Integers, so anything above Integer.MAX_VALUE reads as
     * negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer level;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer fetchs;

    private LoveRankReq(final LoveRankReq.Builder loveRankReqBuilder)
    {
        game = loveRankReqBuilder.game;
        level = loveRankReqBuilder.level;
        index = loveRankReqBuilder.index;
        fetchs = loveRankReqBuilder.fetchs;
        setBuilder(loveRankReqBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoveRankReq) {
            final LoveRankReq loveRankReq = (LoveRankReq)obj;
            if (this.equals(game, loveRankReq.game) && this.equals(level, loveRankReq.level) && this.equals(index, loveRankReq.index) && this.equals(fetchs, loveRankReq.fetchs)) {
                return true;
            }
        }
        bRet = false;
        return bRet;
    }

    public int hashCode()
    {
        int iRet = this.hashCode;
        if (iRet == 0) {
            iRet = 0;
            if (game != null) {
                iRet = game.hashCode();
            }
            int iRet2 = 0;
            if (level != null) {
                iRet2 = level.hashCode();
            }
            int iRet3 = 0;
            if (index != null) {
                iRet3 = index.hashCode();
            }
            int iRet4 = 0;
            if (fetchs != null) {
                iRet4 = fetchs.hashCode();
            }
            // Example: game 1, level 2, index 0 and fetchs 20 give ((1 * 37 + 2) * 37 + 0) * 37 +
            // 20 = 53411. With large values the int arithmetic simply wraps.
            this.hashCode = ((iRet * 37 + iRet2) * 37 + iRet3) * 37 + iRet4;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LoveRankReq.Builder newBuilder()
    {
        return new LoveRankReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveRankReq>
    {
        public Integer game;
        public Integer level;
        public Integer index;
        public Integer fetchs;

        public Builder()
        {
        }

        /**
         * A null message leaves all four fields null. Otherwise the references are shared, since
         * Integer values are immutable.
         */
        public Builder(final LoveRankReq loveRankReq)
        {
            super(loveRankReq);
            if (loveRankReq == null) {
                return;
            }
            game = loveRankReq.game;
            level = loveRankReq.level;
            index = loveRankReq.index;
            fetchs = loveRankReq.fetchs;
        }

        public LoveRankReq.Builder game(final Integer game)
        {
            this.game = game;
            return this;
        }

        public LoveRankReq.Builder level(final Integer level)
        {
            this.level = level;
            return this;
        }

        public LoveRankReq.Builder index(final Integer index)
        {
            this.index = index;
            return this;
        }

        public LoveRankReq.Builder fetchs(final Integer fetchs)
        {
            this.fetchs = fetchs;
            return this;
        }

        /**
         * There are no required fields, so no checkRequiredFields call comes before construction.
         */
        public LoveRankReq build()
        {
            return new LoveRankReq(this);
        }
    }
}
