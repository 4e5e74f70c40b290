/*
 * Defines an immutable protobuf message for a user's profile, serialized by the Wire runtime. It
 * holds identity, display text, sex and birthday, several timestamps, account and role values,
 * flags and five nested messages. Instances come only from the nested Builder: its build checks
 * required fields and passes itself to the private constructor, which copies every builder field
 * into a final field. equals and hashCode cover the same twenty-two fields, and the hash is cached
 * in the inherited hashCode field once computed. Fields that were never set stay null rather than
 * taking the DEFAULT_ values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfo extends Message {

    /**
     * Fallback values for absent scalar and enum fields. The constructor never substitutes them,
     * so a reader who needs a non-null value must apply these itself. The nested-message fields
     * have no default.
     */
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_LOCATION = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final String DEFAULT_MOBILEPHONE = "";
    public static final String DEFAULT_NICK = "";
    public static final String DEFAULT_SIGNATURE = "";
    public static final Long DEFAULT_UID = 0L;
    public static final SexType DEFAULT_SEX = SexType.SexType_Unknow;
    public static final Long DEFAULT_BIRTHDAY = 0L;
    public static final Long DEFAULT_SEARCHRESULT = 0L;
    public static final Double DEFAULT_SEARCHRESULTF = 0.0;
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final Integer DEFAULT_ROLETYPE = 0;
    public static final Long DEFAULT_LOGINTIME = 0L;
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.AccountType_Cookie;
    public static final Long DEFAULT_COOKIETIME = 0L;
    public static final Integer DEFAULT_FLAGS = 0;
    /**
     * Wire encodes by the tag numbers in these annotations, not by declaration order. Fields can
     * be reordered freely, but changing a tag number or datatype breaks compatibility with peers
     * that already encode this message.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String nick;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String signature;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String logourl;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String location;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String address;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String mobilephone;
    @ProtoField(tag = 22, type = Message.Datatype.DOUBLE)
    public final Double searchResultF;
    @ProtoField(tag = 53, type = Message.Datatype.ENUM)
    public final AccountType accountType;
    /**
     * UINT32 held in a signed Integer, so a wire value of 2^31 or more reads back as a negative
     * number.
     */
    @ProtoField(tag = 56, type = Message.Datatype.UINT32)
    public final Integer flags;

    /**
     * Annotations without a type mark nested messages, and Wire takes the message type from the
     * Java field type. These have no DEFAULT_ constant, so an absent one is simply null.
     */
    @ProtoField(tag = 13)
    public final UserFamily family;

    @ProtoField(tag = 10)
    public final GroupInfo showInfo;

    @ProtoField(tag = 14)
    public final UserInfoProp prop;

    @ProtoField(tag = 20)
    public final UserActiveData userActiveData;

    @ProtoField(tag = 54)
    public final UserForbidInfo forbid;

    /**
     * Copies each builder field as it is, nulls included, and is reached only through build()
     * after the required check. setBuilder then passes the builder's unknown-field data to the
     * Wire base class.
     */
    private UserInfo(Builder builder) {
        uid = builder.uid;
        nick = builder.nick;
        signature = builder.signature;
        logourl = builder.logourl;
        sex = builder.sex;
        birthday = builder.birthday;
        location = builder.location;
        address = builder.address;
        showInfo =builder.showInfo;
        mobilephone = builder.mobilephone;
        family = builder.family;
        prop=builder.prop;
        userActiveData=builder.userActiveData;
        searchResult = builder.searchResult;
        searchResultF = builder.searchResultF;
        createtime = builder.createtime;
        roletype = builder.roletype;
        loginTime = builder.loginTime;
        accountType = builder.accountType;
        forbid = builder.forbid;
        cookieTime = builder.cookieTime;
        flags = builder.flags;
        setBuilder(builder);
    }

    /**
     * SINT64 uses zigzag encoding, which keeps small negative birthdays short on the wire. The
     * INT64 time fields below spend ten bytes on any negative value.
     */
    @ProtoField(tag = 6, type = Message.Datatype.SINT64)
    public final Long birthday;
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final SexType sex;
    @ProtoField(tag = 52, type = Message.Datatype.INT64)
    public final Long loginTime;
    @ProtoField(tag = 51, type = Message.Datatype.UINT32)
    public final Integer roletype;
    @ProtoField(tag = 50, type = Message.Datatype.INT64)
    public final Long createtime;
    /**
     * UINT64 held in a signed Long, so values above Long.MAX_VALUE come back negative.
     */
    @ProtoField(tag = 21, type = Message.Datatype.UINT64)
    public final Long searchResult;
    /**
     * The only REQUIRED field of this message, so Builder.build() fails while uid is still null.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
    public final Long uid;
    @ProtoField(tag = 55, type = Message.Datatype.INT64)
    public final Long cookieTime;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo o = (UserInfo) obj;
        // Compares all twenty-two fields with Message's null-safe equals helper. Two nulls match,
        // a null never matches a set value, and nested messages compare by their own equals.
        // Unknown-field data takes no part.
        return equals(uid, o.uid)
                && equals(nick, o.nick)
                && equals(signature, o.signature)
                && equals(logourl, o.logourl)
                && equals(sex, o.sex)
                && equals(birthday, o.birthday)
                && equals(location, o.location)
                && equals(address, o.address)
                && equals(showInfo, o.showInfo)
                && equals(mobilephone, o.mobilephone)
                && equals(family, o.family)
                && equals(prop,o.prop)
                && equals(userActiveData, o.userActiveData)
                && equals(searchResult, o.searchResult)
                && equals(searchResultF, o.searchResultF)
                && equals(createtime, o.createtime)
                && equals(roletype, o.roletype)
                && equals(loginTime, o.loginTime)
                && equals(accountType, o.accountType)
                && equals(forbid, o.forbid)
                && equals(cookieTime, o.cookieTime)
                && equals(flags, o.flags);
    }

    @Override
    public int hashCode() {
        // Reads the cache inherited from Message, where 0 means not yet computed. A message whose
        // fields all hash to 0, such as one with every field null, yields 0 and is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field's hash, counting null as 0, in
            // the same order as equals. With only cookieTime = 3L set, every earlier step gives 0,
            // cookieTime gives 0*37+3 = 3 and flags gives 3*37+0 = 111. Overflow wraps silently.
            result = result * 37 + (nick != null ? nick.hashCode() : 0);
            result = result * 37 + (signature != null ? signature.hashCode() : 0);
            result = result * 37 + (logourl != null ? logourl.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (showInfo != null ? showInfo.hashCode() : 0);
            result = result * 37 + (mobilephone != null ? mobilephone.hashCode() : 0);
            result = result * 37 + (family != null ? family.hashCode() : 0);
            result = result * 37 + (prop != null ? prop.hashCode() : 0);
            result = result * 37 + (userActiveData != null ? userActiveData.hashCode() : 0);
            result = result * 37 + (searchResult != null ? searchResult.hashCode() : 0);
            result = result * 37 + (searchResultF != null ? searchResultF.hashCode() : 0);
            result = result * 37 + (createtime != null ? createtime.hashCode() : 0);
            result = result * 37 + (roletype != null ? roletype.hashCode() : 0);
            result = result * 37 + (loginTime != null ? loginTime.hashCode() : 0);
            result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
            result = result * 37 + (forbid != null ? forbid.hashCode() : 0);
            result = result * 37 + (cookieTime != null ? cookieTime.hashCode() : 0);
            result = result * 37 + (flags != null ? flags.hashCode() : 0);
            // Two threads racing here both store the same value, because it is derived only from
            // final fields.
            hashCode = result;
        }
        return result;
    }

    /**
     * Returns an empty builder, and uid must be set before build() succeeds.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable holder for the message's fields, set directly through the public fields or through
     * the chaining setters, with no synchronization. Since the constructor copies the values out,
     * the builder can be changed and built again afterwards.
     */
    public static final class Builder extends Message.Builder<UserInfo> {

        public Long uid;
        public String nick;
        public String signature;
        public String logourl;
        public SexType sex;
        public Long birthday;
        public String location;
        public String address;
        public GroupInfo showInfo;
        public String mobilephone;
        public UserFamily family;
        public UserInfoProp prop;
        public UserActiveData userActiveData;
        public Long searchResult;
        public Double searchResultF;
        public Long createtime;
        public Integer roletype;
        public Long loginTime;
        public AccountType accountType;
        public UserForbidInfo forbid;
        public Long cookieTime;
        public Integer flags;

        public Builder() {
        }

        /**
         * Starts from an existing message: super(message) lets the Wire base class take the
         * message's unknown-field data, then every field reference is copied, so nested messages
         * are shared rather than cloned. A null message leaves an empty builder.
         */
        public Builder(UserInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            uid = message.uid;
            nick = message.nick;
            signature = message.signature;
            logourl = message.logourl;
            sex = message.sex;
            birthday = message.birthday;
            location = message.location;
            address = message.address;
            showInfo = message.showInfo;
            mobilephone = message.mobilephone;
            family = message.family;
            prop = message.prop;
            userActiveData = message.userActiveData;
            searchResult = message.searchResult;
            searchResultF = message.searchResultF;
            createtime = message.createtime;
            roletype = message.roletype;
            loginTime = message.loginTime;
            accountType = message.accountType;
            forbid = message.forbid;
            cookieTime = message.cookieTime;
            flags = message.flags;
        }

        /**
         * Each setter stores its argument unchanged and returns this for chaining. Passing null
         * clears the field.
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder nick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder logourl(String logourl) {
            this.logourl = logourl;
            return this;
        }

        public Builder sex(SexType sex) {
            this.sex = sex;
            return this;
        }

        public Builder birthday(Long birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder showInfo(GroupInfo showInfo) {
            this.showInfo = showInfo;
            return this;
        }

        public Builder mobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
            return this;
        }

        public Builder family(UserFamily family) {
            this.family = family;
            return this;
        }

        public Builder prop(UserInfoProp prop) {
            this.prop = prop;
            return this;
        }

        public Builder userActiveData(UserActiveData userActiveData) {
            this.userActiveData = userActiveData;
            return this;
        }


        public Builder searchResult(Long searchResult) {
            this.searchResult = searchResult;
            return this;
        }

        public Builder searchResultF(Double searchResultF) {
            this.searchResultF = searchResultF;
            return this;
        }

        public Builder createtime(Long createtime) {
            this.createtime = createtime;
            return this;
        }

        public Builder roletype(Integer roletype) {
            this.roletype = roletype;
            return this;
        }

        public Builder loginTime(Long loginTime) {
            this.loginTime = loginTime;
            return this;
        }

        public Builder accountType(AccountType accountType) {
            this.accountType = accountType;
            return this;
        }

        public Builder forbid(UserForbidInfo forbid) {
            this.forbid = forbid;
            return this;
        }

        public Builder cookieTime(Long cookieTime) {
            this.cookieTime = cookieTime;
            return this;
        }

        public Builder flags(Integer flags) {
            this.flags = flags;
            return this;
        }

        @Override
        public UserInfo build() {
            // Throws if uid, the only REQUIRED field, is null. No other field is checked, so a
            // user with nothing else set still builds.
            checkRequiredFields();
            return new UserInfo(this);
        }
    }
}
