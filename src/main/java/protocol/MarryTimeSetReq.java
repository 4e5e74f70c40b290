/*
 * Immutable Wire protobuf request carrying two uint64 user ids (tags 1 and 2) and a date held as a
 * string (tag 3). A caller fills a Builder, optionally seeded from an existing request, and
 * build() turns it into a message whose fields are exactly the builder's values. equals and
 * hashCode cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 结婚时间设置请求
 */
public final class MarryTimeSetReq extends Message
{

    public static final Long  DEFAULT_UID = 0L;

    public static final Long  DEFAULT_PEERUID = 0L;

    /**
     * Default for an absent date. Like the id defaults, the constructor does not fill it in, so an
     * unset marrytime reads as null.
     */
    public static final String  DEFAULT_MARRYTIME = "";

    /**
     * uid
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;
    /**
     * 对端uid
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long peeruid;
    /**
     * 日期
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String marrytime;

    private MarryTimeSetReq( final Builder builder )
    {
        this.uid = builder.uid;
        this.peeruid = builder.peeruid;
        this.marrytime = builder.marrytime;
         setBuilder(builder);
    }

    @Override
    public boolean equals( final Object other )
    {
        if (other == this) 
        {
            return true;
        }
        if (!(other instanceof MarryTimeSetReq)) 
        {
            return false;
        }
        MarryTimeSetReq o = (MarryTimeSetReq) other;
        // Fields are compared in declaration order through the base class's null-aware equals
        // helper, and the first mismatch ends the check.
        if (
            !equals(uid, o.uid) ||
            !equals(peeruid, o.peeruid) ||
            !equals(marrytime, o.marrytime) 
            )
        {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if ( result == 0)
        {
            // Caching treats 0 as not computed. For example, uid 1, peeruid 2 and a null marrytime
            // give (1*37+2)*37+0 = 1443.
            int h = (uid != null ? uid.hashCode() : 0) * 37 + (peeruid != null ? peeruid.hashCode() : 0);
            h = h * 37 + (marrytime != null ? marrytime.hashCode() : 0);
            result = h;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MarryTimeSetReq>
    {
    
        public Long uid;
        public Long peeruid;
        public String marrytime;

        public Builder()
        {

        }

        public Builder( final MarryTimeSetReq message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.uid = message.uid;
                this.peeruid = message.peeruid;
                this.marrytime = message.marrytime;
        }

        /**
         * uid
         */
        public Builder uid( final Long uid)
        {
            this.uid = uid;
            return this;
        }
        /**
         * 对端uid
         */
        public Builder peeruid( final Long peeruid)
        {
            this.peeruid = peeruid;
            return this;
        }
        /**
         * 日期
         */
        public Builder marrytime( final String marrytime)
        {
            // No format check is made here; any string, including null, is stored as given.
            this.marrytime = marrytime;
            return this;
        }

        @Override
        public MarryTimeSetReq build()
        {
            return new MarryTimeSetReq(this);
        }
    }
}
