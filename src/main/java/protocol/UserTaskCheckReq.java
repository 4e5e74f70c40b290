/*
 * Wraps a single version number in an immutable Wire message with a Builder; equality and the hash
 * depend on that one field alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserTaskCheckReq extends Message {

	/**
	 * Not applied when building; an unset version stays null.
	 */
	public static final Integer DEFAULT_VERSION = 0;

	@ProtoField(tag = 1, type = UINT32)
	public final Integer version;

	private UserTaskCheckReq(Builder builder) {
		this.version = builder.version;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserTaskCheckReq)) {
			return false;
		}
		UserTaskCheckReq o = (UserTaskCheckReq) other;
		return equals(version, o.version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is just the version's Integer hash, so version 3 hashes to 3. A null or 0
			// version yields 0, which leaves the cache unset and repeats this branch on every
			// call.
			result = version != null ? version.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserTaskCheckReq> {

		public Integer version;

		public Builder() {
		}

		public Builder(UserTaskCheckReq message) {
			super(message);
			if (message == null)
				return;

			this.version = message.version;
		}

		public Builder version(Integer version) {
			this.version = version;
			return this;
		}

		@Override
		public UserTaskCheckReq build() {
			return new UserTaskCheckReq(this);
		}
	}
}
