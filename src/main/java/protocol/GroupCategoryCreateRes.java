/*
 * Immutable Wire message that wraps exactly one GroupCategory. It is built through its Builder,
 * and equality and hashing delegate to that single category.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupCategoryCreateRes extends Message {

    /**
     * The field has no explicit type because it is a nested message; its REQUIRED label makes
     * build() insist that it is set.
     */
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
    public final GroupCategory category;

    private GroupCategoryCreateRes(Builder builder) {
        this.category = builder.category;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupCategoryCreateRes)) return false;
        GroupCategoryCreateRes other = (GroupCategoryCreateRes) o;
        return equals(category, other.category);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is the wrapped category's own hash, or 0 when category is null; a result of
            // 0 is never cached.
            result = category != null ? category.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupCategoryCreateRes> {

        public GroupCategory category;

        public Builder() {
        }

        public Builder(GroupCategoryCreateRes message) {
            super(message);
            if (message == null) return;
            this.category = message.category;
        }

        public Builder category(GroupCategory category) {
            this.category = category;
            return this;
        }

        @Override
        public GroupCategoryCreateRes build() {
            // checkRequiredFields stops a build with no category set.
            checkRequiredFields();
            return new GroupCategoryCreateRes(this);
        }
    }
}
