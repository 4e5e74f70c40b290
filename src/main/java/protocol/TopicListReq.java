/*
 * Immutable Wire protobuf request with a required unsigned 64-bit id, two optional unsigned 32-bit
 * counters, two enum fields and a boolean flag. Callers set values on the Builder and call
 * build(). build() first verifies that the id is present, then copies all six values into a new
 * instance along with any unknown fields the builder holds. Equality compares every field
 * null-safely, and the hash is computed once and cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TopicListReq extends Message
{
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * The enum defaults name the constants readers should assume when a field is absent; nothing
     * here substitutes them for null.
     */
    public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupType DEFAULT_GROUPTYPE = GroupType.GroupTypeNormal;
    public static final Boolean DEFAULT_LATEST = false;
    /**
     * Tags jump from 3 to 5. Tag values, not declaration order, decide how a field is encoded, so
     * renumbering any of them changes the wire format.
     */
    @ProtoField(label=Label.REQUIRED, tag=1, type=Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag=2, type=Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag=3, type=Message.Datatype.UINT32)
    public final Integer fetchs;
    @ProtoField(tag=5, type=Message.Datatype.ENUM)
    public final GroupMemberRoler roler;
    @ProtoField(tag=6, type=Message.Datatype.ENUM)
    public final GroupType grouptype;
    @ProtoField(tag=7, type=Message.Datatype.BOOL)
    public final Boolean latest;
    private TopicListReq(final TopicListReq.Builder builder)
    {
        this.uid = builder.uid;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.roler = builder.roler;
        this.grouptype = builder.grouptype;
        this.latest = builder.latest;
        this.setBuilder(builder);
    }
    
    public boolean equals(final Object o) {
        boolean equals;
        if (o == this) {
            equals = true;
        }
        else if (!(o instanceof TopicListReq)) {
            equals = false;
        }
        else {
            final TopicListReq topicListReq = (TopicListReq)o;
            // The order of comparisons only affects how early a mismatch ends the check; the
            // result covers all six fields.
            if (this.equals(this.uid, topicListReq.uid) && this.equals(this.index, topicListReq.index) && this.equals(this.fetchs, topicListReq.fetchs) && this.equals(this.roler, topicListReq.roler) && this.equals(this.grouptype, topicListReq.grouptype) && this.equals(this.latest, topicListReq.latest)) {
                equals = true;
            }
            else {
                equals = false;
            }
        }
        return equals;
    }
    
    public int hashCode() {
        final int hashCode = this.hashCode;
        int hashCode3;
        if (hashCode == 0) {
            int hashCode2;
            if (this.uid != null) {
                hashCode2 = this.uid.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            int n;
            if (this.index != null) {
                n = this.index.hashCode();
            }
            else {
                n = 0;
            }
            int n2;
            if (this.fetchs != null) {
                n2 = this.fetchs.hashCode();
            }
            else {
                n2 = 0;
            }
            int n3;
            if (this.roler != null) {
                // Enum.hashCode is identity-based, so this hash can differ between JVM runs and
                // should not be relied on outside the process.
                n3 = this.roler.hashCode();
            }
            else {
                n3 = 0;
            }
            int n4;
            if (this.grouptype != null) {
                n4 = this.grouptype.hashCode();
            }
            else {
                n4 = 0;
            }
            int n5;
            // Boolean.hashCode gives 1231 for true and 1237 for false. An unset flag (0) therefore
            // hashes differently from an explicit false, just as equals treats them as different.
            if (this.latest != null) {
                n5 = this.latest.hashCode();
            }
            else {
                n5 = 0;
            }
            // Six terms are folded with 37. The int arithmetic wraps on overflow for large ids,
            // which only scrambles the hash.
            hashCode3 = (((((hashCode2 * 37 + n) * 37 + n2) * 37 + n3) * 37 + n4) * 37 + n5);
            this.hashCode = hashCode3;
        }
        else {
            hashCode3 = this.hashCode;
        }
        return hashCode3;
    }
    
    public static TopicListReq.Builder newBuilder() {
        return new TopicListReq.Builder();
    }
    
    public static final class Builder extends Message.Builder<TopicListReq>
    {
        public Long uid;
        public Integer index;
        public Integer fetchs;
        public GroupMemberRoler roler;
        public GroupType grouptype;
        public Boolean latest;
        
        public Builder() {
        }
        
        /**
         * Copies the source's values by reference; a null source leaves every field null.
         */
        public Builder(final TopicListReq topicListReq) {
            super(topicListReq);
            if (topicListReq != null) {
                this.uid = topicListReq.uid;
                this.index = topicListReq.index;
                this.fetchs = topicListReq.fetchs;
                this.roler = topicListReq.roler;
                this.grouptype = topicListReq.grouptype;
                this.latest = topicListReq.latest;
            }
        }
        
        public final Builder uid(final Long uid) {
            this.uid = uid;
            return this;
        }
        
        public final Builder index(final Integer index) {
            this.index = index;
            return this;
        }
        
        public final Builder fetchs(final Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }
        
        public final Builder roler(final GroupMemberRoler roler) {
            this.roler = roler;
            return this;
        }
        
        public final Builder grouptype(final GroupType grouptype) {
            this.grouptype = grouptype;
            return this;
        }
        
        public final Builder latest(final Boolean latest) {
            this.latest = latest;
            return this;
        }
        
        public final TopicListReq build() {
            // Throws if uid is null; every other field may stay unset.
            this.checkRequiredFields();
            return new TopicListReq(this);
        }
    }
}
