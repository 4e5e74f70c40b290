/*
 * Immutable Wire protobuf request describing a user search, with every field optional. It holds a
 * keyword, paging by index and fetchs, filters on sex, location, online and showing, sort settings
 * sortby and orderby, and a sortkey. Values go into the nested Builder through chained setters or
 * by copying an existing request. build passes the Builder to the private constructor with no
 * required-field check, and the constructor also takes over the Builder's unknown fields. equals
 * compares all ten fields, and hashCode folds them in declaration order with multiplier 37,
 * caching the result once it is nonzero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserSearchReq extends Message {

    /**
     * The constructor substitutes none of these defaults, the enum ones included, so a field never
     * set stays null in the built request.
     */
    public static final String DEFAULT_KEYWORD = "";
    public static final String DEFAULT_LOCATION = "";
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final SexType DEFAULT_SEX = SexType.SexType_Unknow;
    public static final UserSortBy DEFAULT_SORTBY = UserSortBy.UserSortByDefault;
    public static final UserSortOrderBy DEFAULT_ORDERBY = UserSortOrderBy.UserSortOrderByDesc;
    public static final Boolean DEFAULT_ONLINE = false;
    public static final Boolean DEFAULT_SHOWING = false;
    public static final Long DEFAULT_SORTKEY = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String keyword;

    /**
     * index and fetchs are UINT32 held in a signed Integer, so a wire value above
     * Integer.MAX_VALUE appears as a negative Integer.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    /**
     * Tags jump from 3 to 5, so no field in this class is bound to tag 4.
     */
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final SexType sex;

    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final UserSortBy sortby;

    @ProtoField(tag = 7, type = Datatype.ENUM)
    public final UserSortOrderBy orderby;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String location;

    @ProtoField(tag = 9, type = Datatype.BOOL)
    public final Boolean online;

    @ProtoField(tag = 10, type = Datatype.BOOL)
    public final Boolean showing;

    @ProtoField(tag = 11, type = Datatype.INT64)
    public final Long sortkey;

    private UserSearchReq(Builder builder) {
        this.keyword = builder.keyword;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.sex = builder.sex;
        this.sortby = builder.sortby;
        this.orderby = builder.orderby;
        this.location = builder.location;
        this.online = builder.online;
        this.showing = builder.showing;
        this.sortkey = builder.sortkey;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserSearchReq)) return false;
        UserSearchReq o2 = (UserSearchReq) o;
        return equals(keyword, o2.keyword)
                && equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(sex, o2.sex)
                && equals(sortby, o2.sortby)
                && equals(orderby, o2.orderby)
                && equals(location, o2.location)
                && equals(online, o2.online)
                && equals(showing, o2.showing)
                && equals(sortkey, o2.sortkey);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = keyword != null ? keyword.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            // An enum's hashCode is the identity-based Object.hashCode, so this hash stays stable
            // within one process but can differ between runs, even for equal requests.
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
            result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (online != null ? online.hashCode() : 0);
            result = result * 37 + (showing != null ? showing.hashCode() : 0);
            result = result * 37 + (sortkey != null ? sortkey.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserSearchReq> {

        public String keyword;
        public Integer index;
        public Integer fetchs;
        public SexType sex;
        public UserSortBy sortby;
        public UserSortOrderBy orderby;
        public String location;
        public Boolean online;
        public Boolean showing;
        public Long sortkey;

        public Builder() {
        }

        /**
         * Each field reference is shared with the source; Strings, enums and boxed values are
         * immutable, so neither side can change the other through them.
         */
        public Builder(UserSearchReq message) {
            super(message);
            if (message == null) return;
            this.keyword = message.keyword;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.sex = message.sex;
            this.sortby = message.sortby;
            this.orderby = message.orderby;
            this.location = message.location;
            this.online = message.online;
            this.showing = message.showing;
            this.sortkey = message.sortkey;
        }

        /**
         * Each setter stores its argument as given, null included, and returns this for chaining;
         * no range check is made on values such as index or fetchs.
         */
        public Builder keyword(String keyword) {
            this.keyword = keyword;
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

        public Builder sortkey(Long sortkey) {
            this.sortkey = sortkey;
            return this;
        }

        @Override
        public UserSearchReq build() {
            // Nothing here is REQUIRED, so an untouched Builder builds a request whose ten fields
            // are all null.
            return new UserSearchReq(this);
        }
    }
}
