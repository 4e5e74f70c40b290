/*
 * Asks for messages of several groups at once as an immutable Wire message: a list of GroupMsgReq
 * entries plus two optional boolean flags. The Builder collects them, and build() creates the
 * message without a required-field check because no field is REQUIRED.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgListReq extends Message {
	@ProtoField(label = Message.Label.REPEATED, tag = 1)
	public final List<GroupMsgReq> groups;
	@ProtoField(tag = 2, type = Message.Datatype.BOOL)
	public final Boolean summary;
	@ProtoField(tag = 3, type = Message.Datatype.BOOL)
	public final Boolean compress;

	/**
	 * The constructor does not substitute these defaults, so an unset summary or compress stays
	 * null.
	 */
	public static final List<GroupMsgReq> DEFAULT_GROUPS = Collections.emptyList();
	public static final Boolean DEFAULT_SUMMARY = false;
	public static final Boolean DEFAULT_COMPRESS = false;

	private GroupMsgListReq(Builder builder) {
		this.groups = immutableCopyOf(builder.groups);
		this.summary = builder.summary;
		this.compress = builder.compress;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof GroupMsgListReq))
			return false;
		GroupMsgListReq o = (GroupMsgListReq) other;
		return equals(groups, o.groups) 
				&& equals(summary, o.summary)
				&& equals(compress, o.compress);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (groups != null ? groups.hashCode() : 1);
			result = result * 37
					+ (summary != null ? summary.hashCode() : 0);
			result = result * 37
					+ (compress != null ? compress.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<GroupMsgListReq> {
		public List<GroupMsgReq> groups;
		public Boolean summary;
		public Boolean compress;

		public Builder() {

		}

		public Builder(GroupMsgListReq message) {
			super(message);
			if (message == null)
				return;
			this.groups = copyOf(message.groups);
			this.summary = message.summary;
			this.compress = message.compress;
		}

		public Builder groups(List<GroupMsgReq> groups) {
			// checkForNulls rejects null elements here, and the constructor's immutableCopyOf
			// later detaches the message from this list.
			this.groups = checkForNulls(groups);
			return this;
		}

		public Builder summary(Boolean summary) {
			this.summary = summary;
			return this;
		}
		
		public Builder compress(Boolean compress) {
			this.compress = compress;
			return this;
		}

		@Override
		public GroupMsgListReq build() {
			return new GroupMsgListReq(this);
		}
	}
}
