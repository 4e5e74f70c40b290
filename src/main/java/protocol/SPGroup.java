/*
 * Assigns wire numbers to the group message types, as request/response pairs. getValue turns a
 * constant into its number, and valueOf turns a number back through one switch, returning null for
 * numbers that are not assigned. The numbering is sparse with several gaps, so a new pair must
 * take numbers no constant already uses. Each number lives in three places that must agree: the
 * constructor argument, the _VALUE constant and the switch case.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPGroup
    implements ProtoEnum
{
    /**
     * The pairs run without a gap from 2 to 29. 0 and 1 are not assigned, so valueOf returns null
     * for them.
     */
    PGroupCreateReq(2),
    PGroupCreateRes(3),
    PGroupApplyReq(4),
    PGroupApplyRes(5),
    PGroupApplyDisposeReq(6),
    PGroupApplyDisposeRes(7),
    PGroupInfoReq(8),
    PGroupInfoRes(9),
    PGroupInfoModifyReq(10),
    PGroupInfoModifyRes(11),
    PGroupSearchReq(12),
    PGroupSearchRes(13),
    PGroupQuitReq(14),
    PGroupQuitRes(15),
    PGroupListReq(16),
    PGroupListRes(17),
    PGroupMemberModifyReq(18),
    PGroupMemberModifyRes(19),
    PGroupMemberRolerListReq(20),
    PGroupMemberRolerListRes(21),
    PGroupMemberRolerSetReq(22),
    PGroupMemberRolerSetRes(23),
    PGroupShowOpReq(24),
    PGroupShowOpRes(25),
    PGroupManagerMsgReq(26),
    PGroupManagerMsgRes(27),
    PFamilyGroupSetReq(28),
    PFamilyGroupSetRes(29),
    /**
     * 30 and 31 are skipped, so valueOf(30) and valueOf(31) return null.
     */
    PGroupMemberListReq(32),
    PGroupMemberListRes(33),
    PGroupMemberReq(34),
    PGroupMemberRes(35),
    /**
     * 36 and 37, between this pair and the previous one, are unassigned.
     */
    PGroupMemberSearchReq(38),
    PGroupMemberSearchRes(39),
    PGroupMemberCountReq(40),
    PGroupMemberCountRes(41),
    /**
     * Numbers 42 to 57 are unassigned; the pairs resume at 58.
     */
    PGroupJoinedListReq(58),
    PGroupJoinedListRes(59),
    /**
     * Numbers 60 to 63 are unassigned.
     */
    PTopicListReq(64),
    PTopicListRes(65),
    /**
     * Numbers 66 to 69 are unassigned.
     */
    PGroupTagListReq(70),
    PGroupTagListRes(71),
    /**
     * Numbers 72 to 79 are unassigned.
     */
    PGroupPropReq(80),
    PGroupPropRes(81),
    /**
     * Numbers 82 to 104 are unassigned. The highest numbers in this enum are 105 to 108.
     */
    PGroupEffectListReq(105),
    PGroupEffectListRes(106),
    PGroupEffectSendReq(107),
    PGroupEffectSendRes(108);

    /**
     * Int copies of the numbers for use as switch case labels. Each must equal its constant's
     * constructor argument; for example, PGroupListRes_VALUE and PGroupListRes are both 17.
     */
    public static final int PGroupCreateReq_VALUE = 2;
    public static final int PGroupCreateRes_VALUE = 3;
    public static final int PGroupApplyReq_VALUE = 4;
    public static final int PGroupApplyRes_VALUE = 5;
    public static final int PGroupApplyDisposeReq_VALUE = 6;
    public static final int PGroupApplyDisposeRes_VALUE = 7;
    public static final int PGroupInfoReq_VALUE = 8;
    public static final int PGroupInfoRes_VALUE = 9;
    public static final int PGroupInfoModifyReq_VALUE = 10;
    public static final int PGroupInfoModifyRes_VALUE = 11;
    public static final int PGroupSearchReq_VALUE = 12;
    public static final int PGroupSearchRes_VALUE = 13;
    public static final int PGroupQuitReq_VALUE = 14;
    public static final int PGroupQuitRes_VALUE = 15;
    public static final int PGroupListReq_VALUE = 16;
    public static final int PGroupListRes_VALUE = 17;
    public static final int PGroupMemberModifyReq_VALUE = 18;
    public static final int PGroupMemberModifyRes_VALUE = 19;
    public static final int PGroupMemberRolerListReq_VALUE = 20;
    public static final int PGroupMemberRolerListRes_VALUE = 21;
    public static final int PGroupMemberRolerSetReq_VALUE = 22;
    public static final int PGroupMemberRolerSetRes_VALUE = 23;
    public static final int PGroupShowOpReq_VALUE = 24;
    public static final int PGroupShowOpRes_VALUE = 25;
    public static final int PGroupManagerMsgReq_VALUE = 26;
    public static final int PGroupManagerMsgRes_VALUE = 27;
    public static final int PFamilyGroupSetReq_VALUE = 28;
    public static final int PFamilyGroupSetRes_VALUE = 29;
    public static final int PGroupMemberListReq_VALUE = 32;
    public static final int PGroupMemberListRes_VALUE = 33;
    public static final int PGroupMemberReq_VALUE = 34;
    public static final int PGroupMemberRes_VALUE = 35;
    public static final int PGroupMemberSearchReq_VALUE = 38;
    public static final int PGroupMemberSearchRes_VALUE = 39;
    public static final int PGroupMemberCountReq_VALUE = 40;
    public static final int PGroupMemberCountRes_VALUE = 41;
    public static final int PGroupJoinedListReq_VALUE = 58;
    public static final int PGroupJoinedListRes_VALUE = 59;
    public static final int PTopicListReq_VALUE = 64;
    public static final int PTopicListRes_VALUE = 65;
    public static final int PGroupTagListReq_VALUE = 70;
    public static final int PGroupTagListRes_VALUE = 71;
    public static final int PGroupPropReq_VALUE = 80;
    public static final int PGroupPropRes_VALUE = 81;
    public static final int PGroupEffectListReq_VALUE = 105;
    public static final int PGroupEffectListRes_VALUE = 106;
    public static final int PGroupEffectSendReq_VALUE = 107;
    public static final int PGroupEffectSendRes_VALUE = 108;
    /**
     * The number carried by each constant, fixed at construction and returned unchanged by
     * getValue.
     */
    private final int value;

    private SPGroup(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * This is the reverse of getValue. The numbers are scoped to this enum: small numbers such as
     * 2 or 17 are also used by other enums in the package, so a number identifies a constant only
     * when the caller already knows the enum.
     */
    public static SPGroup valueOf(int i)
    {
        switch(i)
        {
            // Any number not listed, such as 0, 30 or 200, returns null instead of throwing.
            default:
                return null;

            case 2:
                return PGroupCreateReq;

            case 3:
                return PGroupCreateRes;

            case 4:
                return PGroupApplyReq;

            case 5:
                return PGroupApplyRes;

            case 6:
                return PGroupApplyDisposeReq;

            case 7:
                return PGroupApplyDisposeRes;

            case 8:
                return PGroupInfoReq;

            case 9:
                return PGroupInfoRes;

            case 10:
                return PGroupInfoModifyReq;

            case 11:
                return PGroupInfoModifyRes;

            case 12:
                return PGroupSearchReq;

            case 13:
                return PGroupSearchRes;

            case 14:
                return PGroupQuitReq;

            case 15:
                return PGroupQuitRes;

            case 16:
                return PGroupListReq;

            case 17:
                return PGroupListRes;

            case 18:
                return PGroupMemberModifyReq;

            case 19:
                return PGroupMemberModifyRes;

            case 20:
                return PGroupMemberRolerListReq;

            case 21:
                return PGroupMemberRolerListRes;

            case 22:
                return PGroupMemberRolerSetReq;

            case 23:
                return PGroupMemberRolerSetRes;

            case 24:
                return PGroupShowOpReq;

            case 25:
                return PGroupShowOpRes;

            case 26:
                return PGroupManagerMsgReq;

            case 27:
                return PGroupManagerMsgRes;

            case 28:
                return PFamilyGroupSetReq;

            case 29:
                return PFamilyGroupSetRes;

            // The cases jump from 29 to 32, mirroring the gap in the constants.
            case 32:
                return PGroupMemberListReq;

            case 33:
                return PGroupMemberListRes;

            case 34:
                return PGroupMemberReq;

            case 35:
                return PGroupMemberRes;

            case 38:
                return PGroupMemberSearchReq;

            case 39:
                return PGroupMemberSearchRes;

            case 40:
                return PGroupMemberCountReq;

            case 41:
                return PGroupMemberCountRes;

            // The cases jump from 41 to 58; 42 to 57 fall to the default.
            case 58:
                return PGroupJoinedListReq;

            case 59:
                return PGroupJoinedListRes;

            case 64:
                return PTopicListReq;

            case 65:
                return PTopicListRes;

            case 70:
                return PGroupTagListReq;

            case 71:
                return PGroupTagListRes;

            case 80:
                return PGroupPropReq;

            case 81:
                return PGroupPropRes;

            // The cases jump from 81 to 105; 82 to 104 fall to the default and return null.
            case 105:
                return PGroupEffectListReq;

            case 106:
                return PGroupEffectListRes;

            case 107:
                return PGroupEffectSendReq;

            case 108:
                return PGroupEffectSendRes;
        }
    }
}
