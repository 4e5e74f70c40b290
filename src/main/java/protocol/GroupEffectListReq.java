/*
 * Immutable Wire message carrying two optional unsigned values, index and fetchs. Both may be left
 * null because build() does no required check. Equality and the cached hash cover the two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupEffectListReq extends Message {

    /**
     * Neither default is applied automatically: an unset index or fetchs stays null in the built
     * request.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * 群特效ID开始索引
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer index;
    /**
     * 取得群特效列表长度
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer fetchs;

    /**
     * The constructor copies the builder values as given, so no range check on index or fetchs
     * happens on this side.
     */
    private GroupEffectListReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupEffectListReq)) return false;
        GroupEffectListReq other = (GroupEffectListReq) o;
        return equals(index, other.index)
                && equals(fetchs, other.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // For example, index=10 and fetchs=20 hash to 10*37+20=390. When both are null the
            // result is 0 and is recomputed on each call.
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupEffectListReq> {

        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(GroupEffectListReq message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public GroupEffectListReq build() {
            // There is no checkRequiredFields call, since neither field is REQUIRED.
            return new GroupEffectListReq(this);
        }
    }
}
