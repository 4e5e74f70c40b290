/*
 * Maps wire number 0 to the single descending order constant and back. valueOf(int) returns null
 * for every other number, so callers must handle null.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMsgOrderBy
    implements ProtoEnum
{
    GroupMsgOrderByDesc(0);

    public static final int GroupMsgOrderByDesc_VALUE = 0;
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
                return GroupMsgOrderByDesc;
        }
    }
}
