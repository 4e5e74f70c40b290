/*
 * A Wire message holding two repeated uint32 lists, ilike and iam, with no required fields, so
 * build() never fails for missing data. The private constructor turns the lists set on the Builder
 * into immutable copies, so later edits to the builder's lists do not reach a built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class LoveInterestReq extends Message {

    public static final List<Integer> DEFAULT_ILIKE = Collections.emptyList();
    public static final List<Integer> DEFAULT_IAM = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32, label = REPEATED)
    public final List<Integer> ilike;

    @ProtoField(tag = 2, type = UINT32, label = REPEATED)
    public final List<Integer> iam;

    private LoveInterestReq(LoveInterestReq.Builder builder) {
        this.ilike = immutableCopyOf(builder.ilike);
        this.iam = immutableCopyOf(builder.iam);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoveInterestReq)) return false;
        LoveInterestReq o1 = (LoveInterestReq) o;
        return equals(ilike, o1.ilike) &&
                equals(iam, o1.iam);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1, the same as the hash of an empty list, so null and empty
            // hash alike. With both lists empty the result is 1*37+1 = 38.
            result = ilike != null ? ilike.hashCode() : 1;
            result = result * 37 + (iam != null ? iam.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static LoveInterestReq.Builder newBuilder() {
        return new LoveInterestReq.Builder();
    }

    public static final class Builder extends Message.Builder<LoveInterestReq> {

        public List<Integer> ilike;
        public List<Integer> iam;

        public Builder() {
        }

        public Builder(LoveInterestReq message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own lists, so editing them leaves the source message's
            // lists untouched.
            this.ilike = copyOf(message.ilike);
            this.iam = copyOf(message.iam);
        }

        public LoveInterestReq.Builder ilike(List<Integer> ilike) {
            // checkForNulls runs when the list is set, so a null element is caught here rather
            // than at build time.
            this.ilike = checkForNulls(ilike);
            return this;
        }

        public LoveInterestReq.Builder iam(List<Integer> iam) {
            this.iam = checkForNulls(iam);
            return this;
        }

        @Override
        public LoveInterestReq build() {
            return new LoveInterestReq(this);
        }
    }
}
