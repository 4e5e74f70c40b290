/*
 * Wire request for a paged contact search. index and fetchs select the page, state, uid and
 * peeruid filter it, and sortby with orderby choose the ordering. Every field is optional, so
 * build() runs no required-field check and any unset field stays null. The DEFAULT_ constants give
 * the values readers would apply instead, such as sorting by time in descending order. Tags skip 4
 * and 7; the tag numbers, not the names, identify fields on the wire.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactListSearchReq extends Message {

	/**
	 * The start index and fetch count readers assume when unset. Both are UINT32 on the wire but
	 * held as Integer.
	 */
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final ContactState DEFAULT_STATE = ContactState.Contact_None;
	public static final Long DEFAULT_UID = 0L;
	public static final Long DEFAULT_PEERUID = 0L;
	public static final ContactListSortBy DEFAULT_SORTBY = ContactListSortBy.ContactListSortByTime;
	public static final ContactListOrderBy DEFAULT_ORDERBY = ContactListOrderBy.ContactListOrderByDesc;

	/**
	 * 起始索引
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer index;

	/**
	 * 一次取值的个数
	 */
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer fetchs;

	/**
	 * 关注状态
	 */
	@ProtoField(tag = 3, type = Datatype.ENUM)
	public final ContactState state;

	/**
	 * 用户UID
	 */
	@ProtoField(tag = 5, type = Datatype.UINT64)
	public final Long uid;

	/**
	 * 对端的UID
	 */
	@ProtoField(tag = 6, type = Datatype.UINT64)
	public final Long peeruid;

	/**
	 * 排序字段
	 */
	@ProtoField(tag = 8, type = Datatype.ENUM)
	public final ContactListSortBy sortby;

	/**
	 * 升序降序
	 */
	@ProtoField(tag = 9, type = Datatype.ENUM)
	public final ContactListOrderBy orderby;

	/**
	 * Stores each builder value unchanged, with no defaults and no range checks; a null fetchs or
	 * a negative index passes straight through.
	 */
	private ContactListSearchReq(Builder builder) {
		this.index = builder.index;
		this.fetchs = builder.fetchs;
		this.state = builder.state;
		this.uid = builder.uid;
		this.peeruid = builder.peeruid;
		this.sortby = builder.sortby;
		this.orderby = builder.orderby;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ContactListSearchReq))
			return false;
		ContactListSearchReq other = (ContactListSearchReq) o;
		// All seven fields take part in equality, so two requests for the same page that differ
		// only in orderby are unequal.
		return equals(index, other.index) && equals(fetchs, other.fetchs) && equals(state, other.state)
				&& equals(uid, other.uid) && equals(peeruid, other.peeruid) && equals(sortby, other.sortby)
				&& equals(orderby, other.orderby);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Folds the seven fields in declaration order, multiplying by 37 at each step, with
			// null counting as 0. For index 0, fetchs 20 and everything else null, the hash is
			// 20*37^5 = 1,386,879,140; larger inputs wrap through int overflow.
			hashCode = index != null ? index.hashCode() : 0;
			hashCode = hashCode * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			hashCode = hashCode * 37 + (state != null ? state.hashCode() : 0);
			hashCode = hashCode * 37 + (uid != null ? uid.hashCode() : 0);
			hashCode = hashCode * 37 + (peeruid != null ? peeruid.hashCode() : 0);
			hashCode = hashCode * 37 + (sortby != null ? sortby.hashCode() : 0);
			hashCode = hashCode * 37 + (orderby != null ? orderby.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ContactListSearchReq> {

		public Integer index;
		public Integer fetchs;
		public ContactState state;
		public Long uid;
		public Long peeruid;
		public ContactListSortBy sortby;
		public ContactListOrderBy orderby;

		public Builder() {
		}

		public Builder(ContactListSearchReq message) {
			super(message);
			if (message == null)
				return;
			this.index = message.index;
			this.fetchs = message.fetchs;
			this.state = message.state;
			this.uid = message.uid;
			this.peeruid = message.peeruid;
			this.sortby = message.sortby;
			this.orderby = message.orderby;
		}

		/**
		 * 起始索引
		 */
		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		/**
		 * 一次取值的个数
		 */
		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		/**
		 * 关注状态
		 */
		public Builder state(ContactState state) {
			this.state = state;
			return this;
		}

		/**
		 * 用户UID
		 */
		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		/**
		 * 对端的UID
		 */
		public Builder peeruid(Long peeruid) {
			this.peeruid = peeruid;
			return this;
		}

		/**
		 * 排序字段
		 */
		public Builder sortby(ContactListSortBy sortby) {
			this.sortby = sortby;
			return this;
		}

		/**
		 * 升序降序
		 */
		public Builder orderby(ContactListOrderBy orderby) {
			this.orderby = orderby;
			return this;
		}

		@Override
		public ContactListSearchReq build() {
			// No required-field check, so an empty builder builds a request with every field null.
			return new ContactListSearchReq(this);
		}
	}
}
