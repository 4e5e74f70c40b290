/*
 * Wire message pairing a ContactInfo snapshot with the revision at which it changed, plus an
 * optional INT64 timestamp. revision and contact are REQUIRED, so build() rejects a builder
 * missing either; timestamp may stay null. ContactListRes carries a repeated list of these as its
 * increments.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactIncrement extends Message {

	public static final Long DEFAULT_REVISION = 0L;
	public static final Long DEFAULT_TIMESTAMP = 0L;

	/**
	 * 更新好友信息的版本号
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
	public final Long revision;

	/**
	 * 增量基准上的好友信息
	 */
	@ProtoField(tag = 2, label = Label.REQUIRED)
	public final ContactInfo contact;

	/**
	 * 更新好友信息的时间戳
	 */
	@ProtoField(tag = 3, type = Datatype.INT64)
	public final Long timestamp;

	private ContactIncrement(Builder builder) {
		this.revision = builder.revision;
		this.contact = builder.contact;
		this.timestamp = builder.timestamp;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ContactIncrement))
			return false;
		ContactIncrement other = (ContactIncrement) o;
		// Compares all three fields, with the nested ContactInfo compared through its own equals.
		// Two increments that differ only in timestamp are unequal.
		return equals(revision, other.revision) && equals(contact, other.contact) && equals(timestamp, other.timestamp);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = revision != null ? revision.hashCode() : 0;
			hashCode = hashCode * 37 + (contact != null ? contact.hashCode() : 0);
			// For example, revision 2L, a contact hash h and a null timestamp give (2*37+h)*37+0.
			// A result of 0 is recomputed on every call rather than cached.
			hashCode = hashCode * 37 + (timestamp != null ? timestamp.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ContactIncrement> {

		public Long revision;
		public ContactInfo contact;
		public Long timestamp;

		public Builder() {
		}

		public Builder(ContactIncrement message) {
			super(message);
			if (message == null)
				return;
			this.revision = message.revision;
			// Assigns the ContactInfo reference, so the builder and the source message share the
			// same nested object.
			this.contact = message.contact;
			this.timestamp = message.timestamp;
		}

		/**
		 * 更新好友信息的版本号
		 */
		public Builder revision(Long revision) {
			this.revision = revision;
			return this;
		}

		/**
		 * 增量基准上的好友信息
		 */
		public Builder contact(ContactInfo contact) {
			this.contact = contact;
			return this;
		}

		/**
		 * 更新好友信息的时间戳
		 */
		public Builder timestamp(Long timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		@Override
		public ContactIncrement build() {
			// Throws when revision or contact is null; timestamp is not checked.
			checkRequiredFields();
			return new ContactIncrement(this);
		}
	}
}
