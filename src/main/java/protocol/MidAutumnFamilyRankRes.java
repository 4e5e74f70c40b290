/*
 * Immutable Wire protobuf message holding a uint32 index, a uint32 fetchs and a repeated list of
 * MidAutumnFamily entries, none of them required. Instances come only from the nested Builder:
 * create it with newBuilder() or from an existing message, set fields, then call build(), which
 * passes the builder to the private constructor. equals compares the three fields, and hashCode
 * caches its result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MidAutumnFamilyRankRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final List<MidAutumnFamily> DEFAULT_FAMILIES = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 3, label = REPEATED)
    public final List<MidAutumnFamily> families;

    /**
     * Scalars are taken as the builder holds them, so an unset index or fetchs stays null rather
     * than taking its DEFAULT_ value. The list is stored as an immutable copy, so later edits to
     * the builder's list do not reach the message.
     */
    private MidAutumnFamilyRankRes(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.families = immutableCopyOf(builder.families);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MidAutumnFamilyRankRes)) return false;
        MidAutumnFamilyRankRes o2 = (MidAutumnFamilyRankRes) o;
        return equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(families, o2.families);
    }

    @Override
    public int hashCode() {
        // Zero means "not yet computed", so a message whose real hash is 0 is recomputed on every
        // call. A null list adds 1 where a null number adds 0. Example: index 2, fetchs 3 and an
        // empty families list (list hash 1) give 2, then 2*37+3=77, then 77*37+1=2850.
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (families != null ? families.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MidAutumnFamilyRankRes> {

        public Integer index;
        public Integer fetchs;
        public List<MidAutumnFamily> families;

        public Builder() {
        }

        /**
         * Loads an existing message so it can be changed and rebuilt; a null message leaves every
         * field null. copyOf gives the builder its own list, so editing it does not touch the
         * source message.
         */
        public Builder(MidAutumnFamilyRankRes message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.families = copyOf(message.families);
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder families(List<MidAutumnFamily> families) {
            // checkForNulls rejects a list that contains a null element before the list is kept.
            this.families = checkForNulls(families);
            return this;
        }

        @Override
        public MidAutumnFamilyRankRes build() {
            return new MidAutumnFamilyRankRes(this);
        }
    }
}
