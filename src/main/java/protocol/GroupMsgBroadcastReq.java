/*
 * Wraps a single MessageBody as an immutable Wire message, built through its Builder and compared
 * by that body alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgBroadcastReq extends Message {
	/**
	 * The field is optional and build() runs no required-field check, so a request with a null
	 * messageBody can be built.
	 */
	@ProtoField(tag = 1)
	public final MessageBody messageBody;

	private GroupMsgBroadcastReq(Builder builder) {
		this.messageBody = builder.messageBody;
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof GroupMsgBroadcastReq))
			return false;
		GroupMsgBroadcastReq o = (GroupMsgBroadcastReq) other;
		return equals(messageBody, o.messageBody);
	}
	
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (messageBody != null ? messageBody.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	public static final class Builder extends Message.Builder<GroupMsgBroadcastReq> {
		public MessageBody messageBody;

		public Builder() {

		}

		public Builder(GroupMsgBroadcastReq message) {
			super(message);
			if (message == null)
				return;
			this.messageBody = message.messageBody;
		}

		public Builder messageBody(MessageBody messageBody) {
			this.messageBody = messageBody;
			return this;
		}

		@Override
		public GroupMsgBroadcastReq build() {
			return new GroupMsgBroadcastReq(this);
		}
	}
}
