/*
 * Assigns wire numbers to seven request/response message pairs, grouped in blocks that start at 1,
 * 11, 21 and 31. getValue and valueOf convert between constants and numbers, and valueOf returns
 * null for numbers between or beyond the blocks. Each number appears three times (constructor
 * argument, _VALUE constant, switch case), and all three must agree.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPRedPacket
    implements ProtoEnum
{
    /**
     * The first block runs from 1 to 4. 0 is unassigned, and so are 5 to 10.
     */
    PRedPacketAddReq(1),
    PRedPacketAddRes(2),
    PRedPacketTakeReq(3),
    PRedPacketTakeRes(4),
    /**
     * The second block runs from 11 to 14; 15 to 20 are unassigned.
     */
    PShowRedPacketListReq(11),
    PShowRedPacketListRes(12),
    PUserRedPacketStatReq(13),
    PUserRedPacketStatRes(14),
    /**
     * The third block has only one pair, 21 and 22; 23 to 30 are unassigned.
     */
    PRedPacketRankListReq(21),
    PRedPacketRankListRes(22),
    /**
     * The last block runs from 31 to 34. Nothing above 34 is assigned.
     */
    PBlessGiftListReq(31),
    PBlessGiftListRes(32),
    PBlessGiftExchangeReq(33),
    PBlessGiftExchangeRes(34);

    /**
     * Int copies for case labels, kept equal to the constructor arguments one for one.
     */
    public static final int PRedPacketAddReq_VALUE = 1;
    public static final int PRedPacketAddRes_VALUE = 2;
    public static final int PRedPacketTakeReq_VALUE = 3;
    public static final int PRedPacketTakeRes_VALUE = 4;
    public static final int PShowRedPacketListReq_VALUE = 11;
    public static final int PShowRedPacketListRes_VALUE = 12;
    public static final int PUserRedPacketStatReq_VALUE = 13;
    public static final int PUserRedPacketStatRes_VALUE = 14;
    public static final int PRedPacketRankListReq_VALUE = 21;
    public static final int PRedPacketRankListRes_VALUE = 22;
    public static final int PBlessGiftListReq_VALUE = 31;
    public static final int PBlessGiftListRes_VALUE = 32;
    public static final int PBlessGiftExchangeReq_VALUE = 33;
    public static final int PBlessGiftExchangeRes_VALUE = 34;
    private final int value;

    private SPRedPacket(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * This is the reverse of getValue: valueOf(x.getValue()) returns x only while each case label
     * matches its constant.
     */
    public static SPRedPacket valueOf(int i)
    {
        switch(i)
        {
            // Numbers in the gaps, such as 0, 5 or 23, and anything above 34 return null; callers
            // must check for null.
            default:
                return null;

            case 1:
                return PRedPacketAddReq;

            case 2:
                return PRedPacketAddRes;

            case 3:
                return PRedPacketTakeReq;

            case 4:
                return PRedPacketTakeRes;

            case 11:
                return PShowRedPacketListReq;

            case 12:
                return PShowRedPacketListRes;

            case 13:
                return PUserRedPacketStatReq;

            case 14:
                return PUserRedPacketStatRes;

            case 21:
                return PRedPacketRankListReq;

            case 22:
                return PRedPacketRankListRes;

            case 31:
                return PBlessGiftListReq;

            case 32:
                return PBlessGiftListRes;

            case 33:
                return PBlessGiftExchangeReq;

            case 34:
                return PBlessGiftExchangeRes;
        }
    }
}
