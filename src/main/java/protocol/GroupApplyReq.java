/*
 * Request message with a required uint64 gid and three optional fields: remarks text, a
 * GroupMemberRoler and a password string. Values go through the nested Builder, and build() checks
 * only that gid is set before copying all four fields as given, leaving unset optional ones null.
 * equals and the cached hashCode compare and mix all four fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupApplyReq extends Message {

    /**
     * The empty-string and GroupMemberRoler_None defaults are for reading unset optional fields;
     * build does not fill them in.
     */
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_REMARKS = "";
    public static final Long DEFAULT_GID = 0L;
    public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String remarks;

    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final GroupMemberRoler roler;

    /**
     * The password is held as an ordinary String and takes part in equals and hashCode like any
     * other field.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String password;

    private GroupApplyReq(Builder builder) {
        this.gid = builder.gid;
        this.remarks = builder.remarks;
        this.roler = builder.roler;
        this.password = builder.password;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
  		if (o == this) return true;
  		if (!(o instanceof GroupApplyReq)) return false;
  		GroupApplyReq o2 = (GroupApplyReq) o;
  		return equals(gid, o2.gid)
  		         && equals(remarks, o2.remarks)
  		         && equals(roler, o2.roler)
  		         && equals(password, o2.password);
  	}

    @Override
  	public int hashCode() {
  		int result = hashCode;
  		if (result == 0) {
  			// Example: gid 7 with every other field null starts at 7, then becomes 259, 9583 and
  			// 354571 after the three multiplications by 37.
  			result = gid != null ? gid.hashCode() : 0;
  			result = result * 37 + (remarks != null ? remarks.hashCode() : 0);
  			result = result * 37 + (roler != null ? roler.hashCode() : 0);
  			result = result * 37 + (password != null ? password.hashCode() : 0);
  			hashCode = result;
  		}
  		return result;
  	}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupApplyReq> {

        public Long gid;

        public String remarks;

        public GroupMemberRoler roler;

        public String password;

        public Builder() {

        }

        public Builder(GroupApplyReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.remarks = message.remarks;
            this.roler = message.roler;
            this.password = message.password;
        }

        public Builder gid(Long value) {
            this.gid = value;
            return this;
        }

        public Builder remarks(String value) {
            this.remarks = value;
            return this;
        }

        public Builder roler(GroupMemberRoler value) {
            this.roler = value;
            return this;
        }

        public Builder password(String value) {
            this.password = value;
            return this;
        }

        @Override
        public GroupApplyReq build() {
            // Only gid is REQUIRED, so a builder with gid alone passes this check.
            checkRequiredFields();
            return new GroupApplyReq(this);
        }

    }

}
