/*
 * Immutable Wire message pairing a 64-bit unsigned uid with a 32-bit unsigned effectId. Both are
 * optional, so build() runs no required check. equals and the cached hashCode combine the two
 * values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupEffectSendReq extends Message {

    /**
     * The defaults are not applied by build(), so an unset uid or effectId remains null.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_EFFECTID = 0;
    /**
     * The UINT64 value lives in a signed Long, so values above Long.MAX_VALUE appear negative in
     * Java.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer effectId;

    private GroupEffectSendReq(Builder builder) {
        this.uid = builder.uid;
        this.effectId = builder.effectId;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupEffectSendReq)) return false;
        GroupEffectSendReq other = (GroupEffectSendReq) o;
        return equals(uid, other.uid)
                && equals(effectId, other.effectId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode folds the high and low 32 bits with XOR. For example, uid=1 with
            // effectId=2 gives 1*37+2=39.
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (effectId != null ? effectId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupEffectSendReq> {

        public Long uid;
        public Integer effectId;

        public Builder() {
        }

        public Builder(GroupEffectSendReq message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
            this.effectId = message.effectId;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder effectId(Integer effectId) {
            this.effectId = effectId;
            return this;
        }

        @Override
        public GroupEffectSendReq build() {
            // With nothing REQUIRED, an empty builder still produces a request.
            return new GroupEffectSendReq(this);
        }
    }
}
