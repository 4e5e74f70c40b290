package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupSortOrderBy
    implements ProtoEnum
{
    GroupSortOrderByAsc(0),
    GroupSortOrderByDesc(1);

    public static final int GroupSortOrderByAsc_VALUE = 0;
    public static final int GroupSortOrderByDesc_VALUE = 1;
    private final int value;

    private GroupSortOrderBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupSortOrderBy valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupSortOrderByAsc;

            case 1:
                return GroupSortOrderByDesc;
        }
    }
}
