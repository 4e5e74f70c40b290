/*
 * Defines an immutable Wire protobuf message that carries a repeated list of GroupInfo entries
 * alongside gtype, firstreq, uid, index and fetchs. It shares tags 1, 4, 5 and 6 with
 * GroupJoinedListReq; here tag 2 holds the list and firstreq sits at tag 3. The Builder gathers
 * values and build() hands it to the private constructor without any required-field check. equals
 * and hashCode cover all six fields, with the list compared element by element.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class GroupJoinedListRes extends Message {

    public static final GroupType DEFAULT_GTYPE = GroupType.GroupTypeNormal;

    /**
     * This is the schema fallback for an absent list; the shown constructor and builder do not use
     * it.
     */
    public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();

    public static final Boolean DEFAULT_FIRSTREQ = false;

    public static final Long DEFAULT_UID = 0L;

    public static final Integer DEFAULT_INDEX = 0;

    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = ENUM)
    public final GroupType gtype;

    @ProtoField(tag = 2, label = REPEATED)
    public final List<GroupInfo> groups;

    @ProtoField(tag = 3, type = BOOL)
    public final Boolean firstreq;

    @ProtoField(tag = 4, type = UINT64)
    public final Long uid;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer fetchs;

    private GroupJoinedListRes(Builder builder) {
        this.gtype = builder.gtype;
        // Only the list goes through immutableCopyOf. The other fields hold boxed numbers, a
        // Boolean or an enum constant, all immutable in Java, so plain assignment is enough for
        // them.
        this.groups = immutableCopyOf(builder.groups);
        this.firstreq = builder.firstreq;
        this.uid = builder.uid;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupJoinedListRes)) return false;
        GroupJoinedListRes o = (GroupJoinedListRes) other;
        // List equality compares elements pairwise in order, so the same groups in a different
        // order make two messages unequal.
        return equals(gtype, o.gtype)
                && equals(groups, o.groups)
                && equals(firstreq, o.firstreq)
                && equals(uid, o.uid)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gtype != null ? gtype.hashCode() : 0;
            // An absent list adds 1 rather than 0, unlike the scalar fields. A present list adds
            // List.hashCode, which combines each GroupInfo's hash in order.
            result = result * 37 + (groups != null ? groups.hashCode() : 1);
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

    public static final class Builder extends Message.Builder<GroupJoinedListRes> {

        public GroupType gtype;

        public List<GroupInfo> groups;

        public Boolean firstreq;

        public Long uid;

        public Integer index;

        public Integer fetchs;

        public Builder() {
        }

        public Builder(GroupJoinedListRes message) {
            super(message);
            if (message == null) return;
            this.gtype = message.gtype;
            this.groups = copyOf(message.groups);
            this.firstreq = message.firstreq;
            this.uid = message.uid;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        public Builder gtype(GroupType gtype) {
            this.gtype = gtype;
            return this;
        }

        public Builder groups(List<GroupInfo> groups) {
            // checkForNulls screens the list when the setter is called, not at build(), so a list
            // holding a null element is rejected at this point.
            this.groups = checkForNulls(groups);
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

        @Override
        public GroupJoinedListRes build() {
            return new GroupJoinedListRes(this);
        }
    }
}
