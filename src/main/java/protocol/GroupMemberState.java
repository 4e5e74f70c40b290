/*
 * Maps member states none, active and kicked to wire numbers 0, 1 and 2 and back through getValue
 * and valueOf.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberState
    implements ProtoEnum
{
    GroupMemberStateNone(0),
    GroupMemberStateActive(1),
    GroupMemberStateKick(2);

    public static final int GroupMemberStateNone_VALUE = 0;
    public static final int GroupMemberStateActive_VALUE = 1;
    public static final int GroupMemberStateKick_VALUE = 2;
    private final int value;

    private GroupMemberState(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMemberState valueOf(int i)
    {
        switch(i)
        {
            default:
                // An unknown number, such as 3, returns null instead of throwing, so decoded
                // states need a null check.
                return null;

            case 0:
                return GroupMemberStateNone;

            case 1:
                return GroupMemberStateActive;

            case 2:
                return GroupMemberStateKick;
        }
    }
}
