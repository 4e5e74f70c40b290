/*
 * Carries one dated count as an immutable Wire message, built through its Builder and compared on
 * both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserStatItems extends Message {

	public static final String DEFAULT_DATE = "";
	public static final Integer DEFAULT_NUMBER = 0;

	@ProtoField(tag = 1, type = STRING)
	public final String date;

	@ProtoField(tag = 2, type = UINT32)
	public final Integer number;

	private UserStatItems(Builder builder) {
		this.date = builder.date;
		this.number = builder.number;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserStatItems)) {
			return false;
		}
		UserStatItems o = (UserStatItems) other;
		return equals(date, o.date) && equals(number, o.number);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For a null date and a number of 5 the result is 0 * 37 + 5 = 5. A total of 0, as
			// when both fields are null, is recomputed on each call, since 0 marks an empty cache.
			result = date != null ? date.hashCode() : 0;
			result = result * 37 + (number != null ? number.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserStatItems> {

		public String date;
		public Integer number;

		public Builder() {
		}

		/**
		 * A null message gives an empty builder; otherwise both fields are taken over for editing.
		 */
		public Builder(UserStatItems message) {
			super(message);
			if (message == null)
				return;

			this.date = message.date;
			this.number = message.number;
		}

		public Builder date(String date) {
			this.date = date;
			return this;
		}

		public Builder number(Integer number) {
			this.number = number;
			return this;
		}

		@Override
		public UserStatItems build() {
			return new UserStatItems(this);
		}
	}
}
