/*
 * Protobuf enum with one constant on value 1. getValue and valueOf(int) convert between the
 * constant and its number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A bit of UserInfo.flags.
 */
public enum UserInfoFlags
    implements ProtoEnum
{
    UserInfoFlags_MobilePhone(1);

    public static final int UserInfoFlags_MobilePhone_VALUE = 1;
    private final int value;

    private UserInfoFlags(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Only 1 maps to a constant. Zero and every other number return null.
     */
    public static UserInfoFlags valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 1:
                return UserInfoFlags_MobilePhone;
        }
    }
}
