/*
 * Immutable Wire protobuf message carrying an optional uid and a Type enum with two values, Like
 * and Dislike. The nested Builder assembles it and build() does no validation. The Type enum is
 * reused by AuspiceLikeOpRes, so its numeric values are shared by both messages.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class AuspiceLikeOpReq extends Message {

	public static final Long DEFAULT_UID = 0L;

	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long uid;

	/**
	 * Like is the declared default for an absent type field.
	 */
	public static final Type DEFAULT_TYPE = Type.Like;

	@ProtoField(tag = 2, type = Datatype.ENUM)
	public final Type type;

	public enum Type implements ProtoEnum {

		/**
		 * The numbers in parentheses are the wire values, mirrored by the *_VALUE constants below.
		 */
		Like(1), Dislike(2);

		public static final int Dislike_VALUE = 2;
		public static final int Like_VALUE = 1;

		private final int value;

		private Type(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}
		
		/**
		 * Maps a wire number back to a constant, returning null for any other number: valueOf(2)
		 * gives Dislike, valueOf(3) gives null. This int overload sits beside the enum's built-in
		 * valueOf(String).
		 */
		public static Type valueOf(int value) {
			switch (value) {
			case 1:  return Like;
			case 2:  return Dislike;
			default: return null;
			}
		}
	}

	private AuspiceLikeOpReq(Builder builder) {
		uid = builder.uid;
		type = builder.type;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuspiceLikeOpReq))
			return false;
		AuspiceLikeOpReq v = (AuspiceLikeOpReq) o;
		return equals(uid, v.uid) && equals(type, v.type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (uid != null ? uid.hashCode() : 0);
			// Enum hashCode is identity-based, so this hash is stable within one process but may
			// differ between runs.
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AuspiceLikeOpReq> {

		public Long uid;
		public Type type;

		public Builder() {
		}
		
		public Builder(AuspiceLikeOpReq req) {
			super(req);
			if (req == null)
				return;
			uid = req.uid;
			type = req.type;
		}
		
		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}
		
		public Builder type(Type type) {
			this.type = type;
			return this;
		}
		
		@Override
		public AuspiceLikeOpReq build() {
			return new AuspiceLikeOpReq(this);
		}
	}

}
