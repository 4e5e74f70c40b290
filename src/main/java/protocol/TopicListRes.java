/*
 * Immutable Wire protobuf response with three required unsigned fields (a 64-bit id, a total count
 * and an index). It also holds a repeated list of nested GroupInfo messages, two enum fields and
 * two optional 32-bit counts. build() refuses to create an instance until all three required
 * fields are set, then stores the scalar values and an immutable copy of the group list. A Builder
 * created from an existing response gets its own copy of the list, so edits there leave the
 * original untouched. Equality spans all eight fields, and the hash is computed lazily and cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TopicListRes extends Message
{
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_TOTALRESULTS = 0;
    public static final Integer DEFAULT_INDEX = 0;
    /**
     * Readers use this empty list when the repeated field is absent; the builder never assigns it.
     */
    public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();
    public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupType DEFAULT_GROUPTYPE = GroupType.GroupTypeNormal;
    public static final Integer DEFAULT_LATESTNUM = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * Required fields are checked for presence only. Nothing here relates totalresults, index and
     * the size of groups.
     */
    @ProtoField(label=Label.REQUIRED, tag=1, type=Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(label=Label.REQUIRED, tag=2, type=Message.Datatype.UINT32)
    public final Integer totalresults;
    @ProtoField(label=Label.REQUIRED, tag=3, type=Message.Datatype.UINT32)
    public final Integer index;
    /**
     * The annotation names no scalar type because each element is a nested GroupInfo message.
     */
    @ProtoField(label=Label.REPEATED, tag=4)
    public final List<GroupInfo> groups;
    @ProtoField(tag=5, type=Message.Datatype.ENUM)
    public final GroupMemberRoler roler;
    @ProtoField(tag=6, type=Message.Datatype.ENUM)
    public final GroupType grouptype;
    /**
     * Tag 7 is not used in this message; peers must use tags 8 and 9 for these two counts.
     */
    @ProtoField(tag=8, type=Message.Datatype.UINT32)
    public final Integer latestNum;
    @ProtoField(tag=9, type=Message.Datatype.UINT32)
    public final Integer fetchs;
    private TopicListRes(final TopicListRes.Builder builder)
    {
        this.uid = builder.uid;
        this.totalresults = builder.totalresults;
        this.index = builder.index;
        // The list is copied into an unmodifiable list, so neither the builder nor callers can
        // change a built response's groups.
        this.groups = Message.<GroupInfo>immutableCopyOf(builder.groups);
        this.roler = builder.roler;
        this.grouptype = builder.grouptype;
        this.latestNum = builder.latestNum;
        this.fetchs = builder.fetchs;
        this.setBuilder(builder);
    }
    
    public boolean equals(final Object o) {
        boolean equals;
        if (o == this) {
            equals = true;
        }
        else if (!(o instanceof TopicListRes)) {
            equals = false;
        }
        else {
            final TopicListRes topicListRes = (TopicListRes)o;
            // Group lists compare element by element through List.equals, so order matters: the
            // same groups in another order are unequal.
            if (this.equals(this.uid, topicListRes.uid) && this.equals(this.totalresults, topicListRes.totalresults) && this.equals(this.index, topicListRes.index) && this.equals(this.groups, topicListRes.groups) && this.equals(this.roler, topicListRes.roler) && this.equals(this.grouptype, topicListRes.grouptype) && this.equals(this.latestNum, topicListRes.latestNum) && this.equals(this.fetchs, topicListRes.fetchs)) {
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
            if (this.totalresults != null) {
                n = this.totalresults.hashCode();
            }
            else {
                n = 0;
            }
            int n2;
            if (this.index != null) {
                n2 = this.index.hashCode();
            }
            else {
                n2 = 0;
            }
            int groupsHash;
            if (this.groups != null) {
                groupsHash = this.groups.hashCode();
            }
            else {
                // 1 stands in for a missing list, the value an empty list's hashCode gives, so
                // null and empty lists contribute alike.
                groupsHash = 1;
            }
            int n3;
            if (this.roler != null) {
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
            if (this.latestNum != null) {
                n5 = this.latestNum.hashCode();
            }
            else {
                n5 = 0;
            }
            int n6;
            if (this.fetchs != null) {
                n6 = this.fetchs.hashCode();
            }
            else {
                n6 = 0;
            }
            // Eight terms are folded with 37. Example: with uid 1, totalresults 2, index 3 and an
            // empty list, the first four terms give ((1*37+2)*37+3)*37+1 = 53503. That value is
            // then multiplied by 37 four more times with zero terms added, wrapping on overflow.
            hashCode3 = (((((((hashCode2 * 37 + n) * 37 + n2) * 37 + groupsHash) * 37 + n3) * 37 + n4) * 37 + n5) * 37 + n6);
            this.hashCode = hashCode3;
        }
        else {
            hashCode3 = this.hashCode;
        }
        return hashCode3;
    }
    
    public static TopicListRes.Builder newBuilder() {
        return new TopicListRes.Builder();
    }
    
    public static final class Builder extends Message.Builder<TopicListRes>
    {
        public Long uid;
        public Integer totalresults;
        public Integer index;
        public List<GroupInfo> groups;
        public GroupMemberRoler roler;
        public GroupType grouptype;
        public Integer latestNum;
        public Integer fetchs;
        
        public Builder() {
        }
        
        public Builder(final TopicListRes topicListRes) {
            super(topicListRes);
            if (topicListRes != null) {
                this.uid = topicListRes.uid;
                this.totalresults = topicListRes.totalresults;
                this.index = topicListRes.index;
                // copyOf gives the builder a mutable list separate from the message's unmodifiable
                // one.
                this.groups = TopicListRes.<GroupInfo>copyOf(topicListRes.groups);
                this.roler = topicListRes.roler;
                this.grouptype = topicListRes.grouptype;
                this.latestNum = topicListRes.latestNum;
                this.fetchs = topicListRes.fetchs;
            }
        }
        
        public final Builder uid(final Long uid) {
            this.uid = uid;
            return this;
        }
        
        public final Builder totalresults(final Integer totalresults) {
            this.totalresults = totalresults;
            return this;
        }
        
        public final Builder index(final Integer index) {
            this.index = index;
            return this;
        }
        
        public final Builder groups(final List<GroupInfo> list) {
            // Rejects lists holding null elements through the Wire base; the reference itself is
            // stored until build() copies it.
            this.groups = checkForNulls(list);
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
        
        public final Builder latestNum(final Integer latestNum) {
            this.latestNum = latestNum;
            return this;
        }
        
        public final Builder fetchs(final Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }
        
        public final TopicListRes build() {
            // Throws if uid, totalresults or index is null.
            this.checkRequiredFields();
            return new TopicListRes(this);
        }
    }
}
