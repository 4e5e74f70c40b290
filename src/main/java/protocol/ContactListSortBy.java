/*
 * Enumerates the wire values of a contact-list sort order and maps between each constant and its
 * protobuf number, so Wire can encode a constant with getValue and decode a number with valueOf.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ContactListSortBy
    implements ProtoEnum
{
    ContactListSortByTime(0),
    ContactListSortByDonateCoinDaily(1),
    ContactListSortByDonateCoinMonth(2),
    ContactListSortByDonateCoinTotal(3);

    public static final int ContactListSortByDonateCoinDaily_VALUE = 1;
    public static final int ContactListSortByDonateCoinMonth_VALUE = 2;
    public static final int ContactListSortByDonateCoinTotal_VALUE = 3;
    public static final int ContactListSortByTime_VALUE = 0;
    private final int value;

    private ContactListSortBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Numbers outside 0 to 3, such as 4 or -1, fall to the default branch and yield null, so
     * callers must check before use.
     */
    public static ContactListSortBy valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return ContactListSortByTime;

            case 1:
                return ContactListSortByDonateCoinDaily;

            case 2:
                return ContactListSortByDonateCoinMonth;

            case 3:
                return ContactListSortByDonateCoinTotal;
        }
    }
}
