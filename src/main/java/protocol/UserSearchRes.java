/*
 * Holds one user search result as an immutable protobuf message for the Wire runtime: the query
 * echo (keyword, sex, sort field and order, location, online and showing flags), paging numbers
 * and the matched UserInfo list. Callers fill a Builder field by field, through its chained
 * setters or its public fields, then call build, which hands the builder to the private
 * constructor. The Builder copy constructor goes the other way, reopening an existing message for
 * edits. equals and hashCode read the same twelve fields, so a new field must be added to the
 * builder, both constructors, equals and hashCode together.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserSearchRes extends Message {

	/**
	 * The DEFAULT_ constants are not applied by the builder or constructor shown here; a field
	 * never set stays null in the built message, and these give the value a reader should assume
	 * for it.
	 */
	public static final String DEFAULT_KEYWORD = "";
	public static final String DEFAULT_LOCATION = "";
	public static final Integer DEFAULT_TOTALRESULTS = 0;
	public static final Integer DEFAULT_INDEX = 0;
	public static final List<UserInfo> DEFAULT_USERS = Collections.emptyList();
	public static final SexType DEFAULT_SEX = SexType.SexType_Unknow;
	public static final UserSortBy DEFAULT_SORTBY = UserSortBy.UserSortByDefault;
	public static final UserSortOrderBy DEFAULT_ORDERBY = UserSortOrderBy.UserSortOrderByDesc;
	public static final Boolean DEFAULT_ONLINE = false;
	public static final Boolean DEFAULT_SHOWING = false;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final Long DEFAULT_SORTKEY = 0L;

	/**
	 * Tag numbers identify fields in the encoded bytes, so changing one breaks reading data
	 * written with the old number.
	 */
	@ProtoField(tag = 1, type = STRING)
	public final String keyword;

	/**
	 * UINT32 is unsigned on the wire but held in a signed Integer, so counts of 2^31 or more read
	 * back negative.
	 */
	@ProtoField(tag = 2, type = UINT32)
	public final Integer totalresults;

	@ProtoField(tag = 3, type = UINT32)
	public final Integer index;

	@ProtoField(tag = 4, label = REPEATED)
	public final List<UserInfo> users;

	@ProtoField(tag = 5, type = ENUM)
	public final SexType sex;

	@ProtoField(tag = 6, type = ENUM)
	public final UserSortBy sortby;

	@ProtoField(tag = 7, type = ENUM)
	public final UserSortOrderBy orderby;

	@ProtoField(tag = 8, type = STRING)
	public final String location;

	@ProtoField(tag = 9, type = BOOL)
	public final Boolean online;

	@ProtoField(tag = 10, type = BOOL)
	public final Boolean showing;

	@ProtoField(tag = 11, type = UINT32)
	public final Integer fetchs;

	@ProtoField(tag = 12, type = INT64)
	public final Long sortkey;

	/**
	 * Only users goes through immutableCopyOf instead of direct assignment; every other field
	 * holds a String, Integer, Long, Boolean or enum value, none of which can be changed
	 * afterwards.
	 */
	private UserSearchRes(Builder builder) {
		this.keyword = builder.keyword;
		this.totalresults = builder.totalresults;
		this.index = builder.index;
		this.users = immutableCopyOf(builder.users);
		this.sex = builder.sex;
		this.sortby = builder.sortby;
		this.orderby = builder.orderby;
		this.location = builder.location;
		this.online = builder.online;
		this.showing = builder.showing;
		this.fetchs = builder.fetchs;
		this.sortkey = builder.sortkey;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserSearchRes)) {
			return false;
		}
		UserSearchRes o = (UserSearchRes) other;
		return equals(keyword, o.keyword)
				&& equals(totalresults, o.totalresults)
				&& equals(index, o.index) && equals(users, o.users)
				&& equals(sex, o.sex) && equals(sortby, o.sortby)
				&& equals(orderby, o.orderby) && equals(location, o.location)
				&& equals(online, o.online) && equals(showing, o.showing)
				&& equals(fetchs, o.fetchs) && equals(sortkey, o.sortkey);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
		// a result that happens to be 0 is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = keyword != null ? keyword.hashCode() : 0;
			result = result * 37
					+ (totalresults != null ? totalresults.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			// A null users list adds 1, the same as an empty list, because List.hashCode of an
			// empty list is 1, so null and empty lists hash alike.
			result = result * 37 + (users != null ? users.hashCode() : 1);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
			result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
			result = result * 37 + (location != null ? location.hashCode() : 0);
			result = result * 37 + (online != null ? online.hashCode() : 0);
			result = result * 37 + (showing != null ? showing.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (sortkey != null ? sortkey.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserSearchRes> {

		public String keyword;
		public Integer totalresults;
		public Integer index;
		public List<UserInfo> users;
		public SexType sex;
		public UserSortBy sortby;
		public UserSortOrderBy orderby;
		public String location;
		public Boolean online;
		public Boolean showing;
		public Integer fetchs;
		public Long sortkey;

		public Builder() {
		}

		/**
		 * Reopens an existing message for editing: super(message) runs first, a null message
		 * leaves every field null, and users goes through copyOf rather than being shared
		 * directly.
		 */
		public Builder(UserSearchRes message) {
			super(message);
			if (message == null)
				return;

			this.keyword = message.keyword;
			this.totalresults = message.totalresults;
			this.index = message.index;
			this.users = copyOf(message.users);
			this.sex = message.sex;
			this.sortby = message.sortby;
			this.orderby = message.orderby;
			this.location = message.location;
			this.online = message.online;
			this.showing = message.showing;
			this.fetchs = message.fetchs;
			this.sortkey = message.sortkey;
		}

		public Builder keyword(String keyword) {
			this.keyword = keyword;
			return this;
		}

		public Builder totalresults(Integer totalresults) {
			this.totalresults = totalresults;
			return this;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		/**
		 * The list is passed through checkForNulls before it is stored, unlike the other setters,
		 * which store their argument as given, null included.
		 */
		public Builder users(List<UserInfo> users) {
			this.users = checkForNulls(users);
			return this;
		}

		public Builder sex(SexType sex) {
			this.sex = sex;
			return this;
		}

		public Builder sortby(UserSortBy sortby) {
			this.sortby = sortby;
			return this;
		}

		public Builder orderby(UserSortOrderBy orderby) {
			this.orderby = orderby;
			return this;
		}

		public Builder location(String location) {
			this.location = location;
			return this;
		}

		public Builder online(Boolean online) {
			this.online = online;
			return this;
		}

		public Builder showing(Boolean showing) {
			this.showing = showing;
			return this;
		}

		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		public Builder sortkey(Long sortkey) {
			this.sortkey = sortkey;
			return this;
		}

		@Override
		public UserSearchRes build() {
			return new UserSearchRes(this);
		}
	}
}
