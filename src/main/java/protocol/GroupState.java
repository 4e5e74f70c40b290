/*
 * One-value enum whose only state, OK, has wire number 0. valueOf(int) returns null for any other
 * number, so an unrecognized state reaches callers as null.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupState
    implements ProtoEnum
{
    GroupStateOK(0);

    public static final int GroupStateOK_VALUE = 0;
    private final int value;

    private GroupState(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupState valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupStateOK;
        }
    }
}
