/*
 * Holds three optional strings, name, image and intro, as an immutable Wire protobuf message built
 * through its Builder. These messages are the elements of the list carried by UserHonorListRes.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserHonor extends Message {

    /**
     * Each default is the empty string, but an unset field stays null in the built message, so
     * null and "" are different values here.
     */
    public static final String DEFAULT_IMAGE = "";
    public static final String DEFAULT_INTRO = "";
    public static final String DEFAULT_NAME = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String image;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String intro;

    private UserHonor(Builder builder) {
        this.name = builder.name;
        this.image = builder.image;
        this.intro = builder.intro;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserHonor)) return false;
        UserHonor o2 = (UserHonor) o;
        return equals(this.name, o2.name)
                && equals(this.image, o2.image)
                && equals(this.intro, o2.intro);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds name, image and intro in with 37, counting null as 0. For example, with only
            // intro set to "a", the hash is (0*37 + 0)*37 + 97 = 97, which is then cached.
            result = ((name != null ? name.hashCode() : 0) * 37
                    + (image != null ? image.hashCode() : 0)) * 37
                    + (intro != null ? intro.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserHonor> {

        public String name;
        public String image;
        public String intro;

        public Builder() {
        }

        /**
         * Copies name, image and intro from the message. Passing null leaves all three unset.
         */
        public Builder(UserHonor message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.image = message.image;
            this.intro = message.intro;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        @Override
        public UserHonor build() {
            // Nothing is required here, so any Builder builds, even an empty one.
            return new UserHonor(this);
        }
    }
}
