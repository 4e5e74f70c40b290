/*
 * Wraps a single newtask flag in an immutable Wire message with a Builder; equality and the hash
 * depend on that flag alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;

public final class UserTaskCheckRes extends Message {

	/**
	 * An unset flag stays null in the built message rather than taking this value.
	 */
	public static final Boolean DEFAULT_NEWTASK = false;

	@ProtoField(tag = 1, type = BOOL)
	public final Boolean newtask;

	private UserTaskCheckRes(Builder builder) {
		this.newtask = builder.newtask;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserTaskCheckRes)) {
			return false;
		}
		UserTaskCheckRes o = (UserTaskCheckRes) other;
		return equals(newtask, o.newtask);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Boolean.hashCode gives 1231 for true and 1237 for false, so either set value caches
			// a nonzero hash; only a null flag yields 0 and is recomputed each time.
			result = newtask != null ? newtask.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserTaskCheckRes> {

		public Boolean newtask;

		public Builder() {
		}

		public Builder(UserTaskCheckRes message) {
			super(message);
			if (message == null)
				return;

			this.newtask = message.newtask;
		}

		public Builder newtask(Boolean newtask) {
			this.newtask = newtask;
			return this;
		}

		@Override
		public UserTaskCheckRes build() {
			return new UserTaskCheckRes(this);
		}
	}
}
