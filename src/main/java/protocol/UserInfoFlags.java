package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserInfoFlags
    implements ProtoEnum
{
    UserInfoFlags_MobilePhone(0);

    public static final int UserInfoFlags_MobilePhone_VALUE = 0;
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

    public static UserInfoFlags valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return UserInfoFlags_MobilePhone;
        }
    }
}
