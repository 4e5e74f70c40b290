/*
 * Defines an immutable Wire protobuf message with two optional unsigned 32-bit fields, index (tag
 * 1) and fetchs (tag 2), plus its mutable Builder. Callers fill a Builder through its chained
 * setters or copy an existing message into one, then call build(), which passes the Builder to the
 * private constructor. equals and hashCode compare and hash only these two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveMatchReq extends Message
{
    /**
     * Defaults for readers of unset fields. The constructor never substitutes them, so an unset
     * field stays null in the built message.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer fetchs;

    /**
     * Copies the field references from the Builder, then setBuilder carries over any unknown
     * fields it holds, so later changes to the Builder don't alter this message's declared fields.
     */
    private LoveMatchReq(final LoveMatchReq.Builder loveMatchReqBuilder)
    {
        index = loveMatchReqBuilder.index;
        fetchs = loveMatchReqBuilder.fetchs;
        setBuilder(loveMatchReqBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoveMatchReq) {
            final LoveMatchReq loveMatchReq = (LoveMatchReq)obj;
            if (this.equals(index, loveMatchReq.index) && this.equals(fetchs, loveMatchReq.fetchs)) {
                return true;
            }
        }
        bRet = false;
        return bRet;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash works out to 0 is recomputed on every call. Example: index 2 and fetchs
     * 10 give 2 * 37 + 10 = 84; a null field counts as 0.
     */
    public int hashCode()
    {
        int iRet = this.hashCode;
        if (iRet == 0) {
            iRet = 0;
            if (index != null) {
                iRet = index.hashCode();
            }
            int iRet2 = 0;
            if (fetchs != null) {
                iRet2 = fetchs.hashCode();
            }
            this.hashCode = iRet * 37 + iRet2;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LoveMatchReq.Builder newBuilder()
    {
        return new LoveMatchReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveMatchReq>
    {
        public Integer index;
        public Integer fetchs;

        public Builder()
        {
        }

        public Builder(final LoveMatchReq loveMatchReq)
        {
            super(loveMatchReq);
            if (loveMatchReq == null) {
                return;
            }
            index = loveMatchReq.index;
            fetchs = loveMatchReq.fetchs;
        }

        public LoveMatchReq.Builder index(final Integer index)
        {
            this.index = index;
            return this;
        }

        public LoveMatchReq.Builder fetchs(final Integer fetchs)
        {
            this.fetchs = fetchs;
            return this;
        }

        public LoveMatchReq build()
        {
            return new LoveMatchReq(this);
        }
    }
}
