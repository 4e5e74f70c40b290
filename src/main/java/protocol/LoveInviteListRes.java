/*
 * A Wire message that pairs a required uint32 game with a repeated list of nested LoveInviteUser
 * messages. The Builder holds the list as given, the private constructor stores an immutable copy,
 * and build() checks only game, so an unset or empty users list is accepted.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveInviteListRes extends Message {

    public static final Integer DEFAULT_GAME = 0;
    public static final List<LoveInviteUser> DEFAULT_USERS = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer game;

    /**
     * No datatype is given, so Wire treats each element as an embedded message, here
     * LoveInviteUser.
     */
    @ProtoField(tag = 2, label = REPEATED)
    public final List<LoveInviteUser> users;

    private LoveInviteListRes(LoveInviteListRes.Builder builder) {
        this.game = builder.game;
        this.users = immutableCopyOf(builder.users);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInviteListRes)) return false;
        LoveInviteListRes o1 = (LoveInviteListRes) o;
        return equals(game, o1.game) &&
                equals(users, o1.users);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = game != null ? game.hashCode() : 0;
            // A null game counts as 0, but a null users list counts as 1, matching an empty list's
            // hash. For game=2 with no users the result is 2*37+1 = 75.
            result = result * 37 + (users != null ? users.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static LoveInviteListRes.Builder newBuilder() {
        return new LoveInviteListRes.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInviteListRes> {

        public Integer game;
        public List<LoveInviteUser> users;

        public Builder() {
        }

        public Builder(LoveInviteListRes message) {
            super(message);
            if (message == null) return;
            this.game = message.game;
            // copyOf gives the builder a separate list, so adding users there leaves the source
            // message unchanged.
            this.users = copyOf(message.users);
        }

        public LoveInviteListRes.Builder game(Integer game) {
            this.game = game;
            return this;
        }

        public LoveInviteListRes.Builder users(List<LoveInviteUser> users) {
            // The list is checked for null elements as soon as it is set; the immutable copy is
            // made later, in the constructor.
            this.users = checkForNulls(users);
            return this;
        }

        @Override
        public LoveInviteListRes build() {
            checkRequiredFields();
            return new LoveInviteListRes(this);
        }
    }
}
