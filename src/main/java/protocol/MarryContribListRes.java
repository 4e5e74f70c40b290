/*
 * Wire protobuf response that carries back uid, peeruid and stage alongside a repeated list of
 * MarryInfo entries. Every field is optional, so the nested Builder's build constructs the message
 * without a required-field check. equals compares all four fields. hashCode folds them in
 * declaration order with a multiplier of 37 and keeps the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MarryContribListRes extends Message {
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_PEERUID = 0L;
    /**
     * The constructor does not fall back to these defaults; an unset field remains null.
     */
    public static final List<MarryInfo> DEFAULT_USERS = Collections.emptyList();
    public static final Integer DEFAULT_STAGE = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long peeruid;
    @ProtoField(label = Message.Label.REPEATED, tag = 3)
    public final List<MarryInfo> users;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer stage;

    private MarryContribListRes(Builder builder) {
        this.uid = builder.uid;
        this.peeruid = builder.peeruid;
        // users goes through immutableCopyOf rather than the message keeping the builder's own
        // reference.
        this.users = immutableCopyOf(builder.users);
        this.stage = builder.stage;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MarryContribListRes)) {
            return false;
        }
        MarryContribListRes o = (MarryContribListRes) other;
        if (equals(this.uid, o.uid) && equals(this.peeruid, o.peeruid) && equals(this.users, o.users) && equals(this.stage, o.stage)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        // A cached 0 means "not computed yet", so a hash that equals 0 is recomputed on each call.
        if (i != 0) {
            return i;
        }
        // i is reused for the stage term, so it starts at 0 to cover a null stage.
        i = 0;
        int hashCode = (this.uid != null ? this.uid.hashCode() : 0) * 37;
        int hashCode2 = (this.peeruid != null ? this.peeruid.hashCode() : 0) + hashCode;
        hashCode = hashCode2 * 37;
        // A null users list counts as 1. Example: uid 1, peeruid 2, null users and stage 3 give
        // 1*37 = 37, 39*37 = 1443, 1444*37 = 53428, and 53428 + 3 = 53431.
        hashCode2 = (this.users != null ? this.users.hashCode() : 1) + hashCode;
        hashCode = hashCode2 * 37;
        if (this.stage != null) {
            i = this.stage.hashCode();
        }
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MarryContribListRes> {
        public Long uid;
        public Long peeruid;
        public List<MarryInfo> users;
        public Integer stage;

        public Builder() {
        }

        public Builder(MarryContribListRes message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.peeruid = message.peeruid;
                // users is taken through copyOf, while the scalar fields are assigned directly.
                this.users = MarryContribListRes.copyOf(message.users);
                this.stage = message.stage;
            }
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder peeruid(Long peeruid) {
            this.peeruid = peeruid;
            return this;
        }

        /**
         * checkForNulls screens the list's elements before the builder stores it.
         */
        public Builder users(List<MarryInfo> users) {
            this.users = checkForNulls(users);
            return this;
        }

        public Builder stage(Integer stage) {
            this.stage = stage;
            return this;
        }

        @Override
        public MarryContribListRes build() {
            // Builds without checking required fields, because this message declares none.
            return new MarryContribListRes(this);
        }
    }
}
