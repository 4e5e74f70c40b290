/*
 * Defines an immutable Wire protobuf request with two required unsigned 32-bit fields, game (tag
 * 1) and level (tag 2), and a Builder that assembles it. Values are set through chained setters or
 * copied from an existing message, and build() refuses to create the message until both are
 * present. equals and hashCode look only at these two fields, and the hash is cached after the
 * first call.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveProgressReq extends Message
{
    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    /**
     * Held in a signed Integer, so a UINT32 above Integer.MAX_VALUE shows up as a negative number.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT32)
    public final Integer game;
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
    public final Integer level;

    private LoveProgressReq(final LoveProgressReq.Builder loveProgressReqBuilder)
    {
        game = loveProgressReqBuilder.game;
        level = loveProgressReqBuilder.level;
        setBuilder(loveProgressReqBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoveProgressReq) {
            final LoveProgressReq loveProgressReq = (LoveProgressReq)obj;
            if (this.equals(game, loveProgressReq.game) && this.equals(level, loveProgressReq.level)) {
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
            // Example: game 3 and level 8 give 3 * 37 + 8 = 119. Swapping them gives 8 * 37 + 3 =
            // 299, so the order of the fields matters.
            this.hashCode = iRet * 37 + iRet2;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LoveProgressReq.Builder newBuilder()
    {
        return new LoveProgressReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveProgressReq>
    {
        public Integer game;
        public Integer level;

        public Builder()
        {
        }

        public Builder(final LoveProgressReq loveProgressReq)
        {
            super(loveProgressReq);
            if (loveProgressReq == null) {
                return;
            }
            game = loveProgressReq.game;
            level = loveProgressReq.level;
        }

        public LoveProgressReq.Builder game(final Integer game)
        {
            this.game = game;
            return this;
        }

        public LoveProgressReq.Builder level(final Integer level)
        {
            this.level = level;
            return this;
        }

        public LoveProgressReq build()
        {
            // Throws when game or level is still null, so no request can be built without both.
            checkRequiredFields();
            return new LoveProgressReq(this);
        }
    }
}
