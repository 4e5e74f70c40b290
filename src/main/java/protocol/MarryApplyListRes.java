/*
 * Wire protobuf response that repeats a request's index, fetchs and sortby. It adds a totalresults
 * count, a repeated list of MarryInfo entries and a registered flag. All six fields are optional,
 * so build on the nested Builder constructs the message without a required-field check, and unset
 * fields stay null. equals compares every field. hashCode folds the fields in declaration order
 * with a multiplier of 37 and stores the result in the inherited hashCode field for later calls.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MarryApplyListRes extends Message {
    /**
     * These defaults are not filled in by the constructor; an unset field keeps the builder's
     * null.
     */
    public static final List<MarryInfo> DEFAULT_USERS = Collections.emptyList();
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Integer DEFAULT_SORTBY = 0;
    public static final Integer DEFAULT_TOTALRESULTS = 0;
    /**
     * An unset registered stays null in the message rather than taking this false value.
     */
    public static final Boolean DEFAULT_REGISTERED = Boolean.valueOf(false);
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer fetchs;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer sortby;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer totalresults;
    @ProtoField(label = Message.Label.REPEATED, tag = 5)
    public final List<MarryInfo> users;
    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public final Boolean registered;

    private MarryApplyListRes(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.sortby = builder.sortby;
        this.totalresults = builder.totalresults;
        // users goes through immutableCopyOf rather than the message keeping the builder's own
        // reference; the other fields are stored directly.
        this.users = immutableCopyOf(builder.users);
        this.registered = builder.registered;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MarryApplyListRes)) {
            return false;
        }
        MarryApplyListRes o = (MarryApplyListRes) other;
        if (equals(this.index, o.index) && equals(this.fetchs, o.fetchs) && equals(this.sortby, o.sortby) && equals(this.totalresults, o.totalresults) && equals(this.users, o.users) && equals(this.registered, o.registered)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        // A cached 0 means "not computed yet", so a hash that truly equals 0 is rebuilt on each
        // call.
        if (i != 0) {
            return i;
        }
        // i is reused as the registered term, so it must start at 0 for the case where registered
        // is null.
        i = 0;
        // Each step adds one field's hash to the running total and multiplies by 37, giving the
        // same result as the single-expression form in the sibling messages.
        int hashCode = (this.index != null ? this.index.hashCode() : 0) * 37;
        int hashCode2 = (this.fetchs != null ? this.fetchs.hashCode() : 0) + hashCode;
        hashCode = hashCode2 * 37;
        int hashCode3 = (this.sortby != null ? this.sortby.hashCode() : 0) + hashCode;
        hashCode = hashCode3 * 37;
        int hashCode4 = (this.totalresults != null ? this.totalresults.hashCode() : 0) + hashCode;
        hashCode = hashCode4 * 37;
        // A null users list contributes 1, not 0, and an empty list also hashes as 1.
        hashCode2 = (this.users != null ? this.users.hashCode() : 1) + hashCode;
        hashCode = hashCode2 * 37;
        if (this.registered != null) {
            // Boolean hashes are 1231 for true and 1237 for false. Example: every field null
            // except registered true gives 0 through the four numbers, 1*37 = 37 after users, and
            // 37 + 1231 = 1268.
            i = this.registered.hashCode();
        }
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MarryApplyListRes> {
        public Integer index;
        public Integer fetchs;
        public Integer sortby;
        public Integer totalresults;
        public List<MarryInfo> users;
        public Boolean registered;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message, with users passed through copyOf; a null
         * message leaves every field unset.
         */
        public Builder(MarryApplyListRes message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
                this.sortby = message.sortby;
                this.totalresults = message.totalresults;
                this.users = MarryApplyListRes.copyOf(message.users);
                this.registered = message.registered;
            }
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder sortby(Integer sortby) {
            this.sortby = sortby;
            return this;
        }

        public Builder totalresults(Integer totalresults) {
            this.totalresults = totalresults;
            return this;
        }

        /**
         * checkForNulls screens the list's elements before the builder keeps it.
         */
        public Builder users(List<MarryInfo> users) {
            this.users = checkForNulls(users);
            return this;
        }

        public Builder registered(Boolean registered) {
            this.registered = registered;
            return this;
        }

        @Override
        public MarryApplyListRes build() {
            // Builds without a required-field check, so a response with every field null is
            // possible.
            return new MarryApplyListRes(this);
        }
    }
}
