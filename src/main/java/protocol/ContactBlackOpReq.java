/*
 * Wire message asking to add a uid to, or remove it from, a blacklist, as the nested OpType
 * selects. The enum maps wire numbers 1 and 2 to its constants. uid is REQUIRED and checked by
 * build(); optype is optional and may stay null on the built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class ContactBlackOpReq extends Message {

	public static final Long DEFAULT_UID = 0L;
	/**
	 * Add is the value readers assume for an unset optype; the constructor copies a null optype
	 * through unchanged.
	 */
	public static final OpType DEFAULT_OPTYPE = OpType.Add;

	/**
	 * 操作的好友UID
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
	public final Long uid;

	/**
	 * 操作类型
	 */
	@ProtoField(tag = 2, type = Datatype.ENUM)
	public final OpType optype;

	/**
	 * 操作类型
	 */
	public enum OpType implements ProtoEnum {

		/**
		 * 添加到黑名单
		 */
		Add(1), 

		/**
		 * 从黑名单移除
		 */
		Remove(2);

		public static final int Add_VALUE = 1;
		public static final int Remove_VALUE = 2;

		private final int value;

		private OpType(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}
		
		/**
		 * Maps a wire number back to a constant: 1 gives Add and 2 gives Remove. Any other number,
		 * such as 0 or 3, gives null, which callers must handle.
		 */
		public static OpType valueOf(int value) {
			switch (value) {
			case 1:
				return OpType.Add;
			case 2:
				return OpType.Remove;
			default:
				return null;
			}
		}
	}

	private ContactBlackOpReq(Builder builder) {
		this.uid = builder.uid;
		this.optype = builder.optype;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ContactBlackOpReq))
			return false;
		ContactBlackOpReq other = (ContactBlackOpReq) o;
		return equals(uid, other.uid) && equals(optype, other.optype);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = uid != null ? uid.hashCode() : 0;
			// Folds the fields in order with multiplier 37: uid 5L and a null optype give 5*37+0 =
			// 185. A total of 0 is not cached.
			hashCode = hashCode * 37 + (optype != null ? optype.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ContactBlackOpReq> {

		public Long uid;
		public OpType optype;

		public Builder() {
		}

		public Builder(ContactBlackOpReq message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.optype = message.optype;
		}

		/**
		 * 操作的好友UID
		 */
		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		/**
		 * 操作类型
		 */
		public Builder optype(OpType optype) {
			this.optype = optype;
			return this;
		}

		@Override
		public ContactBlackOpReq build() {
			// Throws if uid was never set, since it is the only REQUIRED field here.
			checkRequiredFields();
			return new ContactBlackOpReq(this);
		}
	}
}
