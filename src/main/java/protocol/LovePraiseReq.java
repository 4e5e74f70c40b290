/*
 * Defines an immutable Wire protobuf request holding a required unsigned 64-bit toUid (tag 1) and
 * a required string url (tag 2), along with a Builder. The Builder is filled through chained
 * setters or from an existing message. build() rejects it while either field is unset, and
 * otherwise the private constructor copies both. equals and hashCode use only these two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LovePraiseReq extends Message
{
    /**
     * Reader defaults. The constructor does not substitute them, and build() throws rather than
     * let a required field stay null.
     */
    public static final String DEFAULT_URL = "";
    public static final Long DEFAULT_TOUID = 0L;
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
    public final Long toUid;
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
    public final String url;

    private LovePraiseReq(final LovePraiseReq.Builder lovePraiseReqBuilder)
    {
        toUid = lovePraiseReqBuilder.toUid;
        url = lovePraiseReqBuilder.url;
        setBuilder(lovePraiseReqBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LovePraiseReq) {
            final LovePraiseReq lovePraiseReq = (LovePraiseReq)obj;
            if (this.equals(toUid, lovePraiseReq.toUid) && this.equals(url, lovePraiseReq.url)) {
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
            if (url != null) {
                iRet2 = url.hashCode();
            }
            // Example: toUid 7 and url "a" give 7 * 37 + 97 = 356, since a one-character String
            // hashes to its char code.
            this.hashCode = iRet * 37 + iRet2;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LovePraiseReq.Builder newBuilder()
    {
        return new LovePraiseReq.Builder();
    }

    public static final class Builder extends Message.Builder<LovePraiseReq>
    {
        public Long toUid;
        public String url;

        public Builder()
        {
        }

        public Builder(final LovePraiseReq lovePraiseReq)
        {
            super(lovePraiseReq);
            if (lovePraiseReq == null) {
                return;
            }
            toUid = lovePraiseReq.toUid;
            url = lovePraiseReq.url;
        }

        public LovePraiseReq.Builder toUid(final Long toUid)
        {
            this.toUid = toUid;
            return this;
        }

        public LovePraiseReq.Builder url(final String url)
        {
            this.url = url;
            return this;
        }

        public LovePraiseReq build()
        {
            // Throws when toUid or url has not been set.
            checkRequiredFields();
            return new LovePraiseReq(this);
        }
    }
}
