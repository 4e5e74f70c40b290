/*
 * Defines an immutable Wire protobuf message with three optional unsigned 32-bit fields, game,
 * level and res, under tags 1 to 3, and its Builder. Unlike LovePassLvReq, none of its fields is
 * required, so build() runs no check and may produce a message with any field null. equals
 * compares all three fields, and hashCode combines them with a multiplier of 37, caching the
 * result in the inherited field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LovePassLvRes extends Message
{
    /**
     * Defaults for readers of missing fields. An unset field stays null in the built message.
     */
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_RES = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer level;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer res;

    private LovePassLvRes(final LovePassLvRes.Builder lovePassLvResBuilder)
    {
        game = lovePassLvResBuilder.game;
        level = lovePassLvResBuilder.level;
        res = lovePassLvResBuilder.res;
        setBuilder(lovePassLvResBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LovePassLvRes) {
            final LovePassLvRes lovePassLvRes = (LovePassLvRes)obj;
            if (this.equals(game, lovePassLvRes.game) && this.equals(level, lovePassLvRes.level) && this.equals(res, lovePassLvRes.res)) {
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
            if (res != null) {
                iRet3 = res.hashCode();
            }
            // Example: game 2, level 5 and res 0 give (2 * 37 + 5) * 37 + 0 = 2923. When every
            // field is null or 0 the hash is 0, and it is recomputed on each call.
            this.hashCode = (iRet * 37 + iRet2) * 37 + iRet3;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LovePassLvRes.Builder newBuilder()
    {
        return new LovePassLvRes.Builder();
    }

    public static final class Builder extends Message.Builder<LovePassLvRes>
    {
        public Integer game;
        public Integer level;
        public Integer res;

        public Builder()
        {
        }

        /**
         * A null message gives an empty Builder. Otherwise the three field references are taken
         * over as they are.
         */
        public Builder(final LovePassLvRes lovePassLvRes)
        {
            super(lovePassLvRes);
            if (lovePassLvRes == null) {
                return;
            }
            game = lovePassLvRes.game;
            level = lovePassLvRes.level;
            res = lovePassLvRes.res;
        }

        public LovePassLvRes.Builder game(final Integer game)
        {
            this.game = game;
            return this;
        }

        public LovePassLvRes.Builder level(final Integer level)
        {
            this.level = level;
            return this;
        }

        public LovePassLvRes.Builder res(final Integer res)
        {
            this.res = res;
            return this;
        }

        /**
         * There is no checkRequiredFields call, because every field here is optional.
         */
        public LovePassLvRes build()
        {
            return new LovePassLvRes(this);
        }
    }
}
