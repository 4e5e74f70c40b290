/*
 * Immutable Wire message for one group category with five fields: cid, parent, name, desc and
 * orderIndex. Callers fill the nested Builder through its chained setters, then call build(),
 * which checks the REQUIRED fields before the private constructor copies every builder field.
 * equals and hashCode compare and hash all five fields in declaration order. The hash is cached in
 * the inherited hashCode field after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupCategory extends Message {

    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_NAME = "";
    /**
     * The DEFAULT_ constants are never applied by build() or the constructor, so an unset field
     * stays null on the message and only readers can substitute these values.
     */
    public static final Integer DEFAULT_CID = 0;
    public static final Integer DEFAULT_PARENT = 0;
    public static final Integer DEFAULT_ORDERINDEX = 0;
    /**
     * cid and name are the only fields labelled REQUIRED, so they are the ones build() enforces
     * through checkRequiredFields; parent, desc and orderIndex may stay null.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
    public final Integer cid;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer parent;
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String name;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String desc;
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer orderIndex;

    private GroupCategory(Builder builder) {
        this.cid = builder.cid;
        this.parent = builder.parent;
        this.name = builder.name;
        this.desc = builder.desc;
        this.orderIndex = builder.orderIndex;
        // setBuilder hands the builder to the Message base class after every field has been
        // copied, so the builder's state is taken in one step at construction.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut comes first, then a type check; after that, all five fields must
        // match for two categories to be equal.
        if (o == this) return true;
        if (!(o instanceof GroupCategory)) return false;
        GroupCategory other = (GroupCategory) o;
        return equals(cid, other.cid)
                && equals(parent, other.parent)
                && equals(name, other.name)
                && equals(desc, other.desc)
                && equals(orderIndex, other.orderIndex);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored 0 means the hash has not been computed yet. A message whose fields are all null
        // hashes to 0, so it is recomputed on every call rather than cached.
        if (result == 0) {
            result = cid != null ? cid.hashCode() : 0;
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null. For example, cid=2 with every other field null gives 2, then 74, 2738,
            // 101306 and finally 3748322.
            result = result * 37 + (parent != null ? parent.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (orderIndex != null ? orderIndex.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupCategory> {

        public Integer cid;
        public Integer parent;
        public String name;
        public String desc;
        public Integer orderIndex;

        public Builder() {
        }

        public Builder(GroupCategory message) {
            super(message);
            // A null source returns a builder with every field null, the same as the no-argument
            // constructor.
            if (message == null) return;
            this.cid = message.cid;
            this.parent = message.parent;
            this.name = message.name;
            this.desc = message.desc;
            this.orderIndex = message.orderIndex;
        }

        public Builder cid(Integer cid) {
            this.cid = cid;
            return this;
        }

        public Builder parent(Integer parent) {
            this.parent = parent;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder orderIndex(Integer orderIndex) {
            this.orderIndex = orderIndex;
            return this;
        }

        @Override
        public GroupCategory build() {
            // The REQUIRED check runs before construction, so a builder missing cid or name is
            // refused instead of producing a half-filled category.
            checkRequiredFields();
            return new GroupCategory(this);
        }
    }
}
