/*
 * Maps group property kinds to wire numbers, member count as 0 and group level as 1. valueOf(int)
 * returns null for any other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupPropType
    implements ProtoEnum
{
    MemberCount(0),
    GroupLevel(1);

    public static final int MemberCount_VALUE = 0;
    public static final int GroupLevel_VALUE = 1;
    private final int value;

    private GroupPropType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupPropType valueOf(int i)
    {
        switch(i)
        {
            // Callers must null-check the result, since a number such as 2 has no constant.
            default:
                return null;

            case 0:
                return MemberCount;

            case 1:
                return GroupLevel;
        }
    }
}
