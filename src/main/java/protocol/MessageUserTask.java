/*
 * Immutable Wire message with three optional fields: the unsigned type and coins and a string
 * name, at tags 1 to 3. Callers fill a Builder with the chained setters or seed one from an
 * existing message, then call build, and the private constructor copies each field plus any
 * unknown fields. Because none of the fields is required, build makes no presence check, and unset
 * fields stay null rather than taking the DEFAULT_ values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class MessageUserTask extends Message {

    public static final Integer DEFAULT_TYPE  = 0;
    public static final Integer DEFAULT_COINS = 0;
    public static final String  DEFAULT_NAME  = "";

    @ProtoField(tag = 1, type = UINT32)
    public final Integer type;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer coins;

    @ProtoField(tag = 3, type = STRING)
    public final String  name;

    private MessageUserTask(Builder builder) {
        this.type = builder.type;
        this.coins = builder.coins;
        this.name = builder.name;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageUserTask)) {
            return false;
        }
        MessageUserTask o = (MessageUserTask) obj;
        // Fields compare by value through a null-safe helper, so two messages with all three
        // fields null are equal.
        return equals(type, o.type)
                && equals(coins, o.coins)
                && equals(name, o.name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = type != null ? type.hashCode() : 0;
            // Fields are folded in declaration order with multiplier 37; for example type 1, coins
            // 2 and a null name give 1, then 1*37+2 = 39, then 39*37+0 = 1443.
            result = result * 37 + (coins != null ? coins.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MessageUserTask> {

        public Integer type;
        public Integer coins;
        public String name;

        public Builder() {
        }

        public Builder(MessageUserTask message) {
            super(message);
            // A null source leaves an empty builder instead of throwing.
            if (message == null) return;
            this.type = message.type;
            this.coins = message.coins;
            this.name = message.name;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder coins(Integer coins) {
            this.coins = coins;
            return this;
        }

        /**
         * Accepts null, which leaves name unset in the built message.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public MessageUserTask build() {
            return new MessageUserTask(this);
        }
    }

}
