package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserState
    implements ProtoEnum
{
    UserState_Normal(0),
    UserState_LoginForbidden(1),
    UserState_SayForbidden(2);

    public static final int UserState_Normal_VALUE = 0;
    public static final int UserState_LoginForbidden_VALUE = 1;
    public static final int UserState_SayForbidden_VALUE = 2;
    private final int value;

    private UserState(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static UserState valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return UserState_Normal;

            case 1:
                return UserState_LoginForbidden;

            case 2:
                return UserState_SayForbidden;
        }
    }
}
