/*
 * Immutable Wire protobuf message with three optional fields: uid plus index and fetchs, which
 * look like a paging window. Callers build it through the nested Builder. build() performs no
 * validation, and equals and hashCode are defined over all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuspiceCommentListReq extends Message {

	public static final Long DEFAULT_UID = 0L;

	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long uid;

	public static final Integer DEFAULT_INDEX = 0;

	/**
	 * UINT32 is held in a signed Integer, so wire values above Integer.MAX_VALUE read as negative
	 * numbers.
	 */
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer index;

	public static final Integer DEFAULT_FETCHS = 0;

	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer fetchs;

	private AuspiceCommentListReq(Builder builder) {
		this.uid = builder.uid;
		this.index = builder.index;
		this.fetchs = builder.fetchs;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuspiceCommentListReq))
			return false;
		AuspiceCommentListReq v = (AuspiceCommentListReq) o;
		return equals(uid, v.uid) && equals(index, v.index) && equals(fetchs, v.fetchs);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: uid=5L hashes to 5, index=0, fetchs=20, giving (5*37+0)*37+20 = 6865; a null
		// field contributes 0.
		if (result == 0) {
			result = (uid != null ? uid.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AuspiceCommentListReq> {

		public Long uid;
		public Integer index;
		public Integer fetchs;

		public Builder() {
		}
		
		public Builder(AuspiceCommentListReq req) {
			super(req);
			if (req == null)
				return;
			uid = req.uid;
			index = req.index;
			fetchs = req.fetchs;
		}
		
		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}
		
		public Builder index(Integer index) {
			this.index = index;
			return this;
		}
		
		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}
		
		@Override
		public AuspiceCommentListReq build() {
			// All fields are optional, so unset ones simply stay null.
			return new AuspiceCommentListReq(this);
		}
	}
}
