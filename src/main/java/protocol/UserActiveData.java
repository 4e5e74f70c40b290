/*
 * Holds per-user counters, levels and limits, keyed by uid, as an immutable Wire protobuf message.
 * Callers fill a Builder through its chainable setters, or seed one from an existing message, then
 * call build(), which hands the Builder to the private constructor. The constructor copies each of
 * the eighteen Builder fields into a final field, so the message never changes after build(), and
 * the Builder can be edited or reused without affecting it. equals and hashCode read the same
 * eighteen fields in the same order, and hashCode caches its result in the field inherited from
 * Message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserActiveData extends Message {

    /**
     * Default values for the fields. The constructor never applies them, so a field left unset in
     * the Builder stays null in the built message, and a reader has to fall back to the matching
     * constant itself.
     */
    public static final Long DEFAULT_COINS = 0L;
    public static final Integer DEFAULT_MONEY = 0;
    public static final Integer DEFAULT_CHARM = 0;
    public static final Integer DEFAULT_PASSION = 0;
    public static final Long DEFAULT_WORTH = 0L;
    public static final Integer DEFAULT_LIKES = 0;
    public static final Integer DEFAULT_CHARMLEVEL = 0;
    public static final Integer DEFAULT_WORTHLEVEL = 0;
    public static final Integer DEFAULT_PASSIONLEVEL = 0;
    public static final Integer DEFAULT_NEXTCHARMVALUE = 0;
    public static final Long DEFAULT_NEXTWORTHVALUE = 0L;
    public static final Integer DEFAULT_NEXTPASSIONVALUE = 0;
    public static final Integer DEFAULT_BROADCASTTIMES = 0;
    public static final Integer DEFAULT_BROADCASTMAXTIMES = 0;
    public static final Integer DEFAULT_HALLSHARETIMES = 0;
    /**
     * hallShareMaxTimes and hallShareCoinCost are the only fields here whose defaults are not
     * zero: 5 and 10000.
     */
    public static final Integer DEFAULT_HALLSHAREMAXTIMES = 5;
    public static final Integer DEFAULT_HALLSHARECOINCOST = 10000;
    public static final Long DEFAULT_UID = 0L;

    /**
     * Tags, not field names, identify each value on the wire, so changing an existing tag breaks
     * exchange with any peer encoding the same schema. Tags 10, 14 to 19 and 25 to 98 are not used
     * by this class.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long coins;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above Integer.MAX_VALUE reads
     * back negative. The UINT64 fields held in Long behave the same way above Long.MAX_VALUE.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer money;

    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer charm;

    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer passion;

    @ProtoField(tag = 5, type = Message.Datatype.UINT64)
    public final Long worth;

    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer likes;

    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer charmLevel;

    @ProtoField(tag = 8, type = Message.Datatype.UINT32)
    public final Integer worthLevel;

    @ProtoField(tag = 9, type = Message.Datatype.UINT32)
    public final Integer PassionLevel;

    @ProtoField(tag = 11, type = Message.Datatype.UINT32)
    public final Integer nextCharmValue;

    @ProtoField(tag = 12, type = Message.Datatype.UINT64)
    public final Long nextworthValue;

    @ProtoField(tag = 13, type = Message.Datatype.UINT32)
    public final Integer nextPassionValue;

    @ProtoField(tag = 20, type = Message.Datatype.UINT32)
    public final Integer broadcastTimes;

    @ProtoField(tag = 21, type = Message.Datatype.UINT32)
    public final Integer broadcastMaxTimes;

    @ProtoField(tag = 22, type = Message.Datatype.UINT32)
    public final Integer hallShareTimes;

    @ProtoField(tag = 23, type = Message.Datatype.UINT32)
    public final Integer hallShareMaxTimes;

    @ProtoField(tag = 24, type = Message.Datatype.UINT32)
    public final Integer hallShareCoinCost;

    /**
     * uid sits at tag 99, well apart from the counter tags, and must keep that number to stay
     * readable by peers.
     */
    @ProtoField(tag = 99, type = Message.Datatype.UINT64)
    public final Long uid;

    /**
     * Only build() calls this constructor. Fields are copied one by one, so a newly added field
     * must also be copied here, in the Builder copy constructor, in equals and in hashCode.
     * Otherwise it silently drops out of built messages or comparisons.
     */
    private UserActiveData(Builder builder) {
        this.coins = builder.coins;
        this.money = builder.money;
        this.charm = builder.charm;
        this.passion = builder.passion;
        this.worth = builder.worth;
        this.likes = builder.likes;
        this.charmLevel = builder.charmLevel;
        this.worthLevel = builder.worthLevel;
        this.PassionLevel = builder.PassionLevel;
        this.nextCharmValue = builder.nextCharmValue;
        this.nextworthValue = builder.nextworthValue;
        this.nextPassionValue = builder.nextPassionValue;
        this.broadcastTimes = builder.broadcastTimes;
        this.broadcastMaxTimes = builder.broadcastMaxTimes;
        this.hallShareTimes = builder.hallShareTimes;
        this.hallShareMaxTimes = builder.hallShareMaxTimes;
        this.hallShareCoinCost = builder.hallShareCoinCost;
        this.uid = builder.uid;
        // Passes the Builder to the Message base, which carries over any unknown fields the
        // Builder holds so they survive into the built message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits, and the instanceof test also rejects null. Each comparison uses
        // the base class's null-safe equals helper, so two messages with the same field left null
        // are equal, while a null field and an explicit 0 are not.
        if (o == this) return true;
        if (!(o instanceof UserActiveData)) return false;
        UserActiveData o2 = (UserActiveData) o;
        return equals(this.coins, o2.coins)
                && equals(this.money, o2.money)
                && equals(this.charm, o2.charm)
                && equals(this.passion, o2.passion)
                && equals(this.worth, o2.worth)
                && equals(this.likes, o2.likes)
                && equals(this.charmLevel, o2.charmLevel)
                && equals(this.worthLevel, o2.worthLevel)
                && equals(this.PassionLevel, o2.PassionLevel)
                && equals(this.nextCharmValue, o2.nextCharmValue)
                && equals(this.nextworthValue, o2.nextworthValue)
                && equals(this.nextPassionValue, o2.nextPassionValue)
                && equals(this.broadcastTimes, o2.broadcastTimes)
                && equals(this.broadcastMaxTimes, o2.broadcastMaxTimes)
                && equals(this.hallShareTimes, o2.hallShareTimes)
                && equals(this.hallShareMaxTimes, o2.hallShareMaxTimes)
                && equals(this.hallShareCoinCost, o2.hallShareCoinCost)
                && equals(this.uid, o2.uid);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the inherited hashCode field, with 0 meaning not
        // yet computed. A message whose hash works out to 0, such as one with every field null, is
        // therefore recomputed on each call. Each step multiplies the running total by 37 and adds
        // the next field's hash, with null counting as 0, in the same field order as equals. The
        // arithmetic wraps silently on int overflow.
        int result = hashCode;
        if (result == 0) {
            result = (((((((((((((((((coins != null ? coins.hashCode() : 0) * 37
                    + (money != null ? money.hashCode() : 0)) * 37
                    + (charm != null ? charm.hashCode() : 0)) * 37
                    + (passion != null ? passion.hashCode() : 0)) * 37
                    + (worth != null ? worth.hashCode() : 0)) * 37
                    + (likes != null ? likes.hashCode() : 0)) * 37
                    + (charmLevel != null ? charmLevel.hashCode() : 0)) * 37
                    + (worthLevel != null ? worthLevel.hashCode() : 0)) * 37
                    + (PassionLevel != null ? PassionLevel.hashCode() : 0)) * 37
                    + (nextCharmValue != null ? nextCharmValue.hashCode() : 0)) * 37
                    + (nextworthValue != null ? nextworthValue.hashCode() : 0)) * 37
                    + (nextPassionValue != null ? nextPassionValue.hashCode() : 0)) * 37
                    + (broadcastTimes != null ? broadcastTimes.hashCode() : 0)) * 37
                    + (broadcastMaxTimes != null ? broadcastMaxTimes.hashCode() : 0)) * 37
                    + (hallShareTimes != null ? hallShareTimes.hashCode() : 0)) * 37
                    + (hallShareMaxTimes != null ? hallShareMaxTimes.hashCode() : 0)) * 37
                    + (hallShareCoinCost != null ? hallShareCoinCost.hashCode() : 0)) * 37
                    + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Returns an empty Builder with every field null, the same as new Builder().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable counterpart of the message with public fields. Each call to build() creates a new
     * message from the current values, so one Builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<UserActiveData> {

        public Long coins;
        public Integer money;
        public Integer charm;
        public Integer passion;
        public Long worth;
        public Integer likes;
        public Integer charmLevel;
        public Integer worthLevel;
        public Integer PassionLevel;
        public Integer nextCharmValue;
        public Long nextworthValue;
        public Integer nextPassionValue;
        public Integer broadcastTimes;
        public Integer broadcastMaxTimes;
        public Integer hallShareTimes;
        public Integer hallShareMaxTimes;
        public Integer hallShareCoinCost;
        public Long uid;

        public Builder() {
        }

        /**
         * Seeds a Builder from an existing message so a copy can be changed in a few fields and
         * rebuilt. The super call must come first, and passing null yields an empty Builder with
         * every field null.
         */
        public Builder(UserActiveData message) {
            super(message);
            if (message == null) return;
            this.coins = message.coins;
            this.money = message.money;
            this.charm = message.charm;
            this.passion = message.passion;
            this.worth = message.worth;
            this.likes = message.likes;
            this.charmLevel = message.charmLevel;
            this.worthLevel = message.worthLevel;
            this.PassionLevel = message.PassionLevel;
            this.nextCharmValue = message.nextCharmValue;
            this.nextworthValue = message.nextworthValue;
            this.nextPassionValue = message.nextPassionValue;
            this.broadcastTimes = message.broadcastTimes;
            this.broadcastMaxTimes = message.broadcastMaxTimes;
            this.hallShareTimes = message.hallShareTimes;
            this.hallShareMaxTimes = message.hallShareMaxTimes;
            this.hallShareCoinCost = message.hallShareCoinCost;
            this.uid = message.uid;
        }

        /**
         * Each setter stores its argument, null included, and returns this so calls can be
         * chained. Passing null returns a field to unset.
         */
        public Builder coins(Long coins) {
            this.coins = coins;
            return this;
        }

        public Builder money(Integer money) {
            this.money = money;
            return this;
        }

        public Builder charm(Integer charm) {
            this.charm = charm;
            return this;
        }

        public Builder passion(Integer passion) {
            this.passion = passion;
            return this;
        }

        public Builder worth(Long worth) {
            this.worth = worth;
            return this;
        }

        public Builder likes(Integer likes) {
            this.likes = likes;
            return this;
        }

        public Builder charmLevel(Integer charmLevel) {
            this.charmLevel = charmLevel;
            return this;
        }

        public Builder worthLevel(Integer worthLevel) {
            this.worthLevel = worthLevel;
            return this;
        }

        public Builder PassionLevel(Integer PassionLevel) {
            this.PassionLevel = PassionLevel;
            return this;
        }

        public Builder nextCharmValue(Integer nextCharmValue) {
            this.nextCharmValue = nextCharmValue;
            return this;
        }

        public Builder nextworthValue(Long nextworthValue) {
            this.nextworthValue = nextworthValue;
            return this;
        }

        public Builder nextPassionValue(Integer nextPassionValue) {
            this.nextPassionValue = nextPassionValue;
            return this;
        }

        public Builder broadcastTimes(Integer broadcastTimes) {
            this.broadcastTimes = broadcastTimes;
            return this;
        }

        public Builder broadcastMaxTimes(Integer broadcastMaxTimes) {
            this.broadcastMaxTimes = broadcastMaxTimes;
            return this;
        }

        public Builder hallShareTimes(Integer hallShareTimes) {
            this.hallShareTimes = hallShareTimes;
            return this;
        }

        public Builder hallShareMaxTimes(Integer hallShareMaxTimes) {
            this.hallShareMaxTimes = hallShareMaxTimes;
            return this;
        }

        public Builder hallShareCoinCost(Integer hallShareCoinCost) {
            this.hallShareCoinCost = hallShareCoinCost;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * No field is marked required, so build() never rejects a Builder, and unset fields come
         * out as null.
         */
        @Override
        public UserActiveData build() {
            return new UserActiveData(this);
        }
    }
}
