package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMsgOrderBy
    implements ProtoEnum
{
    GroupMsgOrderByAsc(0),
    GroupMsgOrderByDesc(1);

    public static final int GroupMsgOrderByAsc_VALUE = 0;
    public static final int GroupMsgOrderByDesc_VALUE = 1;
    private final int value;

    private GroupMsgOrderBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMsgOrderBy valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMsgOrderByAsc;

            case 1:
                return GroupMsgOrderByDesc;
        }
    }
}
