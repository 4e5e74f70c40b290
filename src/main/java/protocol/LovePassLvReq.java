/*
 * Defines an immutable Wire protobuf request with three required unsigned 32-bit fields, game,
 * level and value, under tags 1 to 3, together with its Builder. Values go into the Builder
 * through chained setters or by copying an existing message, and build() checks that all three are
 * set before the private constructor copies them across. equals compares the three fields in
 * order, and hashCode folds them with a multiplier of 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LovePassLvReq extends Message
{
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_VALUE = 0;
    /**
     * UINT32 is stored in a signed Integer, so wire values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
    public final Integer level;
    @ProtoField(label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.UINT32)
    public final Integer value;

    private LovePassLvReq(final LovePassLvReq.Builder lovePassLvReqBuilder)
    {
        game = lovePassLvReqBuilder.game;
        level = lovePassLvReqBuilder.level;
        value = lovePassLvReqBuilder.value;
        setBuilder(lovePassLvReqBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LovePassLvReq) {
            final LovePassLvReq lovePassLvReq = (LovePassLvReq)obj;
            if (this.equals(game, lovePassLvReq.game) && this.equals(level, lovePassLvReq.level) && this.equals(value, lovePassLvReq.value)) {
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
            // Example: game 1, level 2 and value 3 give (1 * 37 + 2) * 37 + 3 = 1446. Field order
            // matters: swapping level and value gives (1 * 37 + 3) * 37 + 2 = 1482.
            this.hashCode = (iRet * 37 + iRet2) * 37 + iRet3;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LovePassLvReq.Builder newBuilder()
    {
        return new LovePassLvReq.Builder();
    }

    public static final class Builder extends Message.Builder<LovePassLvReq>
    {
        public Integer game;
        public Integer level;
        public Integer value;

        public Builder()
        {
        }

        /**
         * Copies the message's field references and, through super, its unknown fields. A null
         * message leaves an empty Builder.
         */
        public Builder(final LovePassLvReq lovePassLvReq)
        {
            super(lovePassLvReq);
            if (lovePassLvReq == null) {
                return;
            }
            game = lovePassLvReq.game;
            level = lovePassLvReq.level;
            value = lovePassLvReq.value;
        }

        public LovePassLvReq.Builder game(final Integer game)
        {
            this.game = game;
            return this;
        }

        public LovePassLvReq.Builder level(final Integer level)
        {
            this.level = level;
            return this;
        }

        public LovePassLvReq.Builder value(final Integer value)
        {
            this.value = value;
            return this;
        }

        public LovePassLvReq build()
        {
            // Throws if game, level or value is still null.
            checkRequiredFields();
            return new LovePassLvReq(this);
        }
    }
}
