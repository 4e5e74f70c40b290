/*
 * Immutable Wire message describing one group effect: an id, a name, a text line, and image and
 * audio URL strings. Every field is optional and build() performs no required check, so any subset
 * may be null. equals and the cached hashCode cover all five fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupEffect extends Message {

    public static final String DEFAULT_AUDIOURL = "";
    public static final String DEFAULT_IMAGEURL = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_TXT = "";
    /**
     * None of the defaults are filled in by build(); readers see null for unset fields.
     */
    public static final Integer DEFAULT_ID = 0;
    /**
     * 特效ID
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer id;
    /**
     * 特效名称
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;
    /**
     * 描述台词
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String txt;
    /**
     * 特效图URL
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String imageUrl;
    /**
     * 特效声音URL
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String audioUrl;

    /**
     * The fields are copied one for one from the builder; no value is trimmed or validated here.
     */
    private GroupEffect(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.txt = builder.txt;
        this.imageUrl = builder.imageUrl;
        this.audioUrl = builder.audioUrl;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupEffect)) return false;
        GroupEffect other = (GroupEffect) o;
        return equals(id, other.id)
                && equals(name, other.name)
                && equals(txt, other.txt)
                && equals(imageUrl, other.imageUrl)
                && equals(audioUrl, other.audioUrl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Same 37-multiplier scheme as the other messages. For example, id=1 with the other
            // fields null yields 1, then 37, 1369, 50653 and finally 1874161.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (txt != null ? txt.hashCode() : 0);
            result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = result * 37 + (audioUrl != null ? audioUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupEffect> {

        public Integer id;
        public String name;
        public String txt;
        public String imageUrl;
        public String audioUrl;

        public Builder() {
        }

        /**
         * The copy constructor lets a caller change one field of an existing effect while keeping
         * the others; a null source gives an empty builder.
         */
        public Builder(GroupEffect message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.name = message.name;
            this.txt = message.txt;
            this.imageUrl = message.imageUrl;
            this.audioUrl = message.audioUrl;
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder txt(String txt) {
            this.txt = txt;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder audioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
            return this;
        }

        @Override
        public GroupEffect build() {
            // With no REQUIRED fields there is nothing to check, so even an empty builder builds
            // successfully.
            return new GroupEffect(this);
        }
    }
}
