/*
 * Wire message wrapping a repeated list of ContactInfo at tag 2. The builder rejects lists
 * containing null elements. The constructor stores an immutable copy, so later edits to the
 * builder's list never reach a built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ContactList extends Message {

	public static final List<ContactInfo> DEFAULT_CONTACTS = Collections.emptyList();

	@ProtoField(tag = 2, label = Label.REPEATED)
	public final List<ContactInfo> contacts;

	private ContactList(Builder builder) {
		this.contacts = immutableCopyOf(builder.contacts);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ContactList))
			return false;
		return equals(contacts, ((ContactList) o).contacts);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list hashes as 1 rather than 0, the same convention ContactListRes and
			// ContactListSearchRes use for their repeated fields.
			hashCode = (contacts != null ? contacts.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ContactList> {

		public List<ContactInfo> contacts;

		public Builder() {
		}

		public Builder(ContactList message) {
			super(message);
			if (message == null)
				return;
			// Copies the message's list so the builder can be edited without touching the
			// immutable original.
			this.contacts = copyOf(message.contacts);
		}

		public Builder contacts(List<ContactInfo> contacts) {
			this.contacts = checkForNulls(contacts);
			return this;
		}

		@Override
		public ContactList build() {
			return new ContactList(this);
		}
	}
}
