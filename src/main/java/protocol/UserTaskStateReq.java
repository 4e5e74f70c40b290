/*
 * Carries a disableAppRate flag and a version number as an immutable Wire message, built through
 * its Builder and compared on both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserTaskStateReq extends Message {

	/**
	 * These are not applied when building: unset fields stay null.
	 */
	public static final Boolean DEFAULT_DISABLEAPPRATE = false;
	public static final Integer DEFAULT_VERSION = 0;

	@ProtoField(tag = 1, type = BOOL)
	public final Boolean disableAppRate;

	@ProtoField(tag = 2, type = UINT32)
	public final Integer version;

	private UserTaskStateReq(Builder builder) {
		this.disableAppRate = builder.disableAppRate;
		this.version = builder.version;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserTaskStateReq)) {
			return false;
		}
		UserTaskStateReq o = (UserTaskStateReq) other;
		return equals(disableAppRate, o.disableAppRate)
				&& equals(version, o.version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The cached hash combines the flag's Boolean hash with the version, so true with
			// version 2 gives 1231 * 37 + 2 = 45549. Both fields null give 0, which is recomputed
			// on every call.
			result = disableAppRate != null ? disableAppRate.hashCode() : 0;
			result = result * 37 + (version != null ? version.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserTaskStateReq> {

		public Boolean disableAppRate;
		public Integer version;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, so it receives null as well when no message
		 * is given; otherwise both fields are carried over.
		 */
		public Builder(UserTaskStateReq message) {
			super(message);
			if (message == null)
				return;

			this.disableAppRate = message.disableAppRate;
			this.version = message.version;
		}

		public Builder disableAppRate(Boolean disableAppRate) {
			this.disableAppRate = disableAppRate;
			return this;
		}

		public Builder version(Integer version) {
			this.version = version;
			return this;
		}

		@Override
		public UserTaskStateReq build() {
			return new UserTaskStateReq(this);
		}
	}
}
