/*
 * Defines an immutable Wire protobuf message holding two required nested RankUser messages, user1
 * (tag 1) and user2 (tag 2), with its Builder. build() refuses to run until both are set, and the
 * private constructor then keeps the same RankUser references. equals compares both users, and
 * hashCode combines their hashes with a multiplier of 37, so the two positions are not
 * interchangeable.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveRankPair extends Message
{
    /**
     * This field has no type attribute and no default constant, because it holds a nested message
     * rather than a scalar.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1)
    public final RankUser user1;
    @ProtoField(label = Message.Label.REQUIRED, tag = 2)
    public final RankUser user2;

    private LoveRankPair(final LoveRankPair.Builder loveRankPairBuilder)
    {
        user1 = loveRankPairBuilder.user1;
        user2 = loveRankPairBuilder.user2;
        setBuilder(loveRankPairBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoveRankPair) {
            final LoveRankPair loveRankPair = (LoveRankPair)obj;
            if (this.equals(user1, loveRankPair.user1) && this.equals(user2, loveRankPair.user2)) {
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
            if (user1 != null) {
                iRet = user1.hashCode();
            }
            int iRet2 = 0;
            if (user2 != null) {
                iRet2 = user2.hashCode();
            }
            // Swapping user1 and user2 usually changes the hash, because only the first is
            // multiplied by 37. A null user counts as 0.
            this.hashCode = iRet * 37 + iRet2;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LoveRankPair.Builder newBuilder()
    {
        return new LoveRankPair.Builder();
    }

    public static final class Builder extends Message.Builder<LoveRankPair>
    {
        public RankUser user1;
        public RankUser user2;

        public Builder()
        {
        }

        public Builder(final LoveRankPair loveRankPair)
        {
            super(loveRankPair);
            if (loveRankPair == null) {
                return;
            }
            user1 = loveRankPair.user1;
            user2 = loveRankPair.user2;
        }

        public LoveRankPair.Builder user1(final RankUser user1)
        {
            this.user1 = user1;
            return this;
        }

        public LoveRankPair.Builder user2(final RankUser user2)
        {
            this.user2 = user2;
            return this;
        }

        public LoveRankPair build()
        {
            // Throws if either user is null. Only presence is checked here, not the contents of
            // the nested users.
            checkRequiredFields();
            return new LoveRankPair(this);
        }
    }
}
