/*
 * Defines a smaller immutable Wire protobuf message with a user's id, display text, sex, location,
 * family and contact state. It is built through its nested Builder and compared field by field. No
 * field here is REQUIRED and build() skips the required-field check, so a builder with every field
 * null still yields a message. Unset fields stay null, and the DEFAULT_ constants are not applied.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfoBrief extends Message {

    /**
     * Fallback values for absent fields, which the constructor never fills in. family has no
     * default.
     */
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_LOCATION = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final String DEFAULT_NICK = "";
    public static final String DEFAULT_SIGNATURE = "";
    public static final Long DEFAULT_UID = 0L;
    public static final SexType DEFAULT_SEX = SexType.SexType_Unknow;
    public static final ContactState DEFAULT_CONTACTSTATE = ContactState.Contact_None;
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
    /**
     * uid is optional in this message, and as UINT64 in a signed Long, values above Long.MAX_VALUE
     * read back negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final SexType sex;
    @ProtoField(tag = 11)
    public final UserFamily family;
    /**
     * Tags, not declaration order, fix the wire layout, so this field stays tag 12 wherever it is
     * declared.
     */
    @ProtoField(tag = 12, type = Message.Datatype.ENUM)
    public final ContactState contactState;

    /**
     * Copies all nine builder fields, nulls included, then hands the builder's unknown-field data
     * to the Wire base class.
     */
    private UserInfoBrief(Builder builder) {
        uid = builder.uid;
        nick = builder.nick;
        signature = builder.signature;
        logourl = builder.logourl;
        sex = builder.sex;
        location = builder.location;
        address = builder.address;
        family = builder.family;
        contactState = builder.contactState;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfoBrief)) {
            return false;
        }
        UserInfoBrief o = (UserInfoBrief) obj;
        // Null-safe comparison of all nine fields through Message's helper, and unknown-field data
        // takes no part.
        return equals(uid, o.uid)
                && equals(nick, o.nick)
                && equals(signature, o.signature)
                && equals(logourl, o.logourl)
                && equals(sex, o.sex)
                && equals(location, o.location)
                && equals(address, o.address)
                && equals(family, o.family)
                && equals(contactState, o.contactState);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Combines the nine field hashes with multiplier 37, counting null as 0, and caches a
            // non-zero result in the inherited field. With only address = "a" set, the steps give
            // 97 at address, 97*37 = 3589 at family and 3589*37 = 132793 at contactState.
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (nick != null ? nick.hashCode() : 0);
            result = result * 37 + (signature != null ? signature.hashCode() : 0);
            result = result * 37 + (logourl != null ? logourl.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (family != null ? family.hashCode() : 0);
            result = result * 37 + (contactState != null ? contactState.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable holder with public fields and chaining setters, and none of its values are
     * validated.
     */
    public static final class Builder extends Message.Builder<UserInfoBrief> {

        public Long uid;
        public String nick;
        public String signature;
        public String logourl;
        public SexType sex;
        public String location;
        public String address;
        public UserFamily family;
        public ContactState contactState;

        public Builder() {
        }

        /**
         * The base class first takes the message's unknown-field data, then each field reference
         * is copied. A null message gives an empty builder.
         */
        public Builder(UserInfoBrief message) {
            super(message);
            if (message == null) {
                return;
            }
            uid = message.uid;
            nick = message.nick;
            signature = message.signature;
            logourl = message.logourl;
            sex = message.sex;
            location = message.location;
            address = message.address;
            family = message.family;
            contactState = message.contactState;
        }

        /**
         * Each setter stores the value as given and returns this, and passing null clears the
         * field.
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

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder family(UserFamily family) {
            this.family = family;
            return this;
        }

        public Builder contactState(ContactState contactState) {
            this.contactState = contactState;
            return this;
        }

        @Override
        public UserInfoBrief build() {
            return new UserInfoBrief(this);
        }
    }
}
