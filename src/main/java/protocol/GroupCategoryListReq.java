/*
 * Immutable Wire message carrying two optional unsigned filters, cid and parent. Neither field is
 * REQUIRED, so build() skips the required-field check and any combination of nulls is accepted.
 * Equality and the cached hash cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupCategoryListReq extends Message {

    /**
     * Neither default is copied into the message by build(), so an unset filter remains null.
     */
    public static final Integer DEFAULT_CID = 0;
    public static final Integer DEFAULT_PARENT = 0;
    /**
     * UINT32 fields are held in a signed Integer, so a value above Integer.MAX_VALUE would appear
     * negative in Java.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer cid;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer parent;

    private GroupCategoryListReq(Builder builder) {
        this.cid = builder.cid;
        this.parent = builder.parent;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupCategoryListReq)) return false;
        GroupCategoryListReq other = (GroupCategoryListReq) o;
        return equals(cid, other.cid)
                && equals(parent, other.parent);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Integer.hashCode returns the value itself, so cid=3 and parent=5 hash to 3*37+5=116.
            // If both are null the hash is 0 and is recomputed on each call.
            result = cid != null ? cid.hashCode() : 0;
            result = result * 37 + (parent != null ? parent.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupCategoryListReq> {

        public Integer cid;
        public Integer parent;

        public Builder() {
        }

        public Builder(GroupCategoryListReq message) {
            super(message);
            if (message == null) return;
            this.cid = message.cid;
            this.parent = message.parent;
        }

        public Builder cid(Integer cid) {
            this.cid = cid;
            return this;
        }

        public Builder parent(Integer parent) {
            this.parent = parent;
            return this;
        }

        @Override
        public GroupCategoryListReq build() {
            // There is no checkRequiredFields call here, unlike the classes with REQUIRED fields,
            // because nothing in this message is mandatory.
            return new GroupCategoryListReq(this);
        }
    }
}
