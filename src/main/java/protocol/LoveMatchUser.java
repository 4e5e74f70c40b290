/*
 * Defines an immutable Wire protobuf message pairing a required unsigned 64-bit id (tag 1) with a
 * required unsigned 32-bit match value (tag 2); it is the element type of the users list in
 * LoveMatchRes. A Builder collects both values through chained setters, and build() refuses to
 * produce a message while either is still null. equals and hashCode cover just these two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveMatchUser extends Message
{
    public static final Long DEFAULT_ID = 0L;
    public static final Integer DEFAULT_MATCH = 0;
    /**
     * UINT64 is held in a signed Long, so values above Long.MAX_VALUE appear negative in Java.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
    public final Long id;
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
    public final Integer match;

    private LoveMatchUser(final LoveMatchUser.Builder loveMatchUserBuilder)
    {
        id = loveMatchUserBuilder.id;
        match = loveMatchUserBuilder.match;
        setBuilder(loveMatchUserBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoveMatchUser) {
            final LoveMatchUser loveMatchUser = (LoveMatchUser)obj;
            if (this.equals(id, loveMatchUser.id) && this.equals(match, loveMatchUser.match)) {
                return true;
            }
        }
        bRet = false;
        return bRet;
    }

    /**
     * Example: id 5 and match 3 give 5 * 37 + 3 = 188, since Long and Integer hash small
     * non-negative values to themselves. The result is cached unless it comes out as 0.
     */
    public int hashCode()
    {
        int iRet = this.hashCode;
        if (iRet == 0) {
            iRet = 0;
            if (id != null) {
                iRet = id.hashCode();
            }
            int iRet2 = 0;
            if (match != null) {
                iRet2 = match.hashCode();
            }
            this.hashCode = iRet * 37 + iRet2;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LoveMatchUser.Builder newBuilder()
    {
        return new LoveMatchUser.Builder();
    }

    public static final class Builder extends Message.Builder<LoveMatchUser>
    {
        public Long id;
        public Integer match;

        public Builder()
        {
        }

        public Builder(final LoveMatchUser loveMatchUser)
        {
            super(loveMatchUser);
            if (loveMatchUser == null) {
                return;
            }
            id = loveMatchUser.id;
            match = loveMatchUser.match;
        }

        public LoveMatchUser.Builder id(final Long id)
        {
            this.id = id;
            return this;
        }

        public LoveMatchUser.Builder match(final Integer match)
        {
            this.match = match;
            return this;
        }

        public LoveMatchUser build()
        {
            // Throws when id or match is unset, so a partially filled Builder never yields a
            // message.
            checkRequiredFields();
            return new LoveMatchUser(this);
        }
    }
}
