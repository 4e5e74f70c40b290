/*
 * Maps each device type to its protobuf number and back for Wire encoding; getValue gives the
 * number and valueOf turns a decoded number into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum DevType
    implements ProtoEnum
{
    DevType_Unknown(0),
    DevType_Android(1),
    DevType_Ios(2),
    DevType_Pc(3),
    DevType_Web(4);

    public static final int DevType_Android_VALUE = 1;
    public static final int DevType_Ios_VALUE = 2;
    public static final int DevType_Pc_VALUE = 3;
    public static final int DevType_Unknown_VALUE = 0;
    public static final int DevType_Web_VALUE = 4;
    private final int value;

    private DevType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Numbers equal ordinals here, 0 through 4; any other number, such as 5 or -1, returns null
     * rather than DevType_Unknown, so a caller wanting a fallback must supply it.
     */
    public static DevType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return DevType_Unknown;

            case 1:
                return DevType_Android;

            case 2:
                return DevType_Ios;

            case 3:
                return DevType_Pc;

            case 4:
                return DevType_Web;
        }
    }
}
