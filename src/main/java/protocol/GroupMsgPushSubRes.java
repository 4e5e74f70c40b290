/*
 * Returns a list of GroupMsgPushSub entries as an immutable Wire message with a single repeated
 * tag-1 field. The list is filled through the Builder and copied into an immutable list at build
 * time, the same shape as GroupMsgPushSubReq.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgPushSubRes extends Message {
	@ProtoField(label = Message.Label.REPEATED, tag = 1)
	public final List<GroupMsgPushSub> sub;

	public static final List<GroupMsgPushSub> DEFAULT_SUB = Collections.emptyList();

	private GroupMsgPushSubRes(Builder builder) {
		this.sub = immutableCopyOf(builder.sub);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof GroupMsgPushSubRes))
			return false;
		GroupMsgPushSubRes o = (GroupMsgPushSubRes) other;
		return equals(sub, o.sub);
	}
	
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (sub != null ? sub.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	public static final class Builder extends Message.Builder<GroupMsgPushSubRes> {

		public List<GroupMsgPushSub> sub;

		public Builder() {

		}

		/**
		 * copyOf hands the builder its own mutable list, so entries can be added and a new
		 * response built without touching the source.
		 */
		public Builder(GroupMsgPushSubRes message) {
			super(message);
			if (message == null)
				return;
			this.sub = copyOf(message.sub);
		}

		public Builder sub(List<GroupMsgPushSub> sub) {
			this.sub = checkForNulls(sub);
			return this;
		}

		@Override
		public GroupMsgPushSubRes build() {
			return new GroupMsgPushSubRes(this);
		}
	}
}
