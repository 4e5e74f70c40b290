/*
 * Request message pairing a required uint64 gid with a required GroupApp payload; build() will not
 * produce it unless both are set. Equality and the cached hash combine the two fields, and the app
 * part delegates to GroupApp's own equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupAppSendReq extends Message {

    public static final Long DEFAULT_GID = 0L;

    /**
     * REQUIRED marks the field for checkRequiredFields in build; a uint64 above Long.MAX_VALUE
     * reads back as a negative Long.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(label = Label.REQUIRED, tag = 2)
    public final GroupApp app;

    private GroupAppSendReq(Builder builder) {
        this.gid = builder.gid;
        this.app = builder.app;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
  		if (o == this) return true;
  		if (!(o instanceof GroupAppSendReq)) return false;
  		GroupAppSendReq o2 = (GroupAppSendReq) o;
  		return equals(gid, o2.gid)
  		         && equals(app, o2.app);
  	}

    @Override
  	public int hashCode() {
  		int result = hashCode;
  		if (result == 0) {
  			result = gid != null ? gid.hashCode() : 0;
  			result = result * 37 + (app != null ? app.hashCode() : 0);
  			hashCode = result;
  		}
  		return result;
  	}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupAppSendReq> {

        public Long gid;

        public GroupApp app;

        public Builder() {

        }

        public Builder(GroupAppSendReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.app = message.app;
        }

        public Builder gid(Long value) {
            this.gid = value;
            return this;
        }

        public Builder app(GroupApp value) {
            this.app = value;
            return this;
        }

        @Override
        public GroupAppSendReq build() {
            // Throws if gid or app is still null, so callers must set both before building.
            checkRequiredFields();
            return new GroupAppSendReq(this);
        }

    }

}
