package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberRoler
    implements ProtoEnum
{
    GroupMemberRoler_None(0),
    GroupMemberRoler_Guest(1),
    GroupMemberRoler_Member(2);

    public static final int GroupMemberRoler_None_VALUE = 0;
    public static final int GroupMemberRoler_Guest_VALUE = 1;
    public static final int GroupMemberRoler_Member_VALUE = 2;
    private final int value;

    private GroupMemberRoler(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMemberRoler valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMemberRoler_None;

            case 1:
                return GroupMemberRoler_Guest;

            case 2:
                return GroupMemberRoler_Member;
        }
    }
}
