/*
 * Immutable Wire protobuf response with a repeated list of UserInfo, a required validusercount and
 * an optional usercount, with a Builder to assemble it. The Builder's users setter rejects null
 * elements. build throws if validusercount is null, and the private constructor then stores an
 * immutable copy of the list together with the Builder's unknown fields. equals and hashCode use
 * all three fields, and the hash is cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserRecommendQueryRes extends Message {

    public static final List<UserInfo> DEFAULT_USERS = Collections.emptyList();
    public static final Integer DEFAULT_VALIDUSERCOUNT = 0;
    public static final Integer DEFAULT_USERCOUNT = 0;

    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<UserInfo> users;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer validusercount;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer usercount;

    private UserRecommendQueryRes(Builder builder) {
        // An immutable copy, so changing the Builder's list afterwards does not change this
        // response.
        this.users = immutableCopyOf(builder.users);
        this.validusercount = builder.validusercount;
        this.usercount = builder.usercount;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserRecommendQueryRes)) return false;
        UserRecommendQueryRes o2 = (UserRecommendQueryRes) o;
        return equals(users, o2.users)
                && equals(validusercount, o2.validusercount)
                && equals(usercount, o2.usercount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list seeds the hash with 1, the same as an empty list; e.g. empty users,
            // validusercount 4 and null usercount give 1, then 41, then 1517.
            result = users != null ? users.hashCode() : 1;
            result = result * 37 + (validusercount != null ? validusercount.hashCode() : 0);
            result = result * 37 + (usercount != null ? usercount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserRecommendQueryRes> {

        public List<UserInfo> users;
        public Integer validusercount;
        public Integer usercount;

        public Builder() {
        }

        public Builder(UserRecommendQueryRes message) {
            super(message);
            if (message == null) return;
            // Copied so that edits made through the Builder leave the source message's list as it
            // was.
            this.users = copyOf(message.users);
            this.validusercount = message.validusercount;
            this.usercount = message.usercount;
        }

        public Builder users(List<UserInfo> users) {
            this.users = checkForNulls(users);
            return this;
        }

        public Builder validusercount(Integer validusercount) {
            this.validusercount = validusercount;
            return this;
        }

        public Builder usercount(Integer usercount) {
            this.usercount = usercount;
            return this;
        }

        @Override
        public UserRecommendQueryRes build() {
            // validusercount is the only REQUIRED field, so a null or empty users list still
            // passes this check.
            checkRequiredFields();
            return new UserRecommendQueryRes(this);
        }
    }
}
