/*
 * Defines a one-constant enum, GroupMemberGiletRM numbered 0, with getValue and valueOf(int)
 * converting between constant and number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberGilet
    implements ProtoEnum
{
    GroupMemberGiletRM(0);

    public static final int GroupMemberGiletRM_VALUE = 0;
    private final int value;

    private GroupMemberGilet(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Only 0 maps to a constant. Every other number, including 1, returns null.
     */
    public static GroupMemberGilet valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMemberGiletRM;
        }
    }
}
