package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberIncrementType
    implements ProtoEnum
{
    GroupMemberNone(0),
    GroupMemberKick(1),
    GroupMemberQuit(2);

    public static final int GroupMemberNone_VALUE = 0;
    public static final int GroupMemberKick_VALUE = 1;
    public static final int GroupMemberQuit_VALUE = 2;
    private final int value;

    private GroupMemberIncrementType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMemberIncrementType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMemberNone;

            case 1:
                return GroupMemberKick;

            case 2:
                return GroupMemberQuit;
        }
    }
}
