/*
 * Immutable Wire protobuf message pairing a required unsigned 64-bit id with an optional nested
 * GroupInfo message. Its Builder gathers the two values, and build() refuses to proceed until the
 * id is set. Equality and the cached hash cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ShowModifyReq extends Message
{
    public static final Long DEFAULT_UID = 0L;
    /**
     * REQUIRED is enforced only in Builder.build(); the constructor itself accepts whatever the
     * builder holds.
     */
    @ProtoField(label=Label.REQUIRED, tag=1, type=Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag=2)
    public final GroupInfo group;
    private ShowModifyReq(final ShowModifyReq.Builder builder)
    {
        this.uid = builder.uid;
        // The nested message is stored by reference, so this message and the builder point to the
        // same GroupInfo.
        this.group = builder.group;
        this.setBuilder(builder);
    }
    
    public boolean equals(final Object o) {
        boolean equals;
        if (o == this) {
            equals = true;
        }
        else if (!(o instanceof ShowModifyReq)) {
            equals = false;
        }
        else {
            final ShowModifyReq showModifyReq = (ShowModifyReq)o;
            if (this.equals(this.uid, showModifyReq.uid) && this.equals(this.group, showModifyReq.group)) {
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
            int hashCode4;
            if (this.group != null) {
                hashCode4 = this.group.hashCode();
            }
            else {
                hashCode4 = 0;
            }
            // Example: uid 5 with group null gives 5*37+0 = 185. A non-null group contributes its
            // own hash instead of 0.
            hashCode3 = hashCode2 * 37 + hashCode4;
            this.hashCode = hashCode3;
        }
        else {
            hashCode3 = this.hashCode;
        }
        return hashCode3;
    }
    
    public static ShowModifyReq.Builder newBuilder() {
        return new ShowModifyReq.Builder();
    }
    
    public static final class Builder extends Message.Builder<ShowModifyReq>
    {
        public Long uid;
        public GroupInfo group;
        
        public Builder() {
        }
        
        public Builder(final ShowModifyReq showModifyReq) {
            super(showModifyReq);
            if (showModifyReq != null) {
                this.uid = showModifyReq.uid;
                this.group = showModifyReq.group;
            }
        }
        
        public final Builder uid(final Long uid) {
            this.uid = uid;
            return this;
        }
        
        public final Builder group(final GroupInfo group) {
            this.group = group;
            return this;
        }
        
        public final ShowModifyReq build() {
            // The Wire base throws here if uid is still null, before any instance is made, so a
            // built message always has a uid.
            this.checkRequiredFields();
            return new ShowModifyReq(this);
        }
    }
}
