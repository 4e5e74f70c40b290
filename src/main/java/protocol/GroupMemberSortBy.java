/*
 * Maps member sort keys to wire numbers 0, 1 and 2 and back. The numbers equal the declaration
 * order, but getValue, not ordinal, is the value that goes on the wire.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberSortBy
    implements ProtoEnum
{
    GroupMemberSortByRoler(0),
    GroupMemberSortByContribute(1),
    GroupMemberSortByCharm(2);

    public static final int GroupMemberSortByRoler_VALUE = 0;
    public static final int GroupMemberSortByContribute_VALUE = 1;
    public static final int GroupMemberSortByCharm_VALUE = 2;
    private final int value;

    private GroupMemberSortBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMemberSortBy valueOf(int i)
    {
        switch(i)
        {
            default:
                // Numbers outside 0 to 2 return null.
                return null;

            case 0:
                return GroupMemberSortByRoler;

            case 1:
                return GroupMemberSortByContribute;

            case 2:
                return GroupMemberSortByCharm;
        }
    }
}
