/*
 * Immutable Wire protobuf message carrying a peer uid (uint64, tag 1) and a category code (uint32,
 * tag 2), built only through its nested Builder. Callers set fields on a Builder and call build().
 * The private constructor copies the builder's two fields and hands the builder to the base class,
 * and equals and hashCode then compare and hash those two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 对端列表请求
 */
public final class MarryPeerSelectReq extends Message
{

    /**
     * Default for an absent field. The constructor does not apply these defaults, so an unset
     * field stays null on the built message.
     */
    public static final Long  DEFAULT_PEERUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * 对端uid
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long peeruid;
    /**
     * 类别
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer type;

    private MarryPeerSelectReq( final Builder builder )
    {
        this.peeruid = builder.peeruid;
        this.type = builder.type;
         // Passes the builder to the Wire base class as well, after the two declared fields have
         // been copied.
         setBuilder(builder);
    }

    @Override
    public boolean equals( final Object other )
    {
        if (other == this) 
        {
            return true;
        }
        if (!(other instanceof MarryPeerSelectReq)) 
        {
            return false;
        }
        MarryPeerSelectReq o = (MarryPeerSelectReq) other;
        if (
            !equals(peeruid, o.peeruid) ||
            !equals(type, o.type) 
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
            // The result is cached in the inherited hashCode field, with 0 meaning not yet
            // computed. For example, peeruid 5 and type 2 give 5*37+2 = 187, while two null fields
            // give 0, which is recomputed on every call.
            int h = (peeruid != null ? peeruid.hashCode() : 0) * 37 + (type != null ? type.hashCode() : 0);
            result = h;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MarryPeerSelectReq>
    {
    
        public Long peeruid;
        public Integer type;

        public Builder()
        {

        }

        public Builder( final MarryPeerSelectReq message)
        {
            super(message);
            // A null source leaves both fields null, the same as the no-argument constructor.
            if (message == null)
            {
                return;
            }
            this.peeruid = message.peeruid;
                this.type = message.type;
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
         * 类别
         */
        public Builder type( final Integer type)
        {
            this.type = type;
            return this;
        }

        @Override
        public MarryPeerSelectReq build()
        {
            return new MarryPeerSelectReq(this);
        }
    }
}
