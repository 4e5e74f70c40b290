/*
 * Immutable Wire protobuf message holding an optional text title and a repeated list of unsigned
 * 64-bit ids. The builder's list is copied into an immutable list at construction, so later
 * changes to the builder's list do not reach a built message. A builder made from a message gets
 * its own mutable copy of the ids.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SystemBroadcastReq extends Message
{
    public static final String DEFAULT_TITLE = "";
    /**
     * Readers use this empty list when the field is absent; the builder never assigns it.
     */
    public static final List<Long> DEFAULT_UIDS = Collections.emptyList();
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String title;
    @ProtoField(label=Label.REPEATED, tag=2, type=Message.Datatype.UINT64)
    public final List<Long> uids;
    private SystemBroadcastReq(final SystemBroadcastReq.Builder builder)
    {
        this.title = builder.title;
        // Copies the builder's list into an unmodifiable list, so callers cannot change uids
        // through this message.
        this.uids = Message.<Long>immutableCopyOf(builder.uids);
        this.setBuilder(builder);
    }
    
    public boolean equals(final Object o) {
        boolean equals;
        if (o == this) {
            equals = true;
        }
        else if (!(o instanceof SystemBroadcastReq)) {
            equals = false;
        }
        else {
            final SystemBroadcastReq systemBroadcastReq = (SystemBroadcastReq)o;
            if (this.equals(this.title, systemBroadcastReq.title) && this.equals(this.uids, systemBroadcastReq.uids)) {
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
            final int n = (this.title != null) ? this.title.hashCode() : 0;
            int hashCode2;
            if (this.uids != null) {
                hashCode2 = this.uids.hashCode();
            }
            else {
                // 1 stands in for a missing list, the same value List.hashCode gives for an empty
                // list, so null and empty contribute alike.
                hashCode2 = 1;
            }
            // Example: title null and uids [7] give 0*37 + (31*1+7) = 38.
            hashCode3 = n * 37 + hashCode2;
            this.hashCode = hashCode3;
        }
        else {
            hashCode3 = this.hashCode;
        }
        return hashCode3;
    }
    
    public static SystemBroadcastReq.Builder newBuilder() {
        return new SystemBroadcastReq.Builder();
    }
    
    public static final class Builder extends Message.Builder<SystemBroadcastReq>
    {
        public String title;
        public List<Long> uids;
        
        public Builder() {
        }
        
        public Builder(final SystemBroadcastReq systemBroadcastReq) {
            super(systemBroadcastReq);
            if (systemBroadcastReq != null) {
                this.title = systemBroadcastReq.title;
                this.uids = SystemBroadcastReq.<Long>copyOf(systemBroadcastReq.uids);
            }
        }
        
        public final Builder title(final String title) {
            this.title = title;
            return this;
        }
        
        public final Builder uids(final List<Long> list) {
            // Passes the list through the Wire base's null-element check before storing it. The
            // reference itself is kept until build() copies it.
            this.uids = checkForNulls(list);
            return this;
        }
        
        public final SystemBroadcastReq build() {
            // Both fields are optional, so no required-field check runs.
            return new SystemBroadcastReq(this);
        }
    }
}
