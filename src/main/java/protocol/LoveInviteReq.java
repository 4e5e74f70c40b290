/*
 * A Wire message with two required fields, a uint64 inviteId and a uint32 game. The Builder
 * gathers them, and build() throws unless both are set. Equality compares both, and the hash
 * combines them in declaration order and is cached once it is non-zero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveInviteReq extends Message {

    public static final Long DEFAULT_INVITEID = 0L;
    public static final Integer DEFAULT_GAME = 0;

    /**
     * A uint64 is stored in a signed Long, so values above Long.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long inviteId;

    @ProtoField(tag = 2, type = UINT32, label = REQUIRED)
    public final Integer game;

    private LoveInviteReq(LoveInviteReq.Builder builder) {
        this.inviteId = builder.inviteId;
        this.game = builder.game;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInviteReq)) return false;
        LoveInviteReq o1 = (LoveInviteReq) o;
        return equals(inviteId, o1.inviteId) &&
                equals(game, o1.game);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = inviteId != null ? inviteId.hashCode() : 0;
            // For inviteId=7 and game=1 the result is 7*37+1 = 260. If both are 0 the result is 0,
            // which is never cached.
            result = result * 37 + (game != null ? game.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static LoveInviteReq.Builder newBuilder() {
        return new LoveInviteReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInviteReq> {

        public Long inviteId;
        public Integer game;

        public Builder() {
        }

        public Builder(LoveInviteReq message) {
            super(message);
            if (message == null) return;
            this.inviteId = message.inviteId;
            this.game = message.game;
        }

        public LoveInviteReq.Builder inviteId(Long inviteId) {
            this.inviteId = inviteId;
            return this;
        }

        public LoveInviteReq.Builder game(Integer game) {
            this.game = game;
            return this;
        }

        @Override
        public LoveInviteReq build() {
            // Throws when either inviteId or game is null.
            checkRequiredFields();
            return new LoveInviteReq(this);
        }
    }
}
