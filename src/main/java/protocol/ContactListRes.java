/*
 * Wire response for a contact-list sync: a required latest revision, an optional full ContactList,
 * and a repeated list of ContactIncrement updates. Values flow from the Builder into the private
 * constructor, which keeps increments as an immutable copy. build() enforces only revision, so a
 * response may carry the full list, increments, both or neither.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ContactListRes extends Message {

	public static final Long DEFAULT_REVISION = 0L;
	public static final List<ContactIncrement> DEFAULT_INCREMENTS = Collections.emptyList();

	/**
	 * 好友信息的最新版本号
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
	public final Long revision;

	/**
	 * 好友列表
	 */
	@ProtoField(tag = 2)
	public final ContactList contactList;

	/**
	 * 增量列表
	 */
	@ProtoField(tag = 3, label = Label.REPEATED)
	public final List<ContactIncrement> increments;

	private ContactListRes(Builder builder) {
		this.revision = builder.revision;
		this.contactList = builder.contactList;
		// Only increments is copied into an immutable list; contactList is stored by reference.
		this.increments = immutableCopyOf(builder.increments);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ContactListRes))
			return false;
		ContactListRes other = (ContactListRes) o;
		return equals(revision, other.revision) && equals(contactList, other.contactList)
				&& equals(increments, other.increments);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = revision != null ? revision.hashCode() : 0;
			hashCode = hashCode * 37 + (contactList != null ? contactList.hashCode() : 0);
			// A null increments list contributes 1, while the other null fields contribute 0. With
			// revision 3L and both other fields null, the hash is (3*37+0)*37+1 = 4108.
			hashCode = hashCode * 37 + (increments != null ? increments.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ContactListRes> {

		public Long revision;
		public ContactList contactList;
		public List<ContactIncrement> increments;

		public Builder() {
		}

		public Builder(ContactListRes message) {
			super(message);
			if (message == null)
				return;
			this.revision = message.revision;
			this.contactList = message.contactList;
			this.increments = copyOf(message.increments);
		}

		/**
		 * 好友信息的最新版本号
		 */
		public Builder revision(Long revision) {
			this.revision = revision;
			return this;
		}

		/**
		 * 好友列表
		 */
		public Builder contactList(ContactList contactList) {
			this.contactList = contactList;
			return this;
		}

		/**
		 * 增量列表
		 */
		public Builder increments(List<ContactIncrement> increments) {
			// Rejects a list with a null element before storing it.
			this.increments = checkForNulls(increments);
			return this;
		}

		@Override
		public ContactListRes build() {
			// Throws if revision is missing; contactList and increments may be absent.
			checkRequiredFields();
			return new ContactListRes(this);
		}
	}
}
