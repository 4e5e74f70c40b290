/*
 * One-value enum for descending sort order, wire number 0. valueOf(int) returns that constant for
 * 0 and null for every other number, which callers must handle.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupSortOrderBy
    implements ProtoEnum
{
    GroupSortOrderByDesc(0);

    public static final int GroupSortOrderByDesc_VALUE = 0;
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
                return GroupSortOrderByDesc;
        }
    }
}
