/*
 * Immutable Wire protobuf message with two optional fields, a uid and a string content, assembled
 * through the nested Builder and compared field by field. Neither field is required, so build()
 * constructs the message without validation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuspiceCommentAddReq extends Message {

	public static final Long DEFAULT_UID = 0L;

	/**
	 * UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE appear negative in
	 * Java.
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long uid;

	public static final String DEFAULT_CONTENT = "";

	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String content;

	private AuspiceCommentAddReq(Builder builder) {
		uid = builder.uid;
		content = builder.content;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuspiceCommentAddReq))
			return false;
		AuspiceCommentAddReq v = (AuspiceCommentAddReq) o;
		return equals(uid, v.uid) && equals(content, v.content);
	}

	@Override
	public int hashCode() {
		// Hash is computed once from uid and content, 37 as multiplier, with null fields
		// contributing 0, then cached.
		int result = hashCode;
		if (result == 0) {
			result = (uid != null ? uid.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AuspiceCommentAddReq> {

		public Long uid;
		public String content;

		public Builder() {
		}
		
		public Builder(AuspiceCommentAddReq req) {
			super(req);
			if (req == null)
				return;
			uid = req.uid;
			content = req.content;
		}
		
		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}
		
		public Builder content(String content) {
			this.content = content;
			return this;
		}
		
		@Override
		public AuspiceCommentAddReq build() {
			// No required-field check here: uid and content may both be null in the built message.
			return new AuspiceCommentAddReq(this);
		}
	}
}
