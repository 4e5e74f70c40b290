/*
 * Immutable Wire message returning two unsigned counters, index and total, plus a repeated list of
 * GroupEffect entries. The list goes through checkForNulls in the Builder and through
 * immutableCopyOf in the constructor. equals and hashCode combine all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupEffectListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final List<GroupEffect> DEFAULT_EFFECTS = Collections.emptyList();
    /**
     * index and total are plain optional UINT32 values held in a signed Integer, and they stay
     * null when unset.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer total;
    /**
     * 群特效列表
     */
    @ProtoField(tag = 3, label = Message.Label.REPEATED)
    public final List<GroupEffect> effects;

    private GroupEffectListRes(Builder builder) {
        this.index = builder.index;
        this.total = builder.total;
        // Only the list goes through immutableCopyOf; the two Integer fields are assigned
        // directly.
        this.effects = immutableCopyOf(builder.effects);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupEffectListRes)) return false;
        GroupEffectListRes other = (GroupEffectListRes) o;
        return equals(index, other.index)
                && equals(total, other.total)
                && equals(effects, other.effects);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            // A null list contributes 1 instead of 0, matching an empty list's hash. For example,
            // index=0, total=0 and a null list give 0, then 0, then 1.
            result = result * 37 + (effects != null ? effects.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupEffectListRes> {

        public Integer index;
        public Integer total;
        public List<GroupEffect> effects;

        public Builder() {
        }

        public Builder(GroupEffectListRes message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.total = message.total;
            // The copied builder takes the list through copyOf, not the message's own list
            // reference.
            this.effects = copyOf(message.effects);
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public Builder effects(List<GroupEffect> effects) {
            // Null elements are screened by checkForNulls when the list is set, before build() is
            // ever called.
            this.effects = checkForNulls(effects);
            return this;
        }

        @Override
        public GroupEffectListRes build() {
            // There is no required-field check, so a response with no effects list and no counters
            // still builds.
            return new GroupEffectListRes(this);
        }
    }
}
