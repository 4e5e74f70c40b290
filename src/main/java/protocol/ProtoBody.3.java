package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message whose fields are each bound to a protobuf tag number. On the wire a field is known
 * only by its tag, so changing, reusing or swapping a tag breaks decoding of bytes encoded with
 * the old numbering. Every field is final and nullable, and null means the field was absent from
 * the encoded bytes. Tags must stay unique within the class.
 */
public final class ProtoBody extends Message {
    /**
     * Message-typed fields carry no explicit Datatype; the annotation's default covers nested
     * messages. Only scalar fields such as remoteAddr and clientVersion name their type. Tag 1
     * with a length-delimited value has the key (1 << 3) | 2 = 10, which fits in one byte. Tags 1
     * to 15 are the only ones with a single-byte key.
     */
    @ProtoField(tag = 1)
    public final MsgPush msgPush;

    @ProtoField(tag = 2)
    public final ForceLogoutPush forceLogoutPush;

    /**
     * Decoded as a UTF-8 string.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String remoteAddr;

    /**
     * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE show up
     * negative. For example, 4294967295 on the wire reads as -1 here. Compare or widen with
     * Integer.toUnsignedLong rather than relying on the sign. Null means no version was sent, not
     * version 0.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer clientVersion;

    @ProtoField(tag = 5)
    public final UserHeartBeat userHeartBeat;

    /**
     * A string field like remoteAddr, at tag 8. Tags 6, 7 and 9 are not used by this class, so a
     * new field must not take a number another peer already uses for something else.
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String iosPushMsg;

    @ProtoField(tag = 10)
    public final Result result;

    @ProtoField(tag = 12)
    public final GroupIncrement groupIncrement;

    @ProtoField(tag = 13)
    public final GroupManagerMsg groupManagerMsg;

    @ProtoField(tag = 14)
    public final GroupMemberIncrement groupMemberIncrement;

    @ProtoField(tag = 30)
    public final AccountBindReq accountBindReq;

    @ProtoField(tag = 31)
    public final AccountBindRes accountBindRes;

    /**
     * From this tag up, the field key needs two varint bytes. For example, (100 << 3) | 2 = 802 is
     * encoded as 0xA2 0x06. This holds up to tag 2047.
     */
    @ProtoField(tag = 100)
    public final KeyExchangeReq keyExchangeReq;

    @ProtoField(tag = 101)
    public final KeyExchangeRes keyExchangeRes;

    @ProtoField(tag = 200)
    public final UserLoginReq userLoginReq;

    @ProtoField(tag = 201)
    public final UserLoginRes userLoginRes;

    @ProtoField(tag = 202)
    public final UserLogoutReq userLogoutReq;

    @ProtoField(tag = 203)
    public final UserWebLoginReq userWebLoginReq;

    @ProtoField(tag = 205)
    public final WebQRCodeScanReq webQRCodeScanReq;

    /**
     * This field has the same name as its type. Where the bare name could mean either, Java
     * resolves it to the field, so static members of the type must be reached through a qualified
     * type name. equals reaches the field through this. and o. for the same reason.
     */
    @ProtoField(tag = 207)
    public final WebTokenVerifyReq WebTokenVerifyReq;

    @ProtoField(tag = 210)
    public final SessionResumeReq sessionResumeReq;

    @ProtoField(tag = 212)
    public final SessionSuspendReq sessionSuspendReq;

    @ProtoField(tag = 220)
    public final UptokenReq uptokenReq;

    @ProtoField(tag = 221)
    public final UptokenRes uptokenRes;

    @ProtoField(tag = 301)
    public final UserActivateReq userActivateReq;

    @ProtoField(tag = 303)
    public final UserPasswordModifyReq userPasswordModifyReq;

    @ProtoField(tag = 304)
    public final UserPasswordModifyRes userPasswordModifyRes;

    @ProtoField(tag = 306)
    public final UserTokenReq userTokenReq;

    @ProtoField(tag = 307)
    public final UserTokenRes userTokenRes;

    @ProtoField(tag = 320)
    public final UserPushTokenRegisterReq userPushTokenRegisterReq;

    @ProtoField(tag = 400)
    public final UserInfo userInfo;

    @ProtoField(tag = 401)
    public final UserInfoReq userInfoReq;

    @ProtoField(tag = 402)
    public final UserInfoRes userInfoRes;

    @ProtoField(tag = 411)
    public final UserInfoListReq userInfoListReq;

    @ProtoField(tag = 412)
    public final UserInfoListRes userInfoListRes;

    @ProtoField(tag = 413)
    public final UserExpressAddrOpReq userExpressAddrOpReq;

    @ProtoField(tag = 420)
    public final UserImage userImage;

    @ProtoField(tag = 421)
    public final UserImageListReq userImageListReq;

    @ProtoField(tag = 422)
    public final UserImageListRes userImageListRes;

    @ProtoField(tag = 423)
    public final UserImageOpReq userImageOpReq;

    @ProtoField(tag = 424)
    public final UserImageLikeReq userImageLikeReq;

    @ProtoField(tag = 425)
    public final UserImageLikeRes userImageLikeRes;

    @ProtoField(tag = 426)
    public final UserActiveDataReq userActiveDataReq;

    @ProtoField(tag = 427)
    public final UserActiveDataRes userActiveDataRes;

    @ProtoField(tag = 428)
    public final UserActiveDataListReq userActiveDataListReq;

    @ProtoField(tag = 429)
    public final UserActiveDataListRes userActiveDataListRes;

    @ProtoField(tag = 430)
    public final UserProfileViewReq userProfileViewReq;

    @ProtoField(tag = 432)
    public final UserAppRateReq userAppRateReq;

    @ProtoField(tag = 434)
    public final UserHonorListReq userHonorListReq;

    @ProtoField(tag = 435)
    public final UserHonorListRes userHonorListRes;

    @ProtoField(tag = 501)
    public final ContactListReq contactListReq;

    @ProtoField(tag = 502)
    public final ContactIncrement contactIncrement;

    @ProtoField(tag = 503)
    public final ContactListRes contactListRes;

    @ProtoField(tag = 504)
    public final ContactListSearchReq contactListSearchReq;

    @ProtoField(tag = 505)
    public final ContactListSearchRes contactListSearchRes;

    /**
     * Tag 510 still has a two-byte key: (510 << 3) | 2 = 4082, which is below 16384.
     */
    @ProtoField(tag = 510)
    public final ContactAddReq contactAddReq;

    /**
     * Value equality over the fields listed in the chain below, compared in that order. A field
     * left out of the chain is ignored, so two messages differing only in that field would compare
     * equal. Any field added to the class needs a matching line here. Whatever decides equality
     * here must also decide hashCode, or hash-based collections will misplace equal messages.
     */
    @Override
    public boolean equals(Object other) {
        // This local shadows the field of the same name at tag 10. Inside this method a bare
        // result means this boolean, which is why the chain below reaches the field as
        // this.result. The local is never reassigned, so returning it returns true.
        boolean result = true;
        // Identity shortcut. It also returns true for a message whose nested fields would
        // otherwise be walked one by one.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, instanceof accepts exactly ProtoBody and nothing derived from it, which keeps the
        // check symmetric.
        if (!(other instanceof ProtoBody)) {
            return false;
        }
        // The cast cannot fail after the instanceof check above.
        ProtoBody o = (ProtoBody) other;
        // Uses the two-argument equals helper inherited from Message, which compares each pair by
        // value. Two absent (null) fields compare equal, and an absent field never equals a
        // present one. Nested messages are compared through their own equals, so the comparison
        // goes deep into sub-messages. The && chain stops at the first field that differs, so the
        // order of the lines affects only how much work is done before a mismatch, never the
        // outcome. The String and Integer fields compare by content, so the same text or number
        // decoded twice still matches.
        if (equals(this.msgPush, o.msgPush)
                && equals(this.forceLogoutPush, o.forceLogoutPush)
                && equals(this.remoteAddr, o.remoteAddr)
                && equals(this.clientVersion, o.clientVersion)
                && equals(this.userHeartBeat, o.userHeartBeat)
                && equals(this.iosPushMsg, o.iosPushMsg)
                && equals(this.result, o.result)
                && equals(this.groupIncrement, o.groupIncrement)
                && equals(this.groupManagerMsg, o.groupManagerMsg)
                && equals(this.groupMemberIncrement, o.groupMemberIncrement)
                && equals(this.accountBindReq, o.accountBindReq)
                && equals(this.accountBindRes, o.accountBindRes)
                && equals(this.keyExchangeReq, o.keyExchangeReq)
                && equals(this.keyExchangeRes, o.keyExchangeRes)
                && equals(this.userLoginReq, o.userLoginReq)
                && equals(this.userLoginRes, o.userLoginRes)
                && equals(this.userLogoutReq, o.userLogoutReq)
                && equals(this.userWebLoginReq, o.userWebLoginReq)
                && equals(this.webQRCodeScanReq, o.webQRCodeScanReq)
                && equals(this.WebTokenVerifyReq, o.WebTokenVerifyReq)
                && equals(this.sessionResumeReq, o.sessionResumeReq)
                && equals(this.sessionSuspendReq, o.sessionSuspendReq)
                && equals(this.uptokenReq, o.uptokenReq)
                && equals(this.uptokenRes, o.uptokenRes)
                && equals(this.userActivateReq, o.userActivateReq)
                && equals(this.userPasswordModifyReq, o.userPasswordModifyReq)
                && equals(this.userPasswordModifyRes, o.userPasswordModifyRes)
                && equals(this.userTokenReq, o.userTokenReq)
                && equals(this.userTokenRes, o.userTokenRes)
                && equals(this.userPushTokenRegisterReq, o.userPushTokenRegisterReq)
                && equals(this.userInfo, o.userInfo)
                && equals(this.userInfoReq, o.userInfoReq)
                && equals(this.userInfoRes, o.userInfoRes)
                && equals(this.userInfoListReq, o.userInfoListReq)
                && equals(this.userInfoListRes, o.userInfoListRes)
                && equals(this.userExpressAddrOpReq, o.userExpressAddrOpReq)
                && equals(this.userImage, o.userImage)
                && equals(this.userImageListReq, o.userImageListReq)
                && equals(this.userImageListRes, o.userImageListRes)
                && equals(this.userImageOpReq, o.userImageOpReq)
                && equals(this.userImageLikeReq, o.userImageLikeReq)
                && equals(this.userImageLikeRes, o.userImageLikeRes)
                && equals(this.userActiveDataReq, o.userActiveDataReq)
                && equals(this.userActiveDataRes, o.userActiveDataRes)
                && equals(this.userActiveDataListReq, o.userActiveDataListReq)
                && equals(this.userActiveDataListRes, o.userActiveDataListRes)
                && equals(this.userProfileViewReq, o.userProfileViewReq)
                && equals(this.userAppRateReq, o.userAppRateReq)
                && equals(this.userHonorListReq, o.userHonorListReq)
                && equals(this.userHonorListRes, o.userHonorListRes)
                && equals(this.contactListReq, o.contactListReq)
                && equals(this.contactIncrement, o.contactIncrement)
                && equals(this.contactListRes, o.contactListRes)
                && equals(this.contactListSearchReq, o.contactListSearchReq)
                && equals(this.contactListSearchRes, o.contactListSearchRes)
                && equals(this.contactAddReq, o.contactAddReq)
                && equals(this.contactRemoveReq, o.contactRemoveReq)
                && equals(this.contactBlackOpReq, o.contactBlackOpReq)
                && equals(this.contactBlackOpRes, o.contactBlackOpRes)
                && equals(this.userSearchReq, o.userSearchReq)
                && equals(this.userSearchRes, o.userSearchRes)
                && equals(this.userMsg, o.userMsg)
                && equals(this.userMsgListReq, o.userMsgListReq)
                && equals(this.userMsgListRes, o.userMsgListRes)
                && equals(this.userMsgBroadcastReq, o.userMsgBroadcastReq)
                && equals(this.userMsgRejectListSetReq, o.userMsgRejectListSetReq)
                && equals(this.userMsgRejectListSetRes, o.userMsgRejectListSetRes)
                && equals(this.userMsgRejectListGetReq, o.userMsgRejectListGetReq)
                && equals(this.userMsgRejectListGetRes, o.userMsgRejectListGetRes)
                && equals(this.sysParamSetReq, o.sysParamSetReq)
                && equals(this.publicNumAddReq, o.publicNumAddReq)
                && equals(this.userForbidReq, o.userForbidReq)
                && equals(this.userRoleModifyReq, o.userRoleModifyReq)
                && equals(this.userTaskStateReq, o.userTaskStateReq)
                && equals(this.userTaskStateRes, o.userTaskStateRes)
                && equals(this.userTaskTakeAwardReq, o.userTaskTakeAwardReq)
                && equals(this.userTaskCheckReq, o.userTaskCheckReq)
                && equals(this.userTaskCheckRes, o.userTaskCheckRes)
                && equals(this.userStatDataReq, o.userStatDataReq)
                && equals(this.userStatDataRes, o.userStatDataRes)
                && equals(this.userNewbieTaskCheckReq, o.userNewbieTaskCheckReq)
                && equals(this.userNewbieTaskCheckRes, o.userNewbieTaskCheckRes)
                && equals(this.userForbidByDevReq, o.userForbidByDevReq)
                && equals(this.userForbidByDevRes, o.userForbidByDevRes)
                && equals(this.userForbidRecordReq, o.userForbidRecordReq)
                && equals(this.userForbidRecordRes, o.userForbidRecordRes)
                && equals(this.groupId, o.groupId)
                && equals(this.groupIds, o.groupIds)
                && equals(this.groupInfo, o.groupInfo)
                && equals(this.groupInfoReq, o.groupInfoReq)
                && equals(this.groupApplyReq, o.groupApplyReq)
                && equals(this.groupShowOpReq, o.groupShowOpReq)
                && equals(this.groupApplyDisposeReq, o.groupApplyDisposeReq)
                && equals(this.groupQuitReq, o.groupQuitReq)
                && equals(this.groupOwnerTransferReq, o.groupOwnerTransferReq)
                && equals(this.groupSearchReq, o.groupSearchReq)
                && equals(this.groupSearchRes, o.groupSearchRes)
                && equals(this.groupSearchKeywordsReq, o.groupSearchKeywordsReq)
                && equals(this.groupSearchKeywordsRes, o.groupSearchKeywordsRes)
                && equals(this.groupListReq, o.groupListReq)
                && equals(this.groupListRes, o.groupListRes)
                && equals(this.topicListReq, o.topicListReq)
                && equals(this.topicListRes, o.topicListRes)
                && equals(this.showModifyReq, o.showModifyReq)
                && equals(this.groupJoinedListReq, o.groupJoinedListReq)
                && equals(this.groupJoinedListRes, o.groupJoinedListRes)
                && equals(this.showCategoryModifyReq, o.showCategoryModifyReq)
                && equals(this.groupPropReq, o.groupPropReq)
                && equals(this.groupPropRes, o.groupPropRes)
                && equals(this.groupMember, o.groupMember)
                && equals(this.groupMemberListReq, o.groupMemberListReq)
                && equals(this.groupMemberListRes, o.groupMemberListRes)
                && equals(this.groupMemberReq, o.groupMemberReq)
                && equals(this.groupMemberRes, o.groupMemberRes)
                && equals(this.groupMemberModifyReq, o.groupMemberModifyReq)
                && equals(this.groupMemberSearchReq, o.groupMemberSearchReq)
                && equals(this.groupMemberSearchRes, o.groupMemberSearchRes)
                && equals(this.groupManagerMsgReq, o.groupManagerMsgReq)
                && equals(this.groupManagerMsgRes, o.groupManagerMsgRes)
                && equals(this.groupMemberCountReq, o.groupMemberCountReq)
                && equals(this.groupMemberCountRes, o.groupMemberCountRes)
                && equals(this.groupMsgBroadcastReq, o.groupMsgBroadcastReq)
                && equals(this.groupMsgSendReq, o.groupMsgSendReq)
                && equals(this.groupMsg, o.groupMsg)
                && equals(this.groupMsgListReq, o.groupMsgListReq)
                && equals(this.groupMsgListRes, o.groupMsgListRes)
                && equals(this.groupMsgPushSubReq, o.groupMsgPushSubReq)
                && equals(this.groupMsgPushSubRes, o.groupMsgPushSubRes)
                && equals(this.groupMsgSearchReq, o.groupMsgSearchReq)
                && equals(this.groupMsgSearchRes, o.groupMsgSearchRes)
                && equals(this.groupApp, o.groupApp)
                && equals(this.groupAppListReq, o.groupAppListReq)
                && equals(this.groupAppListRes, o.groupAppListRes)
                && equals(this.groupAppSendReq, o.groupAppSendReq)
                && equals(this.groupMsgAppReq, o.groupMsgAppReq)
                && equals(this.groupMsgAppRes, o.groupMsgAppRes)
                && equals(this.groupCategory, o.groupCategory)
                && equals(this.groupCategoryCreateRes, o.groupCategoryCreateRes)
                && equals(this.groupCategoryModifyRes, o.groupCategoryModifyRes)
                && equals(this.groupCategoryListReq, o.groupCategoryListReq)
                && equals(this.groupCategoryListRes, o.groupCategoryListRes)
                && equals(this.groupTagListReq, o.groupTagListReq)
                && equals(this.groupTagListRes, o.groupTagListRes)
                && equals(this.groupMemberRolerListReq, o.groupMemberRolerListReq)
                && equals(this.groupMemberRolerListRes, o.groupMemberRolerListRes)
                && equals(this.groupMemberRolerSetReq, o.groupMemberRolerSetReq)
                && equals(this.reportViolatorReq, o.reportViolatorReq)
                && equals(this.userRecommendRegisterReq, o.userRecommendRegisterReq)
                && equals(this.userRefererListReq, o.userRefererListReq)
                && equals(this.userRefererListRes, o.userRefererListRes)
                && equals(this.webRecommendsReq, o.webRecommendsReq)
                && equals(this.webRecommendsRes, o.webRecommendsRes)
                && equals(this.webYYIconOnReq, o.webYYIconOnReq)
                && equals(this.webRankingReq, o.webRankingReq)
                && equals(this.webRankingRes, o.webRankingRes)
                && equals(this.chrisLotHitListReq, o.chrisLotHitListReq)
                && equals(this.chrisLotHitListRes, o.chrisLotHitListRes)
                && equals(this.webReportReq, o.webReportReq)
                && equals(this.userDiamondBuyReq, o.userDiamondBuyReq)
                && equals(this.userDiamondBuyRes, o.userDiamondBuyRes)
                && equals(this.userDiamondBuyFeedbackReq, o.userDiamondBuyFeedbackReq)
                && equals(this.userDiamondBuyFeedbackRes, o.userDiamondBuyFeedbackRes)
                && equals(this.userDiamondHistoryReq, o.userDiamondHistoryReq)
                && equals(this.userDiamondHistoryRes, o.userDiamondHistoryRes)
                && equals(this.userDiamondPayGateCallbackReq, o.userDiamondPayGateCallbackReq)
                && equals(this.userDiamondPayMethodReq, o.userDiamondPayMethodReq)
                && equals(this.userDiamondPayMethodRes, o.userDiamondPayMethodRes)
                && equals(this.groupMembersStatReq, o.groupMembersStatReq)
                && equals(this.groupMembersStatRes, o.groupMembersStatRes)
                && equals(this.userCoinStatReq, o.userCoinStatReq)
                && equals(this.userCoinStatRes, o.userCoinStatRes)
                && equals(this.userAllStatReq, o.userAllStatReq)
                && equals(this.userAllStatRes, o.userAllStatRes)
                && equals(this.userNewStatReq, o.userNewStatReq)
                && equals(this.userNewStatRes, o.userNewStatRes)
                && equals(this.userLoginStatReq, o.userLoginStatReq)
                && equals(this.userLoginStatRes, o.userLoginStatRes)
                && equals(this.userLevelStatReq, o.userLevelStatReq)
                && equals(this.userLevelStatRes, o.userLevelStatRes)
                && equals(this.userTradeNumReq, o.userTradeNumReq)
                && equals(this.userTradeNumRes, o.userTradeNumRes)
                && equals(this.userPaymentReq, o.userPaymentReq)
                && equals(this.userPaymentRes, o.userPaymentRes)
                && equals(this.creamFamilyReq, o.creamFamilyReq)
                && equals(this.creamFamilyRes, o.creamFamilyRes)
                && equals(this.userTaskCompleteStatReq, o.userTaskCompleteStatReq)
                && equals(this.userTaskCompleteStatRes, o.userTaskCompleteStatRes)
                && equals(this.topCharmReq, o.topCharmReq)
                && equals(this.topCharmRes, o.topCharmRes)
                && equals(this.invitationReq, o.invitationReq)
                && equals(this.invitationRes, o.invitationRes)
                && equals(this.configJsonReq, o.configJsonReq)
                && equals(this.configJsonRes, o.configJsonRes)
                && equals(this.configJsonListReq, o.configJsonListReq)
                && equals(this.configJsonListRes, o.configJsonListRes)
                && equals(this.configJsonModifyReq, o.configJsonModifyReq)
                && equals(this.androidMoreUpdateReq, o.androidMoreUpdateReq)
                && equals(this.androidMoreUpdateRes, o.androidMoreUpdateRes)
                && equals(this.androidMoreUpdateModifyReq, o.androidMoreUpdateModifyReq)
                && equals(this.configJsonActListReq, o.configJsonActListReq)
                && equals(this.configJsonActListRes, o.configJsonActListRes)
                && equals(this.configJsonActModifyReq, o.configJsonActModifyReq)
                && equals(this.adListReq, o.adListReq)
                && equals(this.adListRes, o.adListRes)
                && equals(this.adModifyReq, o.adModifyReq)
                && equals(this.adRemoveReq, o.adRemoveReq)
                && equals(this.actStarFormReq, o.actStarFormReq)
                && equals(this.configJsonActStarReq, o.configJsonActStarReq)
                && equals(this.configJsonActRes, o.configJsonActRes)
                && equals(this.msgReadRevisionSetReq, o.msgReadRevisionSetReq)
                && equals(this.msgReadRevisionGetReq, o.msgReadRevisionGetReq)
                && equals(this.msgReadRevisionGetRes, o.msgReadRevisionGetRes)
                && equals(this.userSettingSetReq, o.userSettingSetReq)
                && equals(this.userSettingGetReq, o.userSettingGetReq)
                && equals(this.userSettingGetRes, o.userSettingGetRes)
                && equals(this.actMsgListReq, o.actMsgListReq)
                && equals(this.actMsgListRes, o.actMsgListRes)
                && equals(this.actMsgModifyReq, o.actMsgModifyReq)
                && equals(this.actRegMemberAddReq, o.actRegMemberAddReq)
                && equals(this.actRegMemberModifyReq, o.actRegMemberModifyReq)
                && equals(this.actRegMemberStateReq, o.actRegMemberStateReq)
                && equals(this.actRegMemberStateRes, o.actRegMemberStateRes)
                && equals(this.actRegMemberListReq, o.actRegMemberListReq)
                && equals(this.actRegMemberListRes, o.actRegMemberListRes)
                && equals(this.coinAwardRecordReq, o.coinAwardRecordReq)
                && equals(this.coinAwardRecordRes, o.coinAwardRecordRes)
                && equals(this.yYBabyPushListReq, o.yYBabyPushListReq)
                && equals(this.yYBabyPushListRes, o.yYBabyPushListRes)
                && equals(this.coreUserListReq, o.coreUserListReq)
                && equals(this.coreUserListRes, o.coreUserListRes)
                && equals(this.coreUserModifyReq, o.coreUserModifyReq)
                && equals(this.giftListReq, o.giftListReq)
                && equals(this.giftListRes, o.giftListRes)
                && equals(this.giftAddReq, o.giftAddReq)
                && equals(this.giftDonateReq, o.giftDonateReq)
                && equals(this.userGiftListReq, o.userGiftListReq)
                && equals(this.userGiftListRes, o.userGiftListRes)
                && equals(this.giftInfo, o.giftInfo)
                && equals(this.productListReq, o.productListReq)
                && equals(this.productListRes, o.productListRes)
                && equals(this.productOpReq, o.productOpReq)
                && equals(this.productBuyReq, o.productBuyReq)
                && equals(this.productInfo, o.productInfo)
                && equals(this.userProductListReq, o.userProductListReq)
                && equals(this.userProductListRes, o.userProductListRes)
                && equals(this.userMoneyStatReq, o.userMoneyStatReq)
                && equals(this.userMoneyStatRes, o.userMoneyStatRes)
                && equals(this.userBankInfoOpReq, o.userBankInfoOpReq)
                && equals(this.userBankInfoOpRes, o.userBankInfoOpRes)
                && equals(this.userWithdrawReq, o.userWithdrawReq)
                && equals(this.bankListReq, o.bankListReq)
                && equals(this.bankListRes, o.bankListRes)
                && equals(this.shopCoinListReq, o.shopCoinListReq)
                && equals(this.shopCoinListRes, o.shopCoinListRes)
                && equals(this.appStateCheckReq, o.appStateCheckReq)
                && equals(this.appStateCheckRes, o.appStateCheckRes)
                && equals(this.autoTaskUserListReq, o.autoTaskUserListReq)
                && equals(this.autoTaskUserListRes, o.autoTaskUserListRes)
                && equals(this.userShowShareReq, o.userShowShareReq)
                && equals(this.appStateUpdateReq, o.appStateUpdateReq)
                && equals(this.appActConfigReq, o.appActConfigReq)
                && equals(this.appActConfigRes, o.appActConfigRes)
                && equals(this.appProtoVersionUpdateReq, o.appProtoVersionUpdateReq)
                && equals(this.appProtoVersionUpdateRes, o.appProtoVersionUpdateRes)
                && equals(this.familyGroupSetReq, o.familyGroupSetReq)
                && equals(this.familyStatReq, o.familyStatReq)
                && equals(this.familyStatRes, o.familyStatRes)
                && equals(this.userDataAdjustReq, o.userDataAdjustReq)
                && equals(this.pCGiftNotifyReq, o.pCGiftNotifyReq)
                && equals(this.configDataReq, o.configDataReq)
                && equals(this.configDataRes, o.configDataRes)
                && equals(this.dailyTaskStatReq, o.dailyTaskStatReq)
                && equals(this.dailyTaskStatRes, o.dailyTaskStatRes)
                && equals(this.babyDataStatReq, o.babyDataStatReq)
                && equals(this.babyDataStatRes, o.babyDataStatRes)
                && equals(this.yyGiftTakeReq, o.yyGiftTakeReq)
                && equals(this.yyGiftTakeRes, o.yyGiftTakeRes)
                && equals(this.yyGiftListReq, o.yyGiftListReq)
                && equals(this.yyGiftListRes, o.yyGiftListRes)
                && equals(this.yyGiftStatReq, o.yyGiftStatReq)
                && equals(this.yyGiftStatRes, o.yyGiftStatRes)
                && equals(this.yyGameFestivalTakeReq, o.yyGameFestivalTakeReq)
                && equals(this.yyGameFestivalTakeRes, o.yyGameFestivalTakeRes)
                && equals(this.userForbidListReq, o.userForbidListReq)
                && equals(this.userForbidListRes, o.userForbidListRes)
                && equals(this.pageDataExchangeReq, o.pageDataExchangeReq)
                && equals(this.pageDataExchangeRes, o.pageDataExchangeRes)
                && equals(this.yyMarryCheckReq, o.yyMarryCheckReq)
                && equals(this.yyMarryCheckRes, o.yyMarryCheckRes)
                && equals(this.actRecvDynamicReq, o.actRecvDynamicReq)
                && equals(this.actRecvDynamicRes, o.actRecvDynamicRes)
                && equals(this.marryPeerSelectReq, o.marryPeerSelectReq)
                && equals(this.marryPeerSelectRes, o.marryPeerSelectRes)
                && equals(this.marryPeerReq, o.marryPeerReq)
                && equals(this.marryPeerRes, o.marryPeerRes)
                && equals(this.marryApplyListReq, o.marryApplyListReq)
                && equals(this.marryApplyListRes, o.marryApplyListRes)
                && equals(this.marryInfoReq, o.marryInfoReq)
                && equals(this.marryInfoRes, o.marryInfoRes)
                && equals(this.marryPairListReq, o.marryPairListReq)
                && equals(this.marryPairListRes, o.marryPairListRes)
                && equals(this.marryContribListReq, o.marryContribListReq)
                && equals(this.marryContribListRes, o.marryContribListRes)
                && equals(this.marryTimeSetReq, o.marryTimeSetReq)
                && equals(this.RedPacketAddReq, o.RedPacketAddReq)
                && equals(this.RedPacketTakeReq, o.RedPacketTakeReq)
                && equals(this.RedPacketTakeRes, o.RedPacketTakeRes)
                && equals(this.RedPacketRankListReq, o.RedPacketRankListReq)
                && equals(this.RedPacketRankListRes, o.RedPacketRankListRes)
                && equals(this.userRedPacketStatReq, o.userRedPacketStatReq)
                && equals(this.userRedPacketStatRes, o.userRedPacketStatRes)
                && equals(this.showRedPacketListReq, o.showRedPacketListReq)
                && equals(this.showRedPacketListRes, o.showRedPacketListRes)
                && equals(this.blessGiftListReq, o.blessGiftListReq)
                && equals(this.blessGiftListRes, o.blessGiftListRes)
                && equals(this.blessGiftExchangeReq, o.blessGiftExchangeReq)
                && equals(this.blessGiftExchangeRes, o.blessGiftExchangeRes)
                && equals(this.auspiceRoleOpReq, o.auspiceRoleOpReq)
                && equals(this.auspiceRoleOpRes, o.auspiceRoleOpRes)
                && equals(this.auspiceLikeOpReq, o.auspiceLikeOpReq)
                && equals(this.auspiceLikeOpRes, o.auspiceLikeOpRes)
                && equals(this.auspiceCommentAddReq, o.auspiceCommentAddReq)
                && equals(this.auspiceCommentListReq, o.auspiceCommentListReq)
                && equals(this.auspiceCommentListRes, o.auspiceCommentListRes)
                && equals(this.auspiceUserListReq, o.auspiceUserListReq)
                && equals(this.auspiceUserListRes, o.auspiceUserListRes)
                && equals(this.actLuckyTryReq, o.actLuckyTryReq)
                && equals(this.actLuckyTryRes, o.actLuckyTryRes)
                && equals(this.showGameStartReq, o.showGameStartReq)
                && equals(this.groupEffect, o.groupEffect)
                && equals(this.groupEffectListReq, o.groupEffectListReq)
                && equals(this.groupEffectListRes, o.groupEffectListRes)
                && equals(this.groupEffectSendReq, o.groupEffectSendReq)
                && equals(this.loveGameInfoReq, o.loveGameInfoReq)
                && equals(this.loveGameInfoRes, o.loveGameInfoRes)
                && equals(this.loveInterestReq, o.loveInterestReq)
                && equals(this.loveInterestRes, o.loveInterestRes)
                && equals(this.loveMatchReq, o.loveMatchReq)
                && equals(this.loveMatchRes, o.loveMatchRes)
                && equals(this.loveInviteListReq, o.loveInviteListReq)
                && equals(this.loveInviteListRes, o.loveInviteListRes)
                && equals(this.loveInviteReplyReq, o.loveInviteReplyReq)
                && equals(this.loveInviteReplyRes, o.loveInviteReplyRes)
                && equals(this.loveProgressReq, o.loveProgressReq)
                && equals(this.LoveProgressRes, o.LoveProgressRes)
                && equals(this.loveRankReq, o.loveRankReq)
                && equals(this.loveRankRes, o.loveRankRes)
                && equals(this.lovePassLvReq, o.lovePassLvReq)
                && equals(this.lovePassLvRes, o.lovePassLvRes)
                && equals(this.loveInviteReq, o.loveInviteReq)
                && equals(this.loveInviteRes, o.loveInviteRes)
                && equals(this.lovePraiseReq, o.lovePraiseReq)
                && equals(this.lovePraiseRes, o.lovePraiseRes)
                && equals(this.loveSoundReq, o.loveSoundReq)
                && equals(this.loveSoundRes, o.loveSoundRes)
                && equals(this.midAutumnFamilyRankReq, o.midAutumnFamilyRankReq)
                && equals(this.midAutumnFamilyRankRes, o.midAutumnFamilyRankRes)
                && equals(this.midAutumnEggNumReq, o.midAutumnEggNumReq)
                && equals(this.midAutumnEggNumRes, o.midAutumnEggNumRes)
                && equals(this.actSubmitReq, o.actSubmitReq)
                && equals(this.actSubmitRes, o.actSubmitRes)
                && equals(this.actMySubmitReq, o.actMySubmitReq)
                && equals(this.actMySubmitRes, o.actMySubmitRes)
                && equals(this.actSubmitSeeReq, o.actSubmitSeeReq)
                && equals(this.actSubmitSeeRes, o.actSubmitSeeRes)
                && equals(this.midAutumnAwardReq, o.midAutumnAwardReq)
                && equals(this.midAutumnAwardRes, o.midAutumnAwardRes)
                && equals(this.nationalDaySceneReq, o.nationalDaySceneReq)
                && equals(this.nationalDaySceneRes, o.nationalDaySceneRes)
                && equals(this.nationalDayAuctionReq, o.nationalDayAuctionReq)
                && equals(this.nationalDayAuctionRes, o.nationalDayAuctionRes)
                && equals(this.nationalDaySignReq, o.nationalDaySignReq)
                && equals(this.nationalDaySignRes, o.nationalDaySignRes)
                && equals(this.nationalDayConfigReq, o.nationalDayConfigReq)
                && equals(this.nationalDayConfigRes, o.nationalDayConfigRes)
                && equals(this.nationalDayAwardNumReq, o.nationalDayAwardNumReq)
                && equals(this.nationalDayAwardNumRes, o.nationalDayAwardNumRes)
                && equals(this.actAwardsReq, o.actAwardsReq)
                && equals(this.actAwardsRes, o.actAwardsRes)) {
            // Reached only when every listed field matched.
            return result;
        }
        // Reached as soon as one field in the chain differed.
        return false;
    }
}
