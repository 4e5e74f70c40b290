/*
 * Carries a repeated list of UserHonor messages as an immutable Wire protobuf message. The
 * Builder's setter rejects a list containing a null element. The constructor takes its own
 * immutable copy, so changes made to the Builder's list after build() never reach the message.
 * equals compares the lists element by element through List.equals.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserHonorListRes extends Message {

    public static final List<UserHonor> DEFAULT_HONORS = Collections.emptyList();

    @ProtoField(label = Message.Label.REPEATED, tag = 1)
    public final List<UserHonor> honors;

    private UserHonorListRes(Builder builder) {
        this.honors = immutableCopyOf(builder.honors);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserHonorListRes)) return false;
        UserHonorListRes o2 = (UserHonorListRes) o;
        return equals(this.honors, o2.honors);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An absent list hashes to 1, which matches List.hashCode of an empty list. So null
            // and empty produce the same hash, and both get cached because 1 is not 0.
            result = honors != null ? honors.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserHonorListRes> {

        public List<UserHonor> honors;

        public Builder() {
        }

        public Builder(UserHonorListRes message) {
            super(message);
            if (message == null) return;
            // Copies the message's list, so edits made through the Builder leave the original
            // message's list unchanged.
            this.honors = copyOf(message.honors);
        }

        public Builder honors(List<UserHonor> honors) {
            // checkForNulls throws if any element is null, so a bad list fails at this call rather
            // than later during encoding. build() then copies the list into the message.
            this.honors = checkForNulls(honors);
            return this;
        }

        @Override
        public UserHonorListRes build() {
            return new UserHonorListRes(this);
        }
    }
}
