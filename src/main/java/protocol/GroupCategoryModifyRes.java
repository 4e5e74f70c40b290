/*
 * Immutable Wire message that wraps one REQUIRED GroupCategory. Its structure matches the create
 * response: one nested field, delegated equality and hashing, and a build() that checks the
 * category is present.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupCategoryModifyRes extends Message {

    /**
     * Being REQUIRED, the category must be non-null for build() to succeed.
     */
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
    public final GroupCategory category;

    private GroupCategoryModifyRes(Builder builder) {
        this.category = builder.category;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupCategoryModifyRes)) return false;
        GroupCategoryModifyRes other = (GroupCategoryModifyRes) o;
        return equals(category, other.category);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = category != null ? category.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupCategoryModifyRes> {

        public GroupCategory category;

        public Builder() {
        }

        public Builder(GroupCategoryModifyRes message) {
            super(message);
            if (message == null) return;
            this.category = message.category;
        }

        public Builder category(GroupCategory category) {
            this.category = category;
            return this;
        }

        @Override
        public GroupCategoryModifyRes build() {
            // The required check runs before the private constructor, so an unset category never
            // reaches a built message.
            checkRequiredFields();
            return new GroupCategoryModifyRes(this);
        }
    }
}
