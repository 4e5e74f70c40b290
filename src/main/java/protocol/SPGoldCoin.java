/*
 * Assigns wire numbers to three request/response message pairs, 1 through 6. getValue returns a
 * constant's number, and valueOf maps a number back, returning null for anything outside 1–6. Each
 * number is written three times (the constructor argument, the _VALUE constant and the switch
 * case), and all three must change together.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPGoldCoin
    implements ProtoEnum
{
    PUserDiamondPayMethodReq(1),
    PUserDiamondPayMethodRes(2),
    PUserDiamondBuyReq(3),
    PUserDiamondBuyRes(4),
    PUserDiamondBuyFeedbackReq(5),
    PUserDiamondBuyFeedbackRes(6);

    /**
     * Compile-time int copies of the numbers, usable as case labels when switching on a raw int.
     */
    public static final int PUserDiamondPayMethodReq_VALUE = 1;
    public static final int PUserDiamondPayMethodRes_VALUE = 2;
    public static final int PUserDiamondBuyReq_VALUE = 3;
    public static final int PUserDiamondBuyRes_VALUE = 4;
    public static final int PUserDiamondBuyFeedbackReq_VALUE = 5;
    public static final int PUserDiamondBuyFeedbackRes_VALUE = 6;
    private final int value;

    private SPGoldCoin(int value)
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
     * matches its constant's constructor argument.
     */
    public static SPGoldCoin valueOf(int i)
    {
        switch(i)
        {
            // Unknown numbers, including 0 and negatives, give null rather than throwing, so
            // callers must check for null.
            default:
                return null;

            case 1:
                return PUserDiamondPayMethodReq;

            case 2:
                return PUserDiamondPayMethodRes;

            case 3:
                return PUserDiamondBuyReq;

            case 4:
                return PUserDiamondBuyRes;

            case 5:
                return PUserDiamondBuyFeedbackReq;

            case 6:
                return PUserDiamondBuyFeedbackRes;
        }
    }
}
