/*
 * Immutable Wire protobuf message returning index and total counters plus a repeated list of
 * AuspiceCommentRecord entries. The nested Builder collects the values. build() hands them to the
 * private constructor, which freezes the list; equals and hashCode cover all three fields, and the
 * copying Builder constructor supports deriving a changed copy.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AuspiceCommentListRes extends Message {

	public static final Integer DEFAULT_INDEX = 0;

	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer index;

	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer total;
	
	public static final List<AuspiceCommentRecord> DEFAULT_RECORDS = Collections.<AuspiceCommentRecord>emptyList();

	@ProtoField(tag = 3, label = Label.REPEATED)
	public final List<AuspiceCommentRecord> records;

	private AuspiceCommentListRes(Builder builder) {
		index = builder.index;
		total = builder.total;
		// The list is stored as a read-only copy, so the builder's list can change afterwards
		// without affecting this message.
		records = immutableCopyOf(builder.records);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuspiceCommentListRes))
			return false;
		AuspiceCommentListRes v = (AuspiceCommentListRes) o;
		return equals(index, v.index) && equals(total, v.total) && equals(records, v.records);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (index != null ? index.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			// A null list contributes 1, the same as an empty list's own hash, so both cases hash
			// alike.
			result = result * 37 + (records != null ? records.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AuspiceCommentListRes> {

		public Integer index;
		public Integer total;
		public List<AuspiceCommentRecord> records;

		public Builder() {
		}
		
		public Builder(AuspiceCommentListRes res) {
			super(res);
			if (res == null)
				return;
			this.index = res.index;
			this.total = res.total;
			// The builder receives its own copy of the records instead of the message's read-only
			// list.
			this.records = copyOf(res.records);
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}
		
		public Builder total(Integer total) {
			this.total = total;
			return this;
		}
		
		public Builder records(List<AuspiceCommentRecord> records) {
			// The incoming list is screened for null elements before the builder keeps it.
			this.records = checkForNulls(records);
			return this;
		}

		@Override
		public AuspiceCommentListRes build() {
			return new AuspiceCommentListRes(this);
		}
	}
}
