/*
 * Wire message reporting the outcome of a blacklist operation: the affected uid and the resulting
 * ContactState. Both fields are optional, so either may be null on the built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactBlackOpRes extends Message {

	public static final Long DEFAULT_UID = 0L;
	/**
	 * The state readers assume when none is sent; the constructor does not substitute it, so an
	 * unset state stays null.
	 */
	public static final ContactState DEFAULT_STATE = ContactState.Contact_None;

	/**
	 * 操作的好友UID
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long uid;

	/**
	 * 状态
	 */
	@ProtoField(tag = 2, type = Datatype.ENUM)
	public final ContactState state;

	private ContactBlackOpRes(Builder builder) {
		this.uid = builder.uid;
		this.state = builder.state;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ContactBlackOpRes))
			return false;
		ContactBlackOpRes other = (ContactBlackOpRes) o;
		return equals(uid, other.uid) && equals(state, other.state);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = uid != null ? uid.hashCode() : 0;
			// The order of fields matters for the hash: uid first, then state, multiplying by 37
			// at each step. A null field adds 0.
			hashCode = hashCode * 37 + (state != null ? state.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ContactBlackOpRes> {

		public Long uid;
		public ContactState state;

		public Builder() {
		}

		public Builder(ContactBlackOpRes message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.state = message.state;
		}

		/**
		 * 操作的好友UID
		 */
		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		/**
		 * 状态
		 */
		public Builder state(ContactState state) {
			this.state = state;
			return this;
		}

		@Override
		public ContactBlackOpRes build() {
			// There is no checkRequiredFields call; with no REQUIRED fields, any mix of set and
			// unset fields builds.
			return new ContactBlackOpRes(this);
		}
	}
}
