package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberOrderBy
    implements ProtoEnum
{
    GroupMemberOrderByAsc(0),
    GroupMemberOrderByDesc(1);

    public static final int GroupMemberOrderByAsc_VALUE = 0;
    public static final int GroupMemberOrderByDesc_VALUE = 1;
    private final int value;

    private GroupMemberOrderBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMemberOrderBy valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMemberOrderByAsc;

            case 1:
                return GroupMemberOrderByDesc;
        }
    }
}
