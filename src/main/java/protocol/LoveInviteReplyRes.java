/*
 * A Wire message that carries game, req and uid along with a result code, res. Only game is
 * required, so the other three may be null on a built message. Values move from the Builder's
 * public fields into final fields in the private constructor, and build() checks game before that
 * copy. Equality and the cached hash cover all four fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveInviteReplyRes extends Message {

    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_REQ = 0;
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_RES = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer game;

    /**
     * req, uid and res are optional, so readers must handle null rather than expect the DEFAULT_
     * values.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer req;

    /**
     * A uint64 is held in a signed Long, so values above Long.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 3, type = UINT64)
    public final Long uid;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer res;

    private LoveInviteReplyRes(LoveInviteReplyRes.Builder builder) {
        this.game = builder.game;
        this.req = builder.req;
        this.uid = builder.uid;
        this.res = builder.res;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInviteReplyRes)) return false;
        LoveInviteReplyRes o1 = (LoveInviteReplyRes) o;
        return equals(game, o1.game) &&
                equals(req, o1.req) &&
                equals(uid, o1.uid) &&
                equals(res, o1.res);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null fields count as 0, and each step multiplies by 37. For game=1 and res=3 with
            // req and uid null, the steps give 1, 37, 1369, 50656.
            result = game != null ? game.hashCode() : 0;
            result = result * 37 + (req != null ? req.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static LoveInviteReplyRes.Builder newBuilder() {
        return new LoveInviteReplyRes.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInviteReplyRes> {

        public Integer game;
        public Integer req;
        public Long uid;
        public Integer res;

        public Builder() {
        }

        /**
         * A null message leaves all four fields null, so build() fails until game is set.
         */
        public Builder(LoveInviteReplyRes message) {
            super(message);
            if (message == null) return;
            this.game = message.game;
            this.req = message.req;
            this.uid = message.uid;
            this.res = message.res;
        }

        public LoveInviteReplyRes.Builder game(Integer game) {
            this.game = game;
            return this;
        }

        public LoveInviteReplyRes.Builder req(Integer req) {
            this.req = req;
            return this;
        }

        public LoveInviteReplyRes.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public LoveInviteReplyRes.Builder res(Integer res) {
            this.res = res;
            return this;
        }

        @Override
        public LoveInviteReplyRes build() {
            // Only game is checked; req, uid and res may stay null.
            checkRequiredFields();
            return new LoveInviteReplyRes(this);
        }
    }
}
