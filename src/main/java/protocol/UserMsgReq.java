/*
 * Immutable Wire protobuf request holding a required uid and revision plus optional fetchs and
 * topn counts, with a Builder that assembles it. Values go into the Builder through chained
 * setters or by copying an existing request. build throws if uid or revision is null; otherwise
 * the private constructor copies the four fields and the Builder's unknown fields. equals compares
 * all four fields, and hashCode folds them with multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgReq extends Message {

    /**
     * The constructor does not apply these defaults, so an optional field such as fetchs or topn
     * stays null when never set.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_REVISION = 0L;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Integer DEFAULT_TOPN = 0;

    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long uid;

    @ProtoField(tag = 2, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long revision;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer topn;

    private UserMsgReq(Builder builder) {
        this.uid = builder.uid;
        this.revision = builder.revision;
        this.fetchs = builder.fetchs;
        this.topn = builder.topn;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserMsgReq)) return false;
        UserMsgReq o2 = (UserMsgReq) o;
        return equals(uid, o2.uid)
                && equals(revision, o2.revision)
                && equals(fetchs, o2.fetchs)
                && equals(topn, o2.topn);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field serves as the cache, and 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call; e.g. uid 5, revision 0 and the rest
        // null give 5, 185, 6845, 253265.
        int result = hashCode;
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (revision != null ? revision.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (topn != null ? topn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserMsgReq> {

        public Long uid;
        public Long revision;
        public Integer fetchs;
        public Integer topn;

        public Builder() {
        }

        public Builder(UserMsgReq message) {
            super(message);
            // A null message leaves every Builder field null, just like the no-argument
            // constructor.
            if (message == null) return;
            this.uid = message.uid;
            this.revision = message.revision;
            this.fetchs = message.fetchs;
            this.topn = message.topn;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder topn(Integer topn) {
            this.topn = topn;
            return this;
        }

        @Override
        public UserMsgReq build() {
            checkRequiredFields();
            return new UserMsgReq(this);
        }
    }
}
