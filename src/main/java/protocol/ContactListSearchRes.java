/*
 * Wire response to a contact search: the required total count, one page of ContactInfo entries,
 * and echoes of the paging, filter and ordering fields from ContactListSearchReq. The builder
 * collects the values and the private constructor stores contacts as an immutable copy. build()
 * throws only when totalresults is missing. There is no fetchs field, and state uses tag 4 where
 * the request uses tag 3, so tags must be matched per message, not across them.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ContactListSearchRes extends Message {

	public static final Integer DEFAULT_TOTALRESULTS = 0;
	public static final List<ContactInfo> DEFAULT_CONTACTS = Collections.emptyList();
	public static final Integer DEFAULT_INDEX = 0;
	public static final ContactState DEFAULT_STATE = ContactState.Contact_None;
	public static final Long DEFAULT_UID = 0L;
	public static final Long DEFAULT_PEERUID = 0L;
	public static final ContactListSortBy DEFAULT_SORTBY = ContactListSortBy.ContactListSortByTime;
	public static final ContactListOrderBy DEFAULT_ORDERBY = ContactListOrderBy.ContactListOrderByDesc;

	/**
	 * 结果的总数
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer totalresults;

	/**
	 * 返回的好友列表
	 */
	@ProtoField(tag = 2, label = Label.REPEATED)
	public final List<ContactInfo> contacts;

	/**
	 * 起始索引
	 */
	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer index;

	/**
	 * 关注状态
	 */
	@ProtoField(tag = 4, type = Datatype.ENUM)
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

	private ContactListSearchRes(Builder builder) {
		this.totalresults = builder.totalresults;
		// Only contacts is copied into an immutable list, so later changes to the list handed to
		// the builder don't alter the message.
		this.contacts = immutableCopyOf(builder.contacts);
		this.index = builder.index;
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
		if (!(o instanceof ContactListSearchRes))
			return false;
		ContactListSearchRes other = (ContactListSearchRes) o;
		// Contact lists are compared element by element in order, so the same contacts in a
		// different order make two responses unequal.
		return equals(totalresults, other.totalresults) && equals(contacts, other.contacts) && equals(index, other.index)
				&& equals(state, other.state) && equals(uid, other.uid) && equals(peeruid, other.peeruid)
				&& equals(sortby, other.sortby) && equals(orderby, other.orderby);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = totalresults != null ? totalresults.hashCode() : 0;
			// A null contacts list contributes 1 instead of 0; every other null field contributes
			// 0.
			hashCode = hashCode * 37 + (contacts != null ? contacts.hashCode() : 1);
			hashCode = hashCode * 37 + (index != null ? index.hashCode() : 0);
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

	public static final class Builder extends Message.Builder<ContactListSearchRes> {

		public Integer totalresults;
		public List<ContactInfo> contacts;
		public Integer index;
		public ContactState state;
		public Long uid;
		public Long peeruid;
		public ContactListSortBy sortby;
		public ContactListOrderBy orderby;

		public Builder() {
		}

		public Builder(ContactListSearchRes message) {
			super(message);
			if (message == null)
				return;
			this.totalresults = message.totalresults;
			// Takes a copy of the message's list so the builder can change it while the message
			// keeps its own.
			this.contacts = copyOf(message.contacts);
			this.index = message.index;
			this.state = message.state;
			this.uid = message.uid;
			this.peeruid = message.peeruid;
			this.sortby = message.sortby;
			this.orderby = message.orderby;
		}

		/**
		 * 结果的总数
		 */
		public Builder totalresults(Integer totalresults) {
			this.totalresults = totalresults;
			return this;
		}

		/**
		 * 返回的好友列表
		 */
		public Builder contacts(List<ContactInfo> contacts) {
			// Rejects a list containing null entries before storing it.
			this.contacts = checkForNulls(contacts);
			return this;
		}

		/**
		 * 起始索引
		 */
		public Builder index(Integer index) {
			this.index = index;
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
		public ContactListSearchRes build() {
			// Throws when totalresults is null; an unset contacts list and null filter fields
			// still build.
			checkRequiredFields();
			return new ContactListSearchRes(this);
		}
	}
}
