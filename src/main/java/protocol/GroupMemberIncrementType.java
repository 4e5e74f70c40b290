/*
 * Lists six member increment kinds numbered 0 through 5: None, Add, Update, Quit, Kick and
 * RolerListUpdate. getValue gives each constant's number and valueOf(int) maps a number back to
 * its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberIncrementType
    implements ProtoEnum
{
    GroupMemberNone(0),
    GroupMemberAdd(1),
    GroupMemberUpdate(2),
    GroupMemberQuit(3),
    GroupMemberKick(4),
    GroupMemberRolerListUpdate(5);

    /**
     * These compile-time copies of the constructor numbers can serve as case labels. Each must
     * stay equal to the number passed to its constant.
     */
    public static final int GroupMemberNone_VALUE = 0;
    public static final int GroupMemberAdd_VALUE = 1;
    public static final int GroupMemberUpdate_VALUE = 2;
    public static final int GroupMemberQuit_VALUE = 3;
    public static final int GroupMemberKick_VALUE = 4;
    public static final int GroupMemberRolerListUpdate_VALUE = 5;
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

    /**
     * valueOf(5) returns GroupMemberRolerListUpdate, while valueOf(6) or any negative number falls
     * to the default branch and returns null.
     */
    public static GroupMemberIncrementType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMemberNone;

            case 1:
                return GroupMemberAdd;

            case 2:
                return GroupMemberUpdate;

            case 3:
                return GroupMemberQuit;

            case 4:
                return GroupMemberKick;

            case 5:
                return GroupMemberRolerListUpdate;
        }
    }
}
