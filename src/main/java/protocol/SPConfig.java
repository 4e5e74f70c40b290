package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPConfig
    implements ProtoEnum
{
    PAdListReq(17),
    PAdListRes(18),
    PAppStateCheckReq(64),
    PAppStateCheckRes(65),
    PAppActConfigReq(68),
    PAppActConfigRes(69);

    public static final int PAdListReq_VALUE = 17;
    public static final int PAdListRes_VALUE = 18;
    public static final int PAppStateCheckReq_VALUE = 64;
    public static final int PAppStateCheckRes_VALUE = 65;
    public static final int PAppActConfigReq_VALUE = 68;
    public static final int PAppActConfigRes_VALUE = 69;
    private final int value;

    private SPConfig(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static SPConfig valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 17:
                return PAdListReq;

            case 18:
                return PAdListRes;

            case 64:
                return PAppStateCheckReq;

            case 65:
                return PAppStateCheckRes;

            case 68:
                return PAppActConfigReq;

            case 69:
                return PAppActConfigRes;
        }
    }
}
