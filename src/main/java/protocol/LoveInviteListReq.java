/*
 * A Wire message with one required uint32 field, game. The Builder collects it, and build() throws
 * while game is null, so every built message has it set. Equality compares only game.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveInviteListReq extends Message {

    public static final Integer DEFAULT_GAME = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer game;

    private LoveInviteListReq(LoveInviteListReq.Builder builder) {
        this.game = builder.game;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInviteListReq)) return false;
        return equals(game, ((LoveInviteListReq) o).game);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A game of 0 hashes to 0, which the cache treats as empty, so that case is recomputed on
        // each call.
        return result != 0 ? result : (hashCode = game != null ? game.hashCode() : 0);
    }

    public static LoveInviteListReq.Builder newBuilder() {
        return new LoveInviteListReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInviteListReq> {

        public Integer game;

        public Builder() {
        }

        public Builder(LoveInviteListReq message) {
            super(message);
            if (message == null) return;
            // Copies game from an existing message. Passing null gives an empty builder whose
            // build() fails until game is set.
            this.game = message.game;
        }

        public LoveInviteListReq.Builder game(Integer game) {
            this.game = game;
            return this;
        }

        @Override
        public LoveInviteListReq build() {
            checkRequiredFields();
            return new LoveInviteListReq(this);
        }
    }
}
