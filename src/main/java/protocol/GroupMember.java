/*
 * Immutable protobuf record for one group member: a nested UserInfo, a role, a card name, a state,
 * a score, a gilet, a contribution and a group type, all optional. The Builder collects values
 * through chained setters or copies them from an existing GroupMember. build() passes the builder
 * to the private constructor, which takes each field as is plus the builder's unknown fields.
 * equals compares all eight fields, and hashCode folds them in declaration order with a factor of
 * 37, caching the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMember extends Message {

    /**
     * Fallbacks for readers when a field is absent; the constructor leaves unset fields null
     * instead of substituting these.
     */
    public static final String DEFAULT_CARDNAME = "";
    public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupMemberState DEFAULT_STATE = GroupMemberState.GroupMemberStateNone;
    public static final Integer DEFAULT_SCORE = 0;
    public static final GroupMemberGilet DEFAULT_GILET = GroupMemberGilet.GroupMemberGiletRM;
    public static final Float DEFAULT_CONTRIB = 0F;
    public static final GroupType DEFAULT_GTYPE = GroupType.GroupTypeNormal;

    /**
     * user is a nested message, so its own equals and hashCode take part in comparing and hashing
     * this member.
     */
    @ProtoField(tag = 1)
    public final UserInfo user;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final GroupMemberRoler roler;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String cardname;

    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final GroupMemberState state;

    /**
     * Declared UINT32 but held in a signed Integer, which cannot hold values above
     * Integer.MAX_VALUE as positive numbers.
     */
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer score;

    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final GroupMemberGilet gilet;

    /**
     * equals relies on Float.equals here, so NaN equals NaN while 0.0F and -0.0F count as
     * different.
     */
    @ProtoField(tag = 7, type = Datatype.FLOAT)
    public final Float contrib;

    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final GroupType gtype;

    private GroupMember(Builder builder) {
        user = builder.user;
        roler = builder.roler;
        cardname = builder.cardname;
        state = builder.state;
        score = builder.score;
        gilet = builder.gilet;
        contrib = builder.contrib;
        gtype = builder.gtype;
        setBuilder(builder);
    }

    @Override
   public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMember)) return false;
        GroupMember o = (GroupMember)other;
        return equals(user, o.user)
                && equals(roler, o.roler)
                && equals(cardname, o.cardname)
                && equals(state, o.state)
                && equals(score, o.score)
                && equals(gilet, o.gilet)
                && equals(contrib, o.contrib)
                && equals(gtype, o.gtype);
    }

    @Override
    public int hashCode() {
        // Worked example with only score = 2 set: the four null fields leave 0, score gives 0 * 37
        // + 2 = 2, then gilet, contrib and gtype give 74, 2738 and 101306. A total of 0 is
        // rehashed on each call.
        int result = hashCode;
        if (result == 0) {
            result = user != null ? user.hashCode() : 0;
            result = result * 37 + (roler != null ? roler.hashCode() : 0);
            result = result * 37 + (cardname != null ? cardname.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (gilet != null ? gilet.hashCode() : 0);
            result = result * 37 + (contrib != null ? contrib.hashCode() : 0);
            result = result * 37 + (gtype != null ? gtype.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMember> {

        public UserInfo user;
        public GroupMemberRoler roler;
        public String cardname;
        public GroupMemberState state;
        public Integer score;
        public GroupMemberGilet gilet;
        public Float contrib;
        public GroupType gtype;

        public Builder() {
            super();
        }

        /**
         * Starts an edit from an existing member; a null argument returns early and leaves every
         * field unset.
         */
        public Builder(GroupMember message) {
            super(message);
            if (message == null) return;
            this.user = message.user;
            this.roler = message.roler;
            this.cardname = message.cardname;
            this.state = message.state;
            this.score = message.score;
            this.gilet = message.gilet;
            this.contrib = message.contrib;
            this.gtype = message.gtype;
        }

        public Builder user(UserInfo user) {
            this.user = user;
            return this;
        }

        public Builder roler(GroupMemberRoler roler) {
            this.roler = roler;
            return this;
        }

        public Builder cardname(String cardname) {
            this.cardname = cardname;
            return this;
        }

        public Builder state(GroupMemberState state) {
            this.state = state;
            return this;
        }

        public Builder score(Integer score) {
            this.score = score;
            return this;
        }

        public Builder gilet(GroupMemberGilet gilet) {
            this.gilet = gilet;
            return this;
        }

        public Builder contrib(Float contrib) {
            this.contrib = contrib;
            return this;
        }

        public Builder gtype(GroupType gtype) {
            this.gtype = gtype;
            return this;
        }

        @Override
        public GroupMember build() {
            return new GroupMember(this);
        }
    }
}
