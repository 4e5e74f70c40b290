/*
 * Immutable Wire protobuf reply holding a peer uid (tag 1), an embedded MarryPairInfo message (tag
 * 2) and a category code (tag 3), created through its Builder. build() passes the builder to the
 * private constructor, which copies the three fields as they are. equals compares them pairwise,
 * and hashCode folds them in declaration order with a multiplier of 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 对端列表回复
 */
public final class MarryPeerSelectRes extends Message
{

    /**
     * Defaults exist for peeruid and type only, as pair has none. None are applied at
     * construction, so unset fields read as null.
     */
    public static final Long  DEFAULT_PEERUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * 对端uid
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long peeruid;
    /**
     * 结婚关系
     */
    @ProtoField(tag = 2)
    public final MarryPairInfo pair;
    /**
     * 类别
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer type;

    private MarryPeerSelectRes( final Builder builder )
    {
        this.peeruid = builder.peeruid;
        // pair is assigned by reference from the builder, not rebuilt.
        this.pair = builder.pair;
        this.type = builder.type;
         setBuilder(builder);
    }

    @Override
    public boolean equals( final Object other )
    {
        if (other == this) 
        {
            return true;
        }
        if (!(other instanceof MarryPeerSelectRes)) 
        {
            return false;
        }
        MarryPeerSelectRes o = (MarryPeerSelectRes) other;
        if (
            !equals(peeruid, o.peeruid) ||
            !equals(pair, o.pair) ||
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
            // Fields are folded in the order peeruid, pair, type. For example, peeruid 1, pair
            // null and type 3 give (1*37+0)*37+3 = 1372. Reordering these lines changes every hash
            // value.
            int h = (peeruid != null ? peeruid.hashCode() : 0) * 37 + (pair != null ? pair.hashCode() : 0);
            h = h * 37 + (type != null ? type.hashCode() : 0);
            result = h;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MarryPeerSelectRes>
    {
    
        public Long peeruid;
        public MarryPairInfo pair;
        public Integer type;

        public Builder()
        {

        }

        public Builder( final MarryPeerSelectRes message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.peeruid = message.peeruid;
                // pair is taken from the source by reference, like the scalar fields.
                this.pair = message.pair;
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
         * 结婚关系
         */
        public Builder pair( final MarryPairInfo pair)
        {
            this.pair = pair;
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
        public MarryPeerSelectRes build()
        {
            return new MarryPeerSelectRes(this);
        }
    }
}
