/*
 * Maps user-message kinds to fixed integers for the Wire protobuf runtime and back; the kinds
 * cover list, send, broadcast and reject-list get and set. getValue supplies the number Wire
 * writes, and valueOf turns a read number back into a constant. Unlike the shop and user kind
 * enums, numbering starts at 0. Each number must match across the constructor argument, the _VALUE
 * constant and the valueOf case.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPUserMsg
    implements ProtoEnum
{
    PUserMsgListReq(0),
    PUserMsgListRes(1),
    PUserMsgSendReq(2),
    PUserMsgSendRes(3),
    PUserMsgBroadcastReq(4),
    PUserMsgBroadcastRes(5),
    PUserMsgRejectListGetReq(34),
    PUserMsgRejectListGetRes(35),
    PUserMsgRejectListSetReq(36),
    PUserMsgRejectListSetRes(37);

    public static final int PUserMsgListReq_VALUE = 0;
    public static final int PUserMsgListRes_VALUE = 1;
    public static final int PUserMsgSendReq_VALUE = 2;
    public static final int PUserMsgSendRes_VALUE = 3;
    public static final int PUserMsgBroadcastReq_VALUE = 4;
    public static final int PUserMsgBroadcastRes_VALUE = 5;
    public static final int PUserMsgRejectListGetReq_VALUE = 34;
    public static final int PUserMsgRejectListGetRes_VALUE = 35;
    public static final int PUserMsgRejectListSetReq_VALUE = 36;
    public static final int PUserMsgRejectListSetRes_VALUE = 37;
    private final int value;

    private SPUserMsg(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Returns null for any number without a case: 6 to 33, negatives, and anything above 37. For
     * example valueOf(0) yields PUserMsgListReq, but valueOf(6) yields null.
     */
    public static SPUserMsg valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return PUserMsgListReq;

            case 1:
                return PUserMsgListRes;

            case 2:
                return PUserMsgSendReq;

            case 3:
                return PUserMsgSendRes;

            case 4:
                return PUserMsgBroadcastReq;

            case 5:
                return PUserMsgBroadcastRes;

            case 34:
                return PUserMsgRejectListGetReq;

            case 35:
                return PUserMsgRejectListGetRes;

            case 36:
                return PUserMsgRejectListSetReq;

            case 37:
                return PUserMsgRejectListSetRes;
        }
    }
}
