/*
 * Assigns wire numbers to request/response message types: 0 to 7 and two later pairs form
 * request/response pairs, while 8 stands alone. getValue and valueOf convert between constants and
 * numbers, and valueOf returns null for unassigned numbers. Each number appears as a constructor
 * argument, a _VALUE constant and a switch case, and all three must agree.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPLogin
    implements ProtoEnum
{
    PUserLoginReq(0),
    PUserLoginRes(1),
    PUserActivateReq(2),
    PUserActivateRes(3),
    PUserHeartBeatReq(4),
    PUserHeartBeatRes(5),
    PAccountBindReq(6),
    PAccountBindRes(7),
    /**
     * This request has no response constant. 9 is left unassigned, so valueOf(9) returns null.
     */
    PUserLogoutReq(8),
    /**
     * Numbers 10 to 33 are unassigned; the pairs resume at 34.
     */
    PUserTokenReq(34),
    PUserTokenRes(35),
    /**
     * Numbers 36 to 47 are unassigned.
     */
    PUptokenReq(48),
    PUptokenRes(49);

    /**
     * Int copies for case labels. They must equal the constructor arguments.
     */
    public static final int PUserLoginReq_VALUE = 0;
    public static final int PUserLoginRes_VALUE = 1;
    public static final int PUserActivateReq_VALUE = 2;
    public static final int PUserActivateRes_VALUE = 3;
    public static final int PUserHeartBeatReq_VALUE = 4;
    public static final int PUserHeartBeatRes_VALUE = 5;
    public static final int PAccountBindReq_VALUE = 6;
    public static final int PAccountBindRes_VALUE = 7;
    public static final int PUserLogoutReq_VALUE = 8;
    public static final int PUserTokenReq_VALUE = 34;
    public static final int PUserTokenRes_VALUE = 35;
    public static final int PUptokenReq_VALUE = 48;
    public static final int PUptokenRes_VALUE = 49;
    private final int value;

    private SPLogin(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * This is the reverse of getValue: valueOf(x.getValue()) returns x only while each case
     * matches its constant.
     */
    public static SPLogin valueOf(int i)
    {
        switch(i)
        {
            // Unlisted numbers, such as 9, 10 or 50, return null rather than throwing.
            default:
                return null;

            case 0:
                return PUserLoginReq;

            case 1:
                return PUserLoginRes;

            case 2:
                return PUserActivateReq;

            case 3:
                return PUserActivateRes;

            case 4:
                return PUserHeartBeatReq;

            case 5:
                return PUserHeartBeatRes;

            case 6:
                return PAccountBindReq;

            case 7:
                return PAccountBindRes;

            case 8:
                return PUserLogoutReq;

            case 34:
                return PUserTokenReq;

            case 35:
                return PUserTokenRes;

            case 48:
                return PUptokenReq;

            case 49:
                return PUptokenRes;
        }
    }
}
