/*
 * Defines an immutable Wire protobuf message with three optional unsigned 32-bit fields, game,
 * level and value, under tags 1 to 3, and its Builder. It has the same fields as LovePassLvReq but
 * marks none of them required, so build() performs no check and a message may carry null fields.
 * equals compares all three in turn, and hashCode folds them with a multiplier of 37, caching the
 * result in the inherited field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveProgressRes extends Message
{
    /**
     * Defaults for readers. The private constructor leaves unset fields as null.
     */
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_VALUE = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer level;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer value;

    /**
     * setBuilder runs after the field copies and keeps any unknown fields from the Builder with
     * the message.
     */
    private LoveProgressRes(final LoveProgressRes.Builder loveProgressResBuilder)
    {
        game = loveProgressResBuilder.game;
        level = loveProgressResBuilder.level;
        value = loveProgressResBuilder.value;
        setBuilder(loveProgressResBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoveProgressRes) {
            final LoveProgressRes loveProgressRes = (LoveProgressRes)obj;
            if (this.equals(game, loveProgressRes.game) && this.equals(level, loveProgressRes.level) && this.equals(value, loveProgressRes.value)) {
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
            if (value != null) {
                iRet3 = value.hashCode();
            }
            // Example: game 1, level 1 and value 10 give (1 * 37 + 1) * 37 + 10 = 1416. A result
            // of 0, as when all fields are null, is not cached and is recomputed on each call.
            this.hashCode = (iRet * 37 + iRet2) * 37 + iRet3;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LoveProgressRes.Builder newBuilder()
    {
        return new LoveProgressRes.Builder();
    }

    public static final class Builder extends Message.Builder<LoveProgressRes>
    {
        public Integer game;
        public Integer level;
        public Integer value;

        public Builder()
        {
        }

        /**
         * Returns early on null, leaving an empty Builder. Otherwise the three references are
         * taken as they are.
         */
        public Builder(final LoveProgressRes loveProgressRes)
        {
            super(loveProgressRes);
            if (loveProgressRes == null) {
                return;
            }
            game = loveProgressRes.game;
            level = loveProgressRes.level;
            value = loveProgressRes.value;
        }

        public LoveProgressRes.Builder game(final Integer game)
        {
            this.game = game;
            return this;
        }

        public LoveProgressRes.Builder level(final Integer level)
        {
            this.level = level;
            return this;
        }

        public LoveProgressRes.Builder value(final Integer value)
        {
            this.value = value;
            return this;
        }

        public LoveProgressRes build()
        {
            return new LoveProgressRes(this);
        }
    }
}
