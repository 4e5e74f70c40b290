/*
 * Maps each user, contact, task, image and statistics message kind to a fixed integer for the Wire
 * protobuf runtime, and maps integers back. getValue hands Wire the number held in the private
 * final field when the enum is written, and valueOf turns a read number back into a constant.
 * Every number is written three times: in the constructor argument, the _VALUE constant and the
 * valueOf case. Adding or renumbering a kind means changing all three together.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPUser
    implements ProtoEnum
{
    /**
     * Numbering starts at 2, so 0 and 1 belong to no kind and decode to null.
     */
    PUserInfoReq(2),
    PUserInfoRes(3),
    PUserInfoModifyReq(4),
    PUserInfoModifyRes(5),
    PContactAddReq(6),
    PContactAddRes(7),
    PContactListSearchReq(8),
    PContactListSearchRes(9),
    PContactRemoveReq(10),
    PContactRemoveRes(11),
    PContactBlackOpReq(12),
    PContactBlackOpRes(13),
    PUserInfoListReq(14),
    PUserInfoListRes(15),
    PUserSearchReq(16),
    PUserSearchRes(17),
    PUserProfileViewReq(18),
    PUserProfileViewRes(19),
    PUserHonorListReq(20),
    PUserHonorListRes(21),
    PUserRefererListReq(22),
    PUserRefererListRes(23),
    PUserAppRateReq(24),
    PUserAppRateRes(25),
    PUserExpressAddrOpReq(26),
    PUserExpressAddrOpRes(27),
    PUserShowShareReq(28),
    PUserShowShareRes(29),
    PUserTaskCheckReq(30),
    PUserTaskCheckRes(31),
    PUserTaskTakeAwardReq(32),
    PUserTaskTakeAwardRes(33),
    /**
     * The image kinds jump from 33 to 50, leaving 34 to 49 unassigned.
     */
    PUserImageListReq(50),
    PUserImageListRes(51),
    PUserImageOpReq(52),
    PUserImageOpRes(53),
    PUserImageLikeReq(54),
    PUserImageLikeRes(55),
    /**
     * Numbers 56 to 111 are unassigned; numbering resumes here at 112.
     */
    PUserGiftListReq(112),
    PUserGiftListRes(113),
    PUserProductListReq(114),
    PUserProductListRes(115),
    PUserActiveDataReq(116),
    PUserActiveDataRes(117),
    PUserTaskStateReq(118),
    PUserTaskStateRes(119),
    /**
     * Numbers 120 to 123 are skipped between the task-state pair and this statistics pair.
     */
    PUserStatDataReq(124),
    PUserStatDataRes(125),
    PUserActiveDataListReq(126),
    PUserActiveDataListRes(127),
    /**
     * The highest pair; nothing above 129 decodes to a constant.
     */
    PUserNewbieTaskCheckReq(128),
    PUserNewbieTaskCheckRes(129);

    /**
     * Compile-time int copies of the constructor arguments, for use as case labels or constants
     * where code works with the raw wire number instead of the enum.
     */
    public static final int PUserInfoReq_VALUE = 2;
    public static final int PUserInfoRes_VALUE = 3;
    public static final int PUserInfoModifyReq_VALUE = 4;
    public static final int PUserInfoModifyRes_VALUE = 5;
    public static final int PContactAddReq_VALUE = 6;
    public static final int PContactAddRes_VALUE = 7;
    public static final int PContactListSearchReq_VALUE = 8;
    public static final int PContactListSearchRes_VALUE = 9;
    public static final int PContactRemoveReq_VALUE = 10;
    public static final int PContactRemoveRes_VALUE = 11;
    public static final int PContactBlackOpReq_VALUE = 12;
    public static final int PContactBlackOpRes_VALUE = 13;
    public static final int PUserInfoListReq_VALUE = 14;
    public static final int PUserInfoListRes_VALUE = 15;
    public static final int PUserSearchReq_VALUE = 16;
    public static final int PUserSearchRes_VALUE = 17;
    public static final int PUserProfileViewReq_VALUE = 18;
    public static final int PUserProfileViewRes_VALUE = 19;
    public static final int PUserHonorListReq_VALUE = 20;
    public static final int PUserHonorListRes_VALUE = 21;
    public static final int PUserRefererListReq_VALUE = 22;
    public static final int PUserRefererListRes_VALUE = 23;
    public static final int PUserAppRateReq_VALUE = 24;
    public static final int PUserAppRateRes_VALUE = 25;
    public static final int PUserExpressAddrOpReq_VALUE = 26;
    public static final int PUserExpressAddrOpRes_VALUE = 27;
    public static final int PUserShowShareReq_VALUE = 28;
    public static final int PUserShowShareRes_VALUE = 29;
    public static final int PUserTaskCheckReq_VALUE = 30;
    public static final int PUserTaskCheckRes_VALUE = 31;
    public static final int PUserTaskTakeAwardReq_VALUE = 32;
    public static final int PUserTaskTakeAwardRes_VALUE = 33;
    public static final int PUserImageListReq_VALUE = 50;
    public static final int PUserImageListRes_VALUE = 51;
    public static final int PUserImageOpReq_VALUE = 52;
    public static final int PUserImageOpRes_VALUE = 53;
    public static final int PUserImageLikeReq_VALUE = 54;
    public static final int PUserImageLikeRes_VALUE = 55;
    public static final int PUserGiftListReq_VALUE = 112;
    public static final int PUserGiftListRes_VALUE = 113;
    public static final int PUserProductListReq_VALUE = 114;
    public static final int PUserProductListRes_VALUE = 115;
    public static final int PUserActiveDataReq_VALUE = 116;
    public static final int PUserActiveDataRes_VALUE = 117;
    public static final int PUserTaskStateReq_VALUE = 118;
    public static final int PUserTaskStateRes_VALUE = 119;
    public static final int PUserStatDataReq_VALUE = 124;
    public static final int PUserStatDataRes_VALUE = 125;
    public static final int PUserActiveDataListReq_VALUE = 126;
    public static final int PUserActiveDataListRes_VALUE = 127;
    public static final int PUserNewbieTaskCheckReq_VALUE = 128;
    public static final int PUserNewbieTaskCheckRes_VALUE = 129;
    /**
     * Set once by the private constructor. Enum constants are created only by the declarations
     * above, so no other number can enter this field.
     */
    private final int value;

    private SPUser(int value)
    {
        this.value = value;
    }

    /**
     * Final, so no constant-specific body can override the number Wire writes for it.
     */
    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Switch lookup that returns null for every number without a case, including the gaps noted at
     * the constants and anything above 129. For example valueOf(117) yields PUserActiveDataRes,
     * while valueOf(120) and valueOf(1) both yield null. A caller decoding a number read from the
     * wire must check for null before using the result.
     */
    public static SPUser valueOf(int i)
    {
        switch(i)
        {
            // Although it is listed first, this branch is taken only when no case matches, because
            // Java picks a switch branch by value, not by position.
            default:
                return null;

            case 2:
                return PUserInfoReq;

            case 3:
                return PUserInfoRes;

            case 4:
                return PUserInfoModifyReq;

            case 5:
                return PUserInfoModifyRes;

            case 6:
                return PContactAddReq;

            case 7:
                return PContactAddRes;

            case 8:
                return PContactListSearchReq;

            case 9:
                return PContactListSearchRes;

            case 10:
                return PContactRemoveReq;

            case 11:
                return PContactRemoveRes;

            case 12:
                return PContactBlackOpReq;

            case 13:
                return PContactBlackOpRes;

            case 14:
                return PUserInfoListReq;

            case 15:
                return PUserInfoListRes;

            case 16:
                return PUserSearchReq;

            case 17:
                return PUserSearchRes;

            case 18:
                return PUserProfileViewReq;

            case 19:
                return PUserProfileViewRes;

            case 20:
                return PUserHonorListReq;

            case 21:
                return PUserHonorListRes;

            case 22:
                return PUserRefererListReq;

            case 23:
                return PUserRefererListRes;

            case 24:
                return PUserAppRateReq;

            case 25:
                return PUserAppRateRes;

            case 26:
                return PUserExpressAddrOpReq;

            case 27:
                return PUserExpressAddrOpRes;

            case 28:
                return PUserShowShareReq;

            case 29:
                return PUserShowShareRes;

            case 30:
                return PUserTaskCheckReq;

            case 31:
                return PUserTaskCheckRes;

            case 32:
                return PUserTaskTakeAwardReq;

            case 33:
                return PUserTaskTakeAwardRes;

            // Cases jump here from 33, so valueOf(40) reaches no case and returns null.
            case 50:
                return PUserImageListReq;

            case 51:
                return PUserImageListRes;

            case 52:
                return PUserImageOpReq;

            case 53:
                return PUserImageOpRes;

            case 54:
                return PUserImageLikeReq;

            case 55:
                return PUserImageLikeRes;

            // Cases 56 to 111 are absent; for example valueOf(100) returns null.
            case 112:
                return PUserGiftListReq;

            case 113:
                return PUserGiftListRes;

            case 114:
                return PUserProductListReq;

            case 115:
                return PUserProductListRes;

            case 116:
                return PUserActiveDataReq;

            case 117:
                return PUserActiveDataRes;

            case 118:
                return PUserTaskStateReq;

            case 119:
                return PUserTaskStateRes;

            // After 119 the next case is 124, so valueOf(121) returns null.
            case 124:
                return PUserStatDataReq;

            case 125:
                return PUserStatDataRes;

            case 126:
                return PUserActiveDataListReq;

            case 127:
                return PUserActiveDataListRes;

            case 128:
                return PUserNewbieTaskCheckReq;

            case 129:
                return PUserNewbieTaskCheckRes;
        }
    }
}
