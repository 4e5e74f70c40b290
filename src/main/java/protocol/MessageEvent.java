/*
 * Immutable Wire protobuf message describing an event: an event type code, a user id, a group id,
 * three game item numbers (id, count and grade) and an embedded MessageEventDice. Setters fill a
 * Builder, and build() passes it to the private constructor, which copies the seven fields without
 * defaults or checks. equals compares all seven fields, and hashCode folds them in declaration
 * order and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 事件
 */
public final class MessageEvent extends Message
{

    /**
     * Defaults cover the six numeric fields, and dice has none. The constructor applies no
     * defaults, so unset fields read as null.
     */
    public static final Integer DEFAULT_EVENTTYPE = 0;

    public static final Long  DEFAULT_UID = 0L;

    public static final Long  DEFAULT_GID = 0L;

    public static final Integer DEFAULT_ITEMID = 0;

    public static final Integer DEFAULT_ITEMNUM = 0;

    public static final Integer DEFAULT_ITEMLEVEL = 0;

    /**
     * 事件类型
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer eventType;
    /**
     * 用户id
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long uid;
    /**
     * 群id
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long gid;
    /**
     * 游戏道具id
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer itemId;
    /**
     * 游戏道具数量
     */
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer itemNum;
    /**
     * 游戏道具品阶
     */
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer itemLevel;
    /**
     * 骰子点数
     */
    @ProtoField(tag = 7)
    public final MessageEventDice dice;

    private MessageEvent( final Builder builder )
    {
        // Fields are copied exactly as set in the builder, so an itemNum of 0 and an unset itemNum
        // stay distinguishable as 0 versus null.
        this.eventType = builder.eventType;
        this.uid = builder.uid;
        this.gid = builder.gid;
        this.itemId = builder.itemId;
        this.itemNum = builder.itemNum;
        this.itemLevel = builder.itemLevel;
        this.dice = builder.dice;
         setBuilder(builder);
    }

    @Override
    public boolean equals( final Object other )
    {
        if (other == this) 
        {
            return true;
        }
        if (!(other instanceof MessageEvent)) 
        {
            return false;
        }
        MessageEvent o = (MessageEvent) other;
        // All seven fields must match, so two events with equal ids but different dice compare
        // unequal.
        if (
            !equals(eventType, o.eventType) ||
            !equals(uid, o.uid) ||
            !equals(gid, o.gid) ||
            !equals(itemId, o.itemId) ||
            !equals(itemNum, o.itemNum) ||
            !equals(itemLevel, o.itemLevel) ||
            !equals(dice, o.dice) 
            )
        {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if ( result == 0)
        {
            // For example, eventType 1, uid 2 and the rest null give 39 after this line. Five more
            // steps of *37 with 0 added then give 39*37^5 = 2,704,414,323, which wraps to
            // -1,590,552,973 in int arithmetic.
            int h = (eventType != null ? eventType.hashCode() : 0) * 37 + (uid != null ? uid.hashCode() : 0);
            h = h * 37 + (gid != null ? gid.hashCode() : 0);
            h = h * 37 + (itemId != null ? itemId.hashCode() : 0);
            h = h * 37 + (itemNum != null ? itemNum.hashCode() : 0);
            h = h * 37 + (itemLevel != null ? itemLevel.hashCode() : 0);
            h = h * 37 + (dice != null ? dice.hashCode() : 0);
            result = h;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MessageEvent>
    {
    
        public Integer eventType;
        public Long uid;
        public Long gid;
        public Integer itemId;
        public Integer itemNum;
        public Integer itemLevel;
        public MessageEventDice dice;

        public Builder()
        {

        }

        public Builder( final MessageEvent message)
        {
            // A null source returns a builder with all seven fields null.
            super(message);
            if (message == null)
            {
                return;
            }
            this.eventType = message.eventType;
                this.uid = message.uid;
                this.gid = message.gid;
                this.itemId = message.itemId;
                this.itemNum = message.itemNum;
                this.itemLevel = message.itemLevel;
                this.dice = message.dice;
        }

        /**
         * 事件类型
         */
        public Builder eventType( final Integer eventType)
        {
            this.eventType = eventType;
            return this;
        }
        /**
         * 用户id
         */
        public Builder uid( final Long uid)
        {
            // UINT64 values travel in a signed Long, so ids above Long.MAX_VALUE appear negative
            // here.
            this.uid = uid;
            return this;
        }
        /**
         * 群id
         */
        public Builder gid( final Long gid)
        {
            this.gid = gid;
            return this;
        }
        /**
         * 游戏道具id
         */
        public Builder itemId( final Integer itemId)
        {
            this.itemId = itemId;
            return this;
        }
        /**
         * 游戏道具数量
         */
        public Builder itemNum( final Integer itemNum)
        {
            // The count is stored as given, with no range check.
            this.itemNum = itemNum;
            return this;
        }
        /**
         * 游戏道具品阶
         */
        public Builder itemLevel( final Integer itemLevel)
        {
            this.itemLevel = itemLevel;
            return this;
        }
        /**
         * 骰子点数
         */
        public Builder dice( final MessageEventDice dice)
        {
            // dice is kept by reference and is encoded as an embedded message under tag 7.
            this.dice = dice;
            return this;
        }

        @Override
        public MessageEvent build()
        {
            // build() performs no validation, so an event with every field null is allowed.
            return new MessageEvent(this);
        }
    }
}
