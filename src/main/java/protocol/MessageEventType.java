/*
 * Maps each event kind to its integer wire value for protobuf encoding and back. getValue gives
 * the number written to the wire, and valueOf(int) turns a decoded number into a constant,
 * returning null for any number outside 0 to 12. The _VALUE fields repeat the same numbers as
 * compile-time int constants, which can serve as switch labels where an enum cannot.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum MessageEventType implements ProtoEnum {
    MessageEventTypeNone(0),
    MessageEventTypeContactFollow(1),
    MessageEventTypeContactDelete(2),
    MessageEventTypeWatchedMe(3),
    MessageEventTypeLikedMe(4),
    MessageEventTypeGiftDonate(5),
    MessageEventTypeRedPacketRefresh(6),
    MessageEventTypeRedPacketNotice(7),
    MessageEventTypeGiftDonateNotice(8),
    MessageEventTypeDynamic(9),
    MessageEventTypeGroupEffect(10),
    MessageEventTypeGiftStamp(11),
    MessageEventTypePlayDice(12);

    /**
     * These constants are listed out of numeric order, and each must stay equal to the number
     * passed to its enum constant; for example MessageEventTypePlayDice is 12 in both places.
     */
    public static final int MessageEventTypeLikedMe_VALUE = 4;
    public static final int MessageEventTypeGiftStamp_VALUE = 11;
    public static final int MessageEventTypeNone_VALUE = 0;
    public static final int MessageEventTypeGiftDonateNotice_VALUE = 8;
    public static final int MessageEventTypeContactFollow_VALUE = 1;
    public static final int MessageEventTypeContactDelete_VALUE = 2;
    public static final int MessageEventTypeWatchedMe_VALUE = 3;
    public static final int MessageEventTypeGiftDonate_VALUE = 5;
    public static final int MessageEventTypeDynamic_VALUE = 9;
    public static final int MessageEventTypeRedPacketRefresh_VALUE = 6;
    public static final int MessageEventTypeRedPacketNotice_VALUE = 7;
    public static final int MessageEventTypeGroupEffect_VALUE = 10;
    public static final int MessageEventTypePlayDice_VALUE = 12;
    /**
     * The protobuf number, fixed per constant rather than taken from the ordinal, although the two
     * happen to match for every constant here.
     */
    private final int value;

    private MessageEventType(int value) {
        this.value = value;
    }

    /**
     * Return the constant's value.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns the constant for the given wire value, or null if unknown.
     */
    public static MessageEventType valueOf(int value) {
        // Lookup goes by the number itself, not by position in values(); valueOf(13) or
        // valueOf(-1) falls to default and yields null, so callers must handle an unknown number.
        switch (value) {
            case 0: return MessageEventTypeNone;
            case 1: return MessageEventTypeContactFollow;
            case 2: return MessageEventTypeContactDelete;
            case 3: return MessageEventTypeWatchedMe;
            case 4: return MessageEventTypeLikedMe;
            case 5: return MessageEventTypeGiftDonate;
            case 6: return MessageEventTypeRedPacketRefresh;
            case 7: return MessageEventTypeRedPacketNotice;
            case 8: return MessageEventTypeGiftDonateNotice;
            case 9: return MessageEventTypeDynamic;
            case 10: return MessageEventTypeGroupEffect;
            case 11: return MessageEventTypeGiftStamp;
            case 12: return MessageEventTypePlayDice;
            default: return null;
        }
    }

}
