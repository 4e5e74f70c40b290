/*
 * Defines an immutable Wire protobuf message with five optional fields: a GroupType enum, a
 * boolean flag and three unsigned numbers (uid, index, fetchs). The Builder collects values
 * through chained setters, and build() passes it to the private constructor, which assigns each
 * field once. No field is REQUIRED, so nothing is checked before construction. Unset fields stay
 * null rather than taking the DEFAULT_ values, and equals and hashCode cover all five fields in
 * declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class GroupJoinedListReq extends Message {

    /**
     * These DEFAULT_ constants are the schema's fallback values for readers; the shown constructor
     * and builder never write them into the fields.
     */
    public static final GroupType DEFAULT_GTYPE = GroupType.GroupTypeNormal;

    public static final Boolean DEFAULT_FIRSTREQ = false;

    public static final Long DEFAULT_UID = 0L;

    public static final Integer DEFAULT_INDEX = 0;

    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = ENUM)
    public final GroupType gtype;

    @ProtoField(tag = 2, type = BOOL)
    public final Boolean firstreq;

    /**
     * The tags run 1, 2, 4, 5, 6. The encoded form depends only on these numbers, so renumbering
     * one breaks compatibility with peers that use the same schema.
     */
    @ProtoField(tag = 4, type = UINT64)
    public final Long uid;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer fetchs;

    private GroupJoinedListReq(Builder builder) {
        this.gtype = builder.gtype;
        this.firstreq = builder.firstreq;
        this.uid = builder.uid;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupJoinedListReq)) return false;
        GroupJoinedListReq o = (GroupJoinedListReq) other;
        return equals(gtype, o.gtype)
                && equals(firstreq, o.firstreq)
                && equals(uid, o.uid)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        // Each field adds 0 when null, and the running value is multiplied by 37 before the next
        // field, so the result depends on field order. Example: with only index 2 set, the steps
        // give 0, 0, 0, then 0*37+2 = 2, then 2*37+0 = 74.
        int result = hashCode;
        if (result == 0) {
            result = gtype != null ? gtype.hashCode() : 0;
            result = result * 37 + (firstreq != null ? firstreq.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupJoinedListReq> {

        public GroupType gtype;

        public Boolean firstreq;

        public Long uid;

        public Integer index;

        public Integer fetchs;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so that a modified copy can be built; a null
         * message leaves every field null.
         */
        public Builder(GroupJoinedListReq message) {
            super(message);
            if (message == null) return;
            this.gtype = message.gtype;
            this.firstreq = message.firstreq;
            this.uid = message.uid;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        public Builder gtype(GroupType gtype) {
            this.gtype = gtype;
            return this;
        }

        public Builder firstreq(Boolean firstreq) {
            this.firstreq = firstreq;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        /**
         * No checkRequiredFields call is made here because every field is optional.
         */
        @Override
        public GroupJoinedListReq build() {
            return new GroupJoinedListReq(this);
        }
    }
}
