/*
 * Immutable Wire protobuf message carrying a revision, a uid, a repeated list of UserMsg entries
 * and an optional msgread, together with its mutable Builder. Callers fill the Builder with
 * chained setters or copy an existing message into it, then call build. build throws while
 * revision or uid is still null, and otherwise hands the Builder to the private constructor, which
 * also takes over the Builder's unknown fields. equals and hashCode both use all four fields, and
 * the hash is cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserMsgList extends Message {

    /**
     * These defaults are never substituted by the constructor, so a field left unset stays null on
     * the built message.
     */
    public static final Long DEFAULT_REVISION = 0L;
    public static final Long DEFAULT_UID = 0L;
    public static final List<UserMsg> DEFAULT_MSGS = Collections.emptyList();
    public static final Long DEFAULT_MSGREAD = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long revision;

    @ProtoField(tag = 2, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long uid;

    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<UserMsg> msgs;

    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final Long msgread;

    private UserMsgList(Builder builder) {
        this.revision = builder.revision;
        this.uid = builder.uid;
        // Stored as an immutable copy, so later edits to the Builder's list cannot reach this
        // message.
        this.msgs = immutableCopyOf(builder.msgs);
        this.msgread = builder.msgread;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserMsgList)) return false;
        UserMsgList o2 = (UserMsgList) o;
        return equals(revision, o2.revision)
                && equals(uid, o2.uid)
                && equals(msgs, o2.msgs)
                && equals(msgread, o2.msgread);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            // A null list adds 1, the same as an empty list's hash, so null and empty msgs hash
            // alike; e.g. revision 1, uid 2, empty msgs and null msgread give 1, then 39, then
            // 1444, then 53428.
            result = result * 37 + (msgs != null ? msgs.hashCode() : 1);
            result = result * 37 + (msgread != null ? msgread.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserMsgList> {

        public Long revision;
        public Long uid;
        public List<UserMsg> msgs;
        public Long msgread;

        public Builder() {
        }

        public Builder(UserMsgList message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.uid = message.uid;
            this.msgs = copyOf(message.msgs);
            this.msgread = message.msgread;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder msgs(List<UserMsg> msgs) {
            // checkForNulls rejects a list that holds a null element when the list is set, not
            // later at build.
            this.msgs = checkForNulls(msgs);
            return this;
        }

        public Builder msgread(Long msgread) {
            this.msgread = msgread;
            return this;
        }

        @Override
        public UserMsgList build() {
            checkRequiredFields();
            return new UserMsgList(this);
        }
    }
}
