/*
 * Immutable protobuf message holding a required uint64 revision and a repeated list of
 * GroupManagerMsg entries. Callers fill the nested Builder through revision() and messages(), then
 * call build(). build() validates required fields before the private constructor takes the
 * builder's values and unknown fields. The list is stored through immutableCopyOf, and equals and
 * hashCode both cover revision and messages.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupManagerMsgRes extends Message {

    /**
     * Defaults are not applied by the constructor: an unset revision stays null in the message,
     * and readers fall back to these constants.
     */
    public static final Long DEFAULT_REVISION = 0L;
    public static final List<GroupManagerMsg> DEFAULT_MESSAGES = Collections.emptyList();

    /**
     * Tags 1 and 3 identify the fields in the encoded form, so renumbering them breaks
     * compatibility with already encoded data.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long revision;

    @ProtoField(label = Label.REPEATED, tag = 3)
    public final List<GroupManagerMsg> messages;

    private GroupManagerMsgRes(Builder builder) {
        revision = builder.revision;
        messages = immutableCopyOf(builder.messages);
        setBuilder(builder);
    }

    @Override
   public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupManagerMsgRes)) return false;
        GroupManagerMsgRes o = (GroupManagerMsgRes)other;
        return equals(revision, o.revision)
                && equals(messages, o.messages);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            // A null list contributes 1 rather than 0. Because 0 marks an empty cache, a total
            // that comes out as 0 is recomputed on every call.
            result = result * 37 + (messages != null ? messages.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupManagerMsgRes> {

        public Long revision;
        public List<GroupManagerMsg> messages;

        public Builder() {
            super();
        }

        public Builder(GroupManagerMsgRes message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.messages = copyOf(message.messages);
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder messages(List<GroupManagerMsg> messages) {
            // checkForNulls rejects a list containing null elements, so a bad entry fails here
            // rather than later during encoding.
            this.messages = checkForNulls(messages);
            return this;
        }

        @Override
       public GroupManagerMsgRes build() {
            // Fails when revision is still null because it is labelled REQUIRED; messages may be
            // left unset.
            checkRequiredFields();
            return new GroupManagerMsgRes(this);
        }
    }
}
