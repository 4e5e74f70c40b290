/*
 * Assigns wire numbers to four request/response message pairs: three at 0–5 and a fourth at 18–19.
 * getValue and valueOf convert between constants and numbers. The number, its _VALUE constant and
 * its switch case must agree, or a round trip through valueOf loses the constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPGroupMsg
    implements ProtoEnum
{
    PGroupMsgListReq(0),
    PGroupMsgListRes(1),
    PGroupMsgSendReq(2),
    PGroupMsgSendRes(3),
    PGroupMsgBroadcastReq(4),
    PGroupMsgBroadcastRes(5),
    /**
     * Numbers 6 through 17 are unassigned, so valueOf returns null for them.
     */
    PGroupMsgSearchReq(18),
    PGroupMsgSearchRes(19);

    /**
     * Int copies for case labels. They match the constructor arguments one for one.
     */
    public static final int PGroupMsgListReq_VALUE = 0;
    public static final int PGroupMsgListRes_VALUE = 1;
    public static final int PGroupMsgSendReq_VALUE = 2;
    public static final int PGroupMsgSendRes_VALUE = 3;
    public static final int PGroupMsgBroadcastReq_VALUE = 4;
    public static final int PGroupMsgBroadcastRes_VALUE = 5;
    public static final int PGroupMsgSearchReq_VALUE = 18;
    public static final int PGroupMsgSearchRes_VALUE = 19;
    private final int value;

    private SPGroupMsg(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Maps a number back to its constant. Numbers 0–5 here overlap SPGroupApp's, so the enum must
     * be known before this is called.
     */
    public static SPGroupMsg valueOf(int i)
    {
        switch(i)
        {
            // Returns null for any number not listed, such as 6 or 20; callers must check for
            // null.
            default:
                return null;

            case 0:
                return PGroupMsgListReq;

            case 1:
                return PGroupMsgListRes;

            case 2:
                return PGroupMsgSendReq;

            case 3:
                return PGroupMsgSendRes;

            case 4:
                return PGroupMsgBroadcastReq;

            case 5:
                return PGroupMsgBroadcastRes;

            case 18:
                return PGroupMsgSearchReq;

            case 19:
                return PGroupMsgSearchRes;
        }
    }
}
