/*
 * Immutable Wire protobuf message pairing two required string fields, key and value, built through
 * the nested Builder. build() validates that both are set before the private constructor copies
 * them; equals and hashCode compare and combine both strings.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AndroidMoreUpdateModifyReq extends Message {

	public static final String DEFAULT_KEY = "";

	@ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
	public final String key;

	public static final String DEFAULT_VALUE = "";

	@ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
	public final String value;

	private AndroidMoreUpdateModifyReq(Builder builder) {
		key = builder.key;
		value = builder.value;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AndroidMoreUpdateModifyReq))
			return false;
		AndroidMoreUpdateModifyReq v = (AndroidMoreUpdateModifyReq) o;
		return equals(key, v.key) && equals(value, v.value);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is cached in the inherited field after the first call. Because 0 doubles as
		// "not computed", a pair whose combined hash is 0 is recomputed on every call.
		if (result == 0) {
			result = (key != null ? key.hashCode() : 0);
			result = result * 37 + (value != null ? value.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AndroidMoreUpdateModifyReq> {

		public String key, value;

		public Builder() {
		}
		
		public Builder(AndroidMoreUpdateModifyReq req) {
			super(req);
			if (req == null)
				return;
			key = req.key;
			value = req.value;
		}
		
		public Builder key(String key) {
			this.key = key;
			return this;
		}

		public Builder value(String value) {
			this.value = value;
			return this;
		}
		
		@Override
		public AndroidMoreUpdateModifyReq build() {
			// Both fields are required, so a null key or value stops the build; an empty string is
			// non-null and passes.
			checkRequiredFields();
			return new AndroidMoreUpdateModifyReq(this);
		}
	}
}
