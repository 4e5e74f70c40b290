/*
 * Protobuf enum of account states, each carrying the integer used on the wire; getValue returns
 * that number and valueOf(int) maps it back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * The app compares 0 (normal), 1 and 2 (say forbidden) and 3 (login forbidden) as numbers.
 */
public enum UserState
    implements ProtoEnum
{
    UserState_Normal(0),
    UserState_SayForbidden(2),
    UserState_LoginForbidden(3);

    /**
     * These compile-time int constants mirror the enum numbers, so they can serve as switch case
     * labels on raw values.
     */
    public static final int UserState_Normal_VALUE = 0;
    public static final int UserState_SayForbidden_VALUE = 2;
    public static final int UserState_LoginForbidden_VALUE = 3;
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
            // Any number other than 0, 2 or 3, including 1, maps to null, so callers must handle a
            // null state.
            default:
                return null;

            case 0:
                return UserState_Normal;

            case 2:
                return UserState_SayForbidden;

            case 3:
                return UserState_LoginForbidden;
        }
    }
}
