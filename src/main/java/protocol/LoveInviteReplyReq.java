/*
 * A Wire message with three required fields: game and req as uint32, and uid as uint64, all set
 * through the Builder. build() refuses to construct until all three are non-null, so a built
 * message needs no null checks. Equality and the cached hash cover the three fields in declaration
 * order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveInviteReplyReq extends Message {

    public static final Integer DEFAULT_GAME = 0;
    public static final Integer DEFAULT_REQ = 0;
    public static final Long DEFAULT_UID = 0L;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer game;

    @ProtoField(tag = 2, type = UINT32, label = REQUIRED)
    public final Integer req;

    /**
     * A uint64 is kept in a signed Long, so values above Long.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 3, type = UINT64, label = REQUIRED)
    public final Long uid;

    private LoveInviteReplyReq(LoveInviteReplyReq.Builder builder) {
        this.game = builder.game;
        this.req = builder.req;
        this.uid = builder.uid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInviteReplyReq)) return false;
        LoveInviteReplyReq o1 = (LoveInviteReplyReq) o;
        return equals(game, o1.game) &&
                equals(req, o1.req) &&
                equals(uid, o1.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = game != null ? game.hashCode() : 0;
            result = result * 37 + (req != null ? req.hashCode() : 0);
            // Long.hashCode XORs the high and low 32 bits, so a small uid hashes to itself. For
            // game=1, req=2, uid=5 the result is (1*37+2)*37+5 = 1448.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static LoveInviteReplyReq.Builder newBuilder() {
        return new LoveInviteReplyReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInviteReplyReq> {

        public Integer game;
        public Integer req;
        public Long uid;

        public Builder() {
        }

        public Builder(LoveInviteReplyReq message) {
            super(message);
            if (message == null) return;
            this.game = message.game;
            this.req = message.req;
            // Copies all three fields so a reply can be rebuilt with one change; a null message
            // leaves them null.
            this.uid = message.uid;
        }

        public LoveInviteReplyReq.Builder game(Integer game) {
            this.game = game;
            return this;
        }

        public LoveInviteReplyReq.Builder req(Integer req) {
            this.req = req;
            return this;
        }

        public LoveInviteReplyReq.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public LoveInviteReplyReq build() {
            // Throws if any of game, req or uid is null; setting two of the three is not enough.
            checkRequiredFields();
            return new LoveInviteReplyReq(this);
        }
    }
}
