/*
 * Maps role numbers on the wire to enum constants and back through getValue and valueOf. The
 * numbers are sparse: None 0, Guest 10, Member 20, eight seat roles from 40 to 47, Admin 50 and
 * Owner 99. As a result ordinal() does not match the wire value and must not be used in its place.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * Numbers the app compares against: 99 is the owner, 35 and above an admin, 20 and above a
 * member, 0 no role. A show's guest seats are roles of their own (40 to 47): the seat list
 * (GroupMemberRolerItem.roler) names them, and ShowController.requestShowMember puts a member in
 * one with GroupMemberRoler.valueOf(seat).
 */
public enum GroupMemberRoler
    implements ProtoEnum
{
    GroupMemberRoler_None(0),
    GroupMemberRoler_Guest(10),
    GroupMemberRoler_Member(20),
    /**
     * Seat roles are consecutive, so seat n has the number 39 + n; Seat1 is 40 and Seat8 is 47.
     */
    GroupMemberRoler_Seat1(40),
    GroupMemberRoler_Seat2(41),
    GroupMemberRoler_Seat3(42),
    GroupMemberRoler_Seat4(43),
    GroupMemberRoler_Seat5(44),
    GroupMemberRoler_Seat6(45),
    GroupMemberRoler_Seat7(46),
    GroupMemberRoler_Seat8(47),
    GroupMemberRoler_Admin(50),
    GroupMemberRoler_Owner(99);

    /**
     * Named int constants cover only None, Guest, Member, Admin and Owner; a seat role's number is
     * read with getValue.
     */
    public static final int GroupMemberRoler_None_VALUE = 0;
    public static final int GroupMemberRoler_Guest_VALUE = 10;
    public static final int GroupMemberRoler_Member_VALUE = 20;
    public static final int GroupMemberRoler_Admin_VALUE = 50;
    public static final int GroupMemberRoler_Owner_VALUE = 99;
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
            // Numbers between the defined ones, such as 30 or 48, return null rather than the
            // nearest role.
            default:
                return null;

            case 0:
                return GroupMemberRoler_None;

            case 10:
                return GroupMemberRoler_Guest;

            case 20:
                return GroupMemberRoler_Member;

            case 40:
                return GroupMemberRoler_Seat1;

            case 41:
                return GroupMemberRoler_Seat2;

            case 42:
                return GroupMemberRoler_Seat3;

            case 43:
                return GroupMemberRoler_Seat4;

            case 44:
                return GroupMemberRoler_Seat5;

            case 45:
                return GroupMemberRoler_Seat6;

            case 46:
                return GroupMemberRoler_Seat7;

            case 47:
                return GroupMemberRoler_Seat8;

            case 50:
                return GroupMemberRoler_Admin;

            case 99:
                return GroupMemberRoler_Owner;
        }
    }
}
