/*
 * Immutable Wire protobuf message describing a gift with three string fields, giftId, name and
 * url, on tags 1 to 3. YYGiftHitRecord embeds it, and this message's equals and hashCode feed into
 * that message's. Values are set on the nested Builder, which build() turns into this message, and
 * no string is trimmed or checked along the way.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftInfo extends Message
{

    /**
     * The constructor does not apply this default, so an unset field stays null rather than empty.
     */
    public static final String DEFAULT_GIFTID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_URL = "";

    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String giftId;

    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String url;


    private YYGiftInfo(Builder builder)
    {
        this.giftId = builder.giftId;
        this.name = builder.name;
        this.url = builder.url;
        setBuilder(builder);
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o == this)
            return true;
        if (!(o instanceof YYGiftInfo)) {
            result = false;
            return result;
        }

        YYGiftInfo other = (YYGiftInfo)o;

        if (!((equals(this.giftId, other.giftId)) &&
                (equals(this.name, other.name)) &&
                (equals(this.url, other.url))))
            result = false;
        return result;
    }

    public int hashCode()
    {
        int i = this.hashCode;
        // Strings hash with String.hashCode and nulls as 0, combined with factor 37 and cached.
        // Example: giftId "a" (97) with name and url null gives (97*37)*37 = 132793.
        if (i == 0)
        {
            int j = this.giftId != null ? this.giftId.hashCode() : 0;
            i = j * 37;
            String value = this.name;
            j = 0;
            if (value != null)
                j = this.name.hashCode();
            j += i;

            i = (j * 37);
            value = this.url;
            j = 0;
            if (value != null)
                j = this.url.hashCode();
            i += j;
            this.hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftInfo>
    {
        public String giftId;
        public String name;
        public String url;


        public Builder()
        {
        }


        /**
         * Copies all three strings from the given message, so one field can be changed and a new
         * message built. A null message leaves all three null.
         */
        public Builder(YYGiftInfo message)
        {
            super(message);
            if (message == null)
                return;
            this.giftId = message.giftId;
            this.name = message.name;
            this.url = message.url;
        }

        public Builder giftId(String giftId)
        {
            this.giftId = giftId;
            return this;
        }

        public Builder name(String name)
        {
            this.name = name;
            return this;
        }

        public Builder url(String url)
        {
            this.url = url;
            return this;
        }

        public YYGiftInfo build()
        {
            return new YYGiftInfo(this);
        }
    }
}
