/*
 * Defines an immutable Wire protobuf message holding a repeated list of LoveMatchUser entries
 * under tag 1, with a Builder that assembles it. The Builder's users setter rejects null elements,
 * and build() turns the Builder's list into an immutable copy, so later edits to the Builder's
 * list don't reach the built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LoveMatchRes extends Message
{
    /**
     * Empty default for readers of the field. The constructor does not put it in place of the
     * Builder's list.
     */
    public static final List<LoveMatchUser> DEFAULT_USERS = Collections.emptyList();
    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<LoveMatchUser> users;

    private LoveMatchRes(final LoveMatchRes.Builder loveMatchResBuilder)
    {
        users = immutableCopyOf(loveMatchResBuilder.users);
        setBuilder(loveMatchResBuilder);
    }

    public boolean equals(final Object obj)
    {
        boolean bRet = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoveMatchRes) {
            final LoveMatchRes loveMatchRes = (LoveMatchRes)obj;
            if (this.equals(users, loveMatchRes.users)) {
                return true;
            }
        }
        bRet = false;
        return bRet;
    }

    public int hashCode()
    {
        int iRet = this.hashCode;
        // A null list hashes to 1 rather than 0, so that value is still cached. Otherwise the
        // list's own hash is used, which depends on element order.
        if (iRet == 0) {
            iRet = 1;
            if (users != null) {
                iRet = users.hashCode();
            }
            this.hashCode = iRet;
            iRet = this.hashCode;
        }
        return iRet;
    }

    public static LoveMatchRes.Builder newBuilder()
    {
        return new LoveMatchRes.Builder();
    }

    public static final class Builder extends Message.Builder<LoveMatchRes>
    {
        public List<LoveMatchUser> users;

        public Builder()
        {
        }

        public Builder(final LoveMatchRes loveMatchRes)
        {
            super(loveMatchRes);
            if (loveMatchRes == null) {
                return;
            }
            // copyOf gives the Builder its own mutable list, so editing it does not affect the
            // source message's list.
            users = copyOf(loveMatchRes.users);
        }

        public LoveMatchRes.Builder users(final List<LoveMatchUser> users)
        {
            this.users = checkForNulls(users);
            return this;
        }

        public LoveMatchRes build()
        {
            return new LoveMatchRes(this);
        }
    }
}
