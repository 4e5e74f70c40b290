/*
 * Immutable Wire request with two required unsigned integers, index and fetchs, at tags 1 and 2.
 * The Builder collects both, and build checks that they are set before the private constructor
 * copies them. Field order affects hashCode but not equality.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MidAutumnFamilyRankReq extends Message {

    public static final Integer DEFAULT_INDEX  = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer index;

    @ProtoField(tag = 2, type = UINT32, label = REQUIRED)
    public final Integer fetchs;

    private MidAutumnFamilyRankReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MidAutumnFamilyRankReq)) {
            return false;
        }
        MidAutumnFamilyRankReq o = (MidAutumnFamilyRankReq) obj;
        // Both fields must match, compared with a null-safe helper.
        return equals(index, o.index)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            // For example, index 2 and fetchs 10 give 2*37+10 = 84, while index 10 and fetchs 2
            // give 372.
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnFamilyRankReq> {

        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(MidAutumnFamilyRankReq message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        /**
         * Accepts null; a missing value surfaces only in build.
         */
        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public MidAutumnFamilyRankReq build() {
            // Throws if index or fetchs is null, so a value of 0 must still be set explicitly,
            // since the builder never applies DEFAULT_INDEX or DEFAULT_FETCHS.
            checkRequiredFields();
            return new MidAutumnFamilyRankReq(this);
        }
    }

}
