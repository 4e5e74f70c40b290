/*
 * Maps each group message kind to its wire number. The numbers jump from 3 to 10 and from 12 to
 * 15. getValue() returns the number and valueOf(int) turns a number back into its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * The app compares 12 (gift donation), 15 (family dynamic) and 16 (show effect) as numbers.
 */
public enum GroupMsgType
    implements ProtoEnum
{
    GroupMsgNormal(0),
    GroupMsgNotice(1),
    GroupMemberNotice(2),
    GroupInfoUpdate(3),
    GroupShowTopMessage(10),
    GroupSongMsg(11),
    GroupShowGiftDonate(12),
    GroupFamilyDynamic(15),
    GroupShowEffect(16);

    /**
     * The _VALUE constants repeat each constant's number as compile-time ints, which can serve as
     * switch case labels where the enum constant cannot. They must stay in step with the
     * constructor arguments.
     */
    public static final int GroupMsgNormal_VALUE = 0;
    public static final int GroupMsgNotice_VALUE = 1;
    public static final int GroupMemberNotice_VALUE = 2;
    public static final int GroupInfoUpdate_VALUE = 3;
    public static final int GroupShowTopMessage_VALUE = 10;
    public static final int GroupSongMsg_VALUE = 11;
    public static final int GroupShowGiftDonate_VALUE = 12;
    public static final int GroupFamilyDynamic_VALUE = 15;
    public static final int GroupShowEffect_VALUE = 16;
    private final int value;

    private GroupMsgType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMsgType valueOf(int i)
    {
        switch(i)
        {
            // Gaps such as 4 to 9, 13 and 14, and any number above 16 or below 0, land here and
            // give null.
            default:
                return null;

            case 0:
                return GroupMsgNormal;

            case 1:
                return GroupMsgNotice;

            case 2:
                return GroupMemberNotice;

            case 3:
                return GroupInfoUpdate;

            case 10:
                return GroupShowTopMessage;

            case 11:
                return GroupSongMsg;

            case 12:
                return GroupShowGiftDonate;

            case 15:
                return GroupFamilyDynamic;

            case 16:
                return GroupShowEffect;
        }
    }
}
