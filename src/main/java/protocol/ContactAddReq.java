/*
 * Immutable Wire protobuf message for a contact-add request, carrying a single required UINT64
 * uid. Instances come only from the nested Builder, whose build() checks that uid is set before
 * copying it into the message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactAddReq extends Message {

	/**
	 * The value readers assume for an absent uid; build() never applies it.
	 */
	public static final Long DEFAULT_UID = 0L;

	/**
	 * 添加的好友UID
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
	public final Long uid;

	private ContactAddReq(Builder builder) {
		this.uid = builder.uid;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ContactAddReq))
			return false;
		return equals(uid, ((ContactAddReq) o).uid);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited field, but 0 means "not computed", so a uid of 0L
		// (hash 0) is recomputed on every call.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (uid != null ? uid.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ContactAddReq> {

		public Long uid;

		public Builder() {
		}

		public Builder(ContactAddReq message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
		}

		/**
		 * 添加的好友UID
		 */
		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		@Override
		public ContactAddReq build() {
			checkRequiredFields();
			return new ContactAddReq(this);
		}
	}
}
