/*
 * Wire protobuf message for one entry with a 64-bit uid, a 32-bit praise value and a url string,
 * all three marked required. The nested Builder collects the values, and its build runs
 * checkRequiredFields before the private constructor reads them. equals compares all three fields;
 * hashCode combines them with a multiplier of 37 and stores the result in the inherited hashCode
 * field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoveSound extends Message {
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_PRAISE = 0;
    public static final String DEFAULT_URL = "";
    /**
     * uid is unsigned 64-bit on the wire but is held in a signed Long, so values above
     * Long.MAX_VALUE read back negative in Java.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
    public final Integer praise;
    @ProtoField(label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.STRING)
    public final String url;

    private LoveSound(Builder builder) {
        this.uid = builder.uid;
        this.praise = builder.praise;
        this.url = builder.url;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoveSound)) {
            return false;
        }
        LoveSound o = (LoveSound) other;
        if (equals(this.uid, o.uid) && equals(this.praise, o.praise) && equals(this.url, o.url)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A stored 0 means "not computed yet", so the hash is rebuilt on each call whenever it
        // comes out as 0.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((((this.uid != null ? this.uid.hashCode() : 0) * 37) + (this.praise != null ? this.praise.hashCode() : 0)) * 37));
        // When url is null, i keeps the 0 read from the cache, so the field adds nothing. Example:
        // uid 5 and praise 2 with a null url give (5*37 + 2)*37 = 6919.
        if (this.url != null) {
            i = this.url.hashCode();
        }
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<LoveSound> {
        public Long uid;
        public Integer praise;
        public String url;

        public Builder() {
        }

        public Builder(LoveSound message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.praise = message.praise;
                this.url = message.url;
            }
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder praise(Integer praise) {
            this.praise = praise;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public LoveSound build() {
            // The required-field check runs while the values are still on the builder, before the
            // constructor copies them.
            checkRequiredFields();
            return new LoveSound(this);
        }
    }
}
