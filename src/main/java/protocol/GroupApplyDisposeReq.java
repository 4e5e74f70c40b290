/*
 * Request message with three required fields: a uint64 gid, a uint64 revision and a
 * GroupApplyResult outcome. The nested Builder collects them, and build() checks that none is null
 * before freezing them into the final fields. equals and the cached hashCode cover all three.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupApplyDisposeReq extends Message {

    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_REVISION = 0L;
    /**
     * The default outcome is ApplyApprovaling, the enum entry whose number is 0.
     */
    public static final GroupApplyResult DEFAULT_RESULT = GroupApplyResult.ApplyApprovaling;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.UINT64)
    public final Long revision;

    /**
     * The enum is sent as its getValue number; a received number with no matching entry maps
     * through valueOf to null.
     */
    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.ENUM)
    public final GroupApplyResult result;

    private GroupApplyDisposeReq(Builder builder) {
        this.gid = builder.gid;
        this.revision = builder.revision;
        this.result = builder.result;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
  		if (o == this) return true;
  		if (!(o instanceof GroupApplyDisposeReq)) return false;
  		GroupApplyDisposeReq o2 = (GroupApplyDisposeReq) o;
  		return equals(gid, o2.gid)
  		         && equals(revision, o2.revision)
  		         && equals(result, o2.result);
  	}

    @Override
  	public int hashCode() {
  		// The local variable result shadows the field of the same name, so the field must be read
  		// as this.result; without the prefix the running local would be hashed instead.
  		int result = hashCode;
  		if (result == 0) {
  			result = gid != null ? gid.hashCode() : 0;
  			result = result * 37 + (revision != null ? revision.hashCode() : 0);
  			result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
  			hashCode = result;
  		}
  		return result;
  	}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupApplyDisposeReq> {

        public Long gid;

        public Long revision;

        public GroupApplyResult result;

        public Builder() {

        }

        public Builder(GroupApplyDisposeReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.revision = message.revision;
            this.result = message.result;
        }

        public Builder gid(Long value) {
            this.gid = value;
            return this;
        }

        public Builder revision(Long value) {
            this.revision = value;
            return this;
        }

        public Builder result(GroupApplyResult value) {
            this.result = value;
            return this;
        }

        @Override
        public GroupApplyDisposeReq build() {
            // Throws when gid, revision or result is missing, so an outcome must be set explicitly
            // even though a default constant exists.
            checkRequiredFields();
            return new GroupApplyDisposeReq(this);
        }

    }

}
