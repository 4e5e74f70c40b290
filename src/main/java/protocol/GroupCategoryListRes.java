/*
 * Immutable Wire message holding a repeated list of GroupCategory entries. The Builder takes the
 * list through checkForNulls, and the constructor stores it through immutableCopyOf. Equality and
 * hashing are delegated to the list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupCategoryListRes extends Message {

    public static final List<GroupCategory> DEFAULT_CATEGORYLIST = Collections.emptyList();
    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<GroupCategory> categorylist;

    private GroupCategoryListRes(Builder builder) {
        // The list reaches the message only through immutableCopyOf, never as the builder's own
        // reference.
        this.categorylist = immutableCopyOf(builder.categorylist);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupCategoryListRes)) return false;
        GroupCategoryListRes other = (GroupCategoryListRes) o;
        return equals(categorylist, other.categorylist);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list falls back to 1, which is also what the java.util.List contract gives an
            // empty list. That keeps a null list and an empty one hashing alike.
            result = categorylist != null ? categorylist.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupCategoryListRes> {

        public List<GroupCategory> categorylist;

        public Builder() {
        }

        public Builder(GroupCategoryListRes message) {
            super(message);
            if (message == null) return;
            // Taking the source message's list through copyOf means the new builder does not hold
            // the message's list reference directly.
            this.categorylist = copyOf(message.categorylist);
        }

        public Builder categorylist(List<GroupCategory> categorylist) {
            // Every element passes through checkForNulls before the list is stored, so null
            // entries are screened at the setter rather than at build().
            this.categorylist = checkForNulls(categorylist);
            return this;
        }

        @Override
        public GroupCategoryListRes build() {
            return new GroupCategoryListRes(this);
        }
    }
}
