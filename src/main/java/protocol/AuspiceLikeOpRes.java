/*
 * Immutable Wire protobuf message reporting a like/dislike type, reusing AuspiceLikeOpReq.Type,
 * together with an unsigned 64-bit total. It is built through the nested Builder without
 * validation, and equals and hashCode cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuspiceLikeOpRes extends Message {

	/**
	 * The default, Like, matches the request's default.
	 */
	public static final AuspiceLikeOpReq.Type DEFAULT_TYPE = AuspiceLikeOpReq.Type.Like;

	@ProtoField(tag = 1, type = Datatype.ENUM)
	public final AuspiceLikeOpReq.Type type;

	public static final Long DEFAULT_TOTAL = 0L;

	/**
	 * UINT64 held in a Long: totals above Long.MAX_VALUE would read as negative.
	 */
	@ProtoField(tag = 2, type = Datatype.UINT64)
	public final Long total;

	private AuspiceLikeOpRes(Builder builder) {
		type = builder.type;
		total = builder.total;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuspiceLikeOpRes))
			return false;
		AuspiceLikeOpRes v = (AuspiceLikeOpRes) o;
		return equals(type, v.type) && equals(total, v.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The enum's identity-based hash makes the cached value process-specific.
			result = (type != null ? type.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AuspiceLikeOpRes> {

		public AuspiceLikeOpReq.Type type;
		public Long total;

		public Builder() {
		}
		
		public Builder(AuspiceLikeOpRes res) {
			super(res);
			if (res == null)
				return;
			this.type = res.type;
			this.total = res.total;
		}
		
		public Builder type(AuspiceLikeOpReq.Type type) {
			this.type = type;
			return this;
		}
		
		public Builder total(Long total) {
			this.total = total;
			return this;
		}
		
		@Override
		public AuspiceLikeOpRes build() {
			return new AuspiceLikeOpRes(this);
		}
		
	}
}
