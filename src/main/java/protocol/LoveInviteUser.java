/*
 * A Wire message describing one invite entry, with a uint64 id plus uint32 match and flowers, all
 * three required; LoveInviteListRes holds these in its users list. build() checks all three before
 * the private constructor copies them. Equality and the cached hash cover the fields in
 * declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoveInviteUser extends Message {

    public static final Long DEFAULT_ID = 0L;
    public static final Integer DEFAULT_MATCH = 0;
    public static final Integer DEFAULT_FLOWERS = 0;

    /**
     * A uint64 is held in a signed Long, so values above Long.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long id;

    @ProtoField(tag = 2, type = UINT32, label = REQUIRED)
    public final Integer match;

    @ProtoField(tag = 3, type = UINT32, label = REQUIRED)
    public final Integer flowers;

    private LoveInviteUser(LoveInviteUser.Builder builder) {
        this.id = builder.id;
        this.match = builder.match;
        this.flowers = builder.flowers;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInviteUser)) return false;
        LoveInviteUser o1 = (LoveInviteUser) o;
        return equals(id, o1.id) &&
                equals(match, o1.match) &&
                equals(flowers, o1.flowers);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (match != null ? match.hashCode() : 0);
            // For id=10, match=1, flowers=4 the steps give 10, 371 and 371*37+4 = 13731. A result
            // of 0 is not cached.
            result = result * 37 + (flowers != null ? flowers.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static LoveInviteUser.Builder newBuilder() {
        return new LoveInviteUser.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInviteUser> {

        public Long id;
        public Integer match;
        public Integer flowers;

        public Builder() {
        }

        public Builder(LoveInviteUser message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.match = message.match;
            // A null message leaves all three fields null, so build() fails until each is set.
            this.flowers = message.flowers;
        }

        public LoveInviteUser.Builder id(Long id) {
            this.id = id;
            return this;
        }

        public LoveInviteUser.Builder match(Integer match) {
            this.match = match;
            return this;
        }

        public LoveInviteUser.Builder flowers(Integer flowers) {
            this.flowers = flowers;
            return this;
        }

        @Override
        public LoveInviteUser build() {
            // Throws if id, match or flowers is null, so a users entry built here has all three
            // values.
            checkRequiredFields();
            return new LoveInviteUser(this);
        }
    }
}
