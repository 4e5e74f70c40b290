/*
 * Maps sort keys to wire numbers, revision as 0 and consent count as 1. getValue() gives the
 * number and valueOf(int) gives back the constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMsgSortBy
    implements ProtoEnum
{
    GroupMsgSortByRevision(0),
    GroupMsgSortByConsentCount(1);

    public static final int GroupMsgSortByRevision_VALUE = 0;
    public static final int GroupMsgSortByConsentCount_VALUE = 1;
    private final int value;

    private GroupMsgSortBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMsgSortBy valueOf(int i)
    {
        switch(i)
        {
            // Any other number, negatives included, yields null rather than an exception.
            default:
                return null;

            case 0:
                return GroupMsgSortByRevision;

            case 1:
                return GroupMsgSortByConsentCount;
        }
    }
}
