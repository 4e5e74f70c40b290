/*
 * Defines an immutable Wire protobuf message with two optional fields, an unsigned 64-bit toUid
 * (tag 1) and an unsigned 32-bit res (tag 2), plus its Builder. Because neither field is required,
 * build() constructs the message directly and either field may be null. equals compares both
 * fields, and hashCode combines them with a multiplier of 37, caching the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LovePraiseRes extends Message
{
    public static final Long DEFAULT_TOUID = 0L;
    public static final Integer DEFAULT_RES = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long toUid;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer res;

    /**
     * Takes the Builder's field references, then setBuilder attaches its unknown fields, so later
     * Builder changes don't reach this message's declared fields.
     */
    private LovePraiseRes(final LovePraiseRes.Builder lovePraiseResBuilder)
    {
        toUid = lovePraiseResBuilder.toUid;
        res = lovePraiseResBuilder.res;
        setBuilder(lovePraiseResBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LovePraiseRes) {
            final LovePraiseRes lovePraiseRes = (LovePraiseRes)obj;
            if (this.equals(toUid, lovePraiseRes.toUid) && this.equals(res, lovePraiseRes.res)) {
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
            if (toUid != null) {
                iRet = toUid.hashCode();
            }
            int iRet2 = 0;
            if (res != null) {
                iRet2 = res.hashCode();
            }
            // Example: toUid 4 and res 1 give 4 * 37 + 1 = 149. A null field counts as 0.
            this.hashCode = iRet * 37 + iRet2;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LovePraiseRes.Builder newBuilder()
    {
        return new LovePraiseRes.Builder();
    }

    public static final class Builder extends Message.Builder<LovePraiseRes>
    {
        public Long toUid;
        public Integer res;

        public Builder()
        {
        }

        /**
         * A null message leaves both fields null. Otherwise its references are reused directly,
         * since Long and Integer values are immutable.
         */
        public Builder(final LovePraiseRes lovePraiseRes)
        {
            super(lovePraiseRes);
            if (lovePraiseRes == null) {
                return;
            }
            toUid = lovePraiseRes.toUid;
            res = lovePraiseRes.res;
        }

        public LovePraiseRes.Builder toUid(final Long toUid)
        {
            this.toUid = toUid;
            return this;
        }

        public LovePraiseRes.Builder res(final Integer res)
        {
            this.res = res;
            return this;
        }

        public LovePraiseRes build()
        {
            return new LovePraiseRes(this);
        }
    }
}
