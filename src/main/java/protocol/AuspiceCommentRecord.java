/*
 * Immutable Wire protobuf message describing one comment: id, a nested UserInfo message, text
 * content and a created value. It is built through the nested Builder without validation. equals
 * and hashCode delegate to UserInfo's own equals and hashCode for the nested field. Instances are
 * the element type carried in AuspiceCommentListRes.records.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuspiceCommentRecord extends Message {

	public static final Long DEFAULT_ID = 0L;

	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long id;

	/**
	 * Without a type attribute the field is encoded as a nested message of its declared class,
	 * UserInfo.
	 */
	@ProtoField(tag = 2)
	public final UserInfo userInfo;

	public static final String DEFAULT_CONTENT = "";

	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String content;

	public static final Long DEFAULT_CREATED = 0L;

	/**
	 * Unlike id, created uses signed INT64, so negative values keep their sign on the wire.
	 */
	@ProtoField(tag = 4, type = Datatype.INT64)
	public final Long created;

	private AuspiceCommentRecord(Builder builder) {
		id = builder.id;
		userInfo = builder.userInfo;
		content = builder.content;
		created = builder.created;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuspiceCommentRecord))
			return false;
		AuspiceCommentRecord v = (AuspiceCommentRecord) o;
		return equals(id, v.id) && equals(userInfo, v.userInfo)
				&& equals(content, v.content) && equals(created, v.created);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			// The nested message's own hash is folded in at each step as result*37 plus the field
			// hash, with null treated as 0.
			result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (created != null ? created.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AuspiceCommentRecord> {

		public Long id;
		public UserInfo userInfo;
		public String content;
		public Long created;

		public Builder() {
		}
		
		public Builder(AuspiceCommentRecord record) {
			super(record);
			if (record == null)
				return;
			id = record.id;
			// The builder shares the same UserInfo instance rather than a copy.
			userInfo = record.userInfo;
			content = record.content;
			created = record.created;
		}
		
		public Builder id(Long id) {
			this.id = id;
			return this;
		}
		
		public Builder userInfo(UserInfo userInfo) {
			this.userInfo = userInfo;
			return this;
		}
		
		public Builder content(String content) {
			this.content = content;
			return this;
		}
		
		public Builder created(Long created) {
			this.created = created;
			return this;
		}
		
		@Override
		public AuspiceCommentRecord build() {
			return new AuspiceCommentRecord(this);
		}
	}
}
