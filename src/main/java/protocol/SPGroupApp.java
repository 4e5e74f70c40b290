/*
 * Assigns wire numbers to three request/response message pairs, 0 to 5. getValue and valueOf
 * convert between constants and numbers, and valueOf returns null outside 0–5. SPGroupMsg uses the
 * same numbers 0–5, so a number identifies a message type only together with its enum.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPGroupApp
    implements ProtoEnum
{
    PGroupAppSendReq(0),
    PGroupAppSendRes(1),
    PGroupAppListReq(2),
    PGroupAppListRes(3),
    PGroupMsgAppReq(4),
    PGroupMsgAppRes(5);

    /**
     * Int copies for case labels. They must stay equal to the constructor arguments above.
     */
    public static final int PGroupAppSendReq_VALUE = 0;
    public static final int PGroupAppSendRes_VALUE = 1;
    public static final int PGroupAppListReq_VALUE = 2;
    public static final int PGroupAppListRes_VALUE = 3;
    public static final int PGroupMsgAppReq_VALUE = 4;
    public static final int PGroupMsgAppRes_VALUE = 5;
    private final int value;

    private SPGroupApp(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static SPGroupApp valueOf(int i)
    {
        switch(i)
        {
            // Any number outside 0–5, including negatives, returns null rather than throwing.
            default:
                return null;

            case 0:
                return PGroupAppSendReq;

            case 1:
                return PGroupAppSendRes;

            case 2:
                return PGroupAppListReq;

            case 3:
                return PGroupAppListRes;

            case 4:
                return PGroupMsgAppReq;

            case 5:
                return PGroupMsgAppRes;
        }
    }
}
