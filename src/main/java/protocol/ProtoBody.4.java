package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Generated message class ProtoBody. Declares the tagged message fields from
 * tag 1 to tag 510 and computes the cached hash code over all of the
 * message's fields.
 */
public final class ProtoBody extends Message {
    /**
     * Each tag number is the field's identity on the wire. Once peers exchange this message, a tag
     * must never be changed or reused for another field, but the Java name can change freely. A
     * field whose annotation gives only a tag holds a nested message, and any field left unset is
     * null. Every field is final, which is what lets hashCode cache its result.
     */
    @ProtoField(tag = 1) public final MsgPush msgPush;
    @ProtoField(tag = 2) public final ForceLogoutPush forceLogoutPush;
    /**
     * Scalar fields name their wire type explicitly, because the Java type alone does not fix the
     * encoding the way a nested message type does.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING) public final String remoteAddr;
    /**
     * An unsigned 32-bit wire value lands in a signed Integer, so a version above
     * Integer.MAX_VALUE reads as negative here. Compare it with Integer.compareUnsigned or widen
     * it with Integer.toUnsignedLong rather than using plain less-than.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32) public final Integer clientVersion;
    @ProtoField(tag = 5) public final UserHeartBeat userHeartBeat;
    @ProtoField(tag = 8, type = Message.Datatype.STRING) public final String iosPushMsg;
    /**
     * This field shares its name with the local accumulator in hashCode, which is why that method
     * has to reach it as this.result.
     */
    @ProtoField(tag = 10) public final Result result;
    @ProtoField(tag = 12) public final GroupIncrement groupIncrement;
    @ProtoField(tag = 13) public final GroupManagerMsg groupManagerMsg;
    @ProtoField(tag = 14) public final GroupMemberIncrement groupMemberIncrement;
    @ProtoField(tag = 30) public final AccountBindReq accountBindReq;
    @ProtoField(tag = 31) public final AccountBindRes accountBindRes;

    @ProtoField(tag = 100) public final KeyExchangeReq keyExchangeReq;

    @ProtoField(tag = 101) public final KeyExchangeRes keyExchangeRes;

    @ProtoField(tag = 200) public final UserLoginReq userLoginReq;

    @ProtoField(tag = 201) public final UserLoginRes userLoginRes;
    @ProtoField(tag = 202) public final UserLogoutReq userLogoutReq;
    @ProtoField(tag = 203) public final UserWebLoginReq userWebLoginReq;

    @ProtoField(tag = 205) public final WebQRCodeScanReq webQRCodeScanReq;
    /**
     * This field has the same name as its type. Where a simple name could mean either, Java picks
     * the variable, so WebTokenVerifyReq.hashCode() in hashCode calls the instance method on this
     * field.
     */
    @ProtoField(tag = 207) public final WebTokenVerifyReq WebTokenVerifyReq;
    @ProtoField(tag = 210) public final SessionResumeReq sessionResumeReq;
    @ProtoField(tag = 212) public final SessionSuspendReq sessionSuspendReq;
    @ProtoField(tag = 220) public final UptokenReq uptokenReq;
    @ProtoField(tag = 221) public final UptokenRes uptokenRes;

    @ProtoField(tag = 301) public final UserActivateReq userActivateReq;
    @ProtoField(tag = 303) public final UserPasswordModifyReq userPasswordModifyReq;
    @ProtoField(tag = 304) public final UserPasswordModifyRes userPasswordModifyRes;
    @ProtoField(tag = 306) public final UserTokenReq userTokenReq;
    @ProtoField(tag = 307) public final UserTokenRes userTokenRes;
    @ProtoField(tag = 320) public final UserPushTokenRegisterReq userPushTokenRegisterReq;
    @ProtoField(tag = 400) public final UserInfo userInfo;

    @ProtoField(tag = 401) public final UserInfoReq userInfoReq;
    @ProtoField(tag = 402) public final UserInfoRes userInfoRes;

    @ProtoField(tag = 411) public final UserInfoListReq userInfoListReq;

    @ProtoField(tag = 412) public final UserInfoListRes userInfoListRes;
    @ProtoField(tag = 413) public final UserExpressAddrOpReq userExpressAddrOpReq;

    @ProtoField(tag = 420) public final UserImage userImage;
    @ProtoField(tag = 421) public final UserImageListReq userImageListReq;

    @ProtoField(tag = 422) public final UserImageListRes userImageListRes;
    @ProtoField(tag = 423) public final UserImageOpReq userImageOpReq;
    @ProtoField(tag = 424) public final UserImageLikeReq userImageLikeReq;

    @ProtoField(tag = 425) public final UserImageLikeRes userImageLikeRes;
    @ProtoField(tag = 426) public final UserActiveDataReq userActiveDataReq;
    @ProtoField(tag = 427) public final UserActiveDataRes userActiveDataRes;
    @ProtoField(tag = 428) public final UserActiveDataListReq userActiveDataListReq;
    @ProtoField(tag = 429) public final UserActiveDataListRes userActiveDataListRes;
    @ProtoField(tag = 430) public final UserProfileViewReq userProfileViewReq;

    @ProtoField(tag = 432) public final UserAppRateReq userAppRateReq;
    @ProtoField(tag = 434) public final UserHonorListReq userHonorListReq;
    @ProtoField(tag = 435) public final UserHonorListRes userHonorListRes;
    @ProtoField(tag = 501) public final ContactListReq contactListReq;

    @ProtoField(tag = 502) public final ContactIncrement contactIncrement;

    @ProtoField(tag = 503) public final ContactListRes contactListRes;

    @ProtoField(tag = 504) public final ContactListSearchReq contactListSearchReq;

    @ProtoField(tag = 505) public final ContactListSearchRes contactListSearchRes;

    @ProtoField(tag = 510) public final ContactAddReq contactAddReq;
    

    /**
     * Hash over every field, memoized in the hashCode field inherited from Message. Each term is
     * the field's own hash, or 0 for null, folded in a fixed order, so two messages with equal
     * field values get equal hashes. A field that is added to the class also needs a term here, or
     * messages differing only in that field will hash alike.
     */
    @Override
    public int hashCode() {
        // A cached value of zero means not computed yet. A message whose combined hash really is
        // 0, such as one with every field null, is never cached and is recomputed on every call.
        int result = this.hashCode;
        // There is no lock, so two threads may both enter here. Each computes from the same final
        // fields, and an int write is atomic, so the cache ends up holding one complete result,
        // never a mix of two.
        if (result == 0) {
            // The first field seeds the accumulator without a multiply. Every later field applies
            // result * 37 plus its own hash, so position matters: swapping two lines changes the
            // hash even when the values are identical.
            result = (msgPush != null ? msgPush.hashCode() : 0);
            // Worked example: if msgPush hashes to 5 and forceLogoutPush to 3, the running value
            // is 5 * 37 + 3 = 188. A null remoteAddr then gives 188 * 37 + 0 = 6956. After a few
            // more fields the product exceeds int range and wraps, and only the low 32 bits are
            // kept.
            result = result * 37 + (forceLogoutPush != null ? forceLogoutPush.hashCode() : 0);
            result = result * 37 + (remoteAddr != null ? remoteAddr.hashCode() : 0);
            result = result * 37 + (clientVersion != null ? clientVersion.hashCode() : 0);
            result = result * 37 + (userHeartBeat != null ? userHeartBeat.hashCode() : 0);
            result = result * 37 + (iosPushMsg != null ? iosPushMsg.hashCode() : 0);
            // The local int named result hides the field of the same name, so the field must be
            // qualified with this. Unqualified, result would name the int accumulator, and
            // comparing it with null would not compile.
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (groupIncrement != null ? groupIncrement.hashCode() : 0);
            result = result * 37 + (groupManagerMsg != null ? groupManagerMsg.hashCode() : 0);
            result = result * 37 + (groupMemberIncrement != null ? groupMemberIncrement.hashCode() : 0);
            result = result * 37 + (accountBindReq != null ? accountBindReq.hashCode() : 0);
            result = result * 37 + (accountBindRes != null ? accountBindRes.hashCode() : 0);
            result = result * 37 + (keyExchangeReq != null ? keyExchangeReq.hashCode() : 0);
            result = result * 37 + (keyExchangeRes != null ? keyExchangeRes.hashCode() : 0);
            result = result * 37 + (userLoginReq != null ? userLoginReq.hashCode() : 0);
            result = result * 37 + (userLoginRes != null ? userLoginRes.hashCode() : 0);
            result = result * 37 + (userLogoutReq != null ? userLogoutReq.hashCode() : 0);
            result = result * 37 + (userWebLoginReq != null ? userWebLoginReq.hashCode() : 0);
            result = result * 37 + (webQRCodeScanReq != null ? webQRCodeScanReq.hashCode() : 0);
            // This is the field, not the type, following the name resolution described at its
            // declaration.
            result = result * 37 + (WebTokenVerifyReq != null ? WebTokenVerifyReq.hashCode() : 0);
            result = result * 37 + (sessionResumeReq != null ? sessionResumeReq.hashCode() : 0);
            result = result * 37 + (sessionSuspendReq != null ? sessionSuspendReq.hashCode() : 0);
            result = result * 37 + (uptokenReq != null ? uptokenReq.hashCode() : 0);
            result = result * 37 + (uptokenRes != null ? uptokenRes.hashCode() : 0);
            result = result * 37 + (userActivateReq != null ? userActivateReq.hashCode() : 0);
            result = result * 37 + (userPasswordModifyReq != null ? userPasswordModifyReq.hashCode() : 0);
            result = result * 37 + (userPasswordModifyRes != null ? userPasswordModifyRes.hashCode() : 0);
            result = result * 37 + (userTokenReq != null ? userTokenReq.hashCode() : 0);
            result = result * 37 + (userTokenRes != null ? userTokenRes.hashCode() : 0);
            result = result * 37 + (userPushTokenRegisterReq != null ? userPushTokenRegisterReq.hashCode() : 0);
            result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 37 + (userInfoReq != null ? userInfoReq.hashCode() : 0);
            result = result * 37 + (userInfoRes != null ? userInfoRes.hashCode() : 0);
            result = result * 37 + (userInfoListReq != null ? userInfoListReq.hashCode() : 0);
            result = result * 37 + (userInfoListRes != null ? userInfoListRes.hashCode() : 0);
            result = result * 37 + (userExpressAddrOpReq != null ? userExpressAddrOpReq.hashCode() : 0);
            result = result * 37 + (userImage != null ? userImage.hashCode() : 0);
            result = result * 37 + (userImageListReq != null ? userImageListReq.hashCode() : 0);
            result = result * 37 + (userImageListRes != null ? userImageListRes.hashCode() : 0);
            result = result * 37 + (userImageOpReq != null ? userImageOpReq.hashCode() : 0);
            result = result * 37 + (userImageLikeReq != null ? userImageLikeReq.hashCode() : 0);
            result = result * 37 + (userImageLikeRes != null ? userImageLikeRes.hashCode() : 0);
            result = result * 37 + (userActiveDataReq != null ? userActiveDataReq.hashCode() : 0);
            result = result * 37 + (userActiveDataRes != null ? userActiveDataRes.hashCode() : 0);
            result = result * 37 + (userActiveDataListReq != null ? userActiveDataListReq.hashCode() : 0);
            result = result * 37 + (userActiveDataListRes != null ? userActiveDataListRes.hashCode() : 0);
            result = result * 37 + (userProfileViewReq != null ? userProfileViewReq.hashCode() : 0);
            result = result * 37 + (userAppRateReq != null ? userAppRateReq.hashCode() : 0);
            result = result * 37 + (userHonorListReq != null ? userHonorListReq.hashCode() : 0);
            result = result * 37 + (userHonorListRes != null ? userHonorListRes.hashCode() : 0);
            result = result * 37 + (contactListReq != null ? contactListReq.hashCode() : 0);
            result = result * 37 + (contactIncrement != null ? contactIncrement.hashCode() : 0);
            result = result * 37 + (contactListRes != null ? contactListRes.hashCode() : 0);
            result = result * 37 + (contactListSearchReq != null ? contactListSearchReq.hashCode() : 0);
            result = result * 37 + (contactListSearchRes != null ? contactListSearchRes.hashCode() : 0);
            result = result * 37 + (contactAddReq != null ? contactAddReq.hashCode() : 0);
            result = result * 37 + (contactRemoveReq != null ? contactRemoveReq.hashCode() : 0);
            result = result * 37 + (contactBlackOpReq != null ? contactBlackOpReq.hashCode() : 0);
            result = result * 37 + (contactBlackOpRes != null ? contactBlackOpRes.hashCode() : 0);
            result = result * 37 + (userSearchReq != null ? userSearchReq.hashCode() : 0);
            result = result * 37 + (userSearchRes != null ? userSearchRes.hashCode() : 0);
            result = result * 37 + (userMsg != null ? userMsg.hashCode() : 0);
            result = result * 37 + (userMsgListReq != null ? userMsgListReq.hashCode() : 0);
            result = result * 37 + (userMsgListRes != null ? userMsgListRes.hashCode() : 0);
            result = result * 37 + (userMsgBroadcastReq != null ? userMsgBroadcastReq.hashCode() : 0);
            result = result * 37 + (userMsgRejectListSetReq != null ? userMsgRejectListSetReq.hashCode() : 0);
            result = result * 37 + (userMsgRejectListSetRes != null ? userMsgRejectListSetRes.hashCode() : 0);
            result = result * 37 + (userMsgRejectListGetReq != null ? userMsgRejectListGetReq.hashCode() : 0);
            result = result * 37 + (userMsgRejectListGetRes != null ? userMsgRejectListGetRes.hashCode() : 0);
            result = result * 37 + (sysParamSetReq != null ? sysParamSetReq.hashCode() : 0);
            result = result * 37 + (publicNumAddReq != null ? publicNumAddReq.hashCode() : 0);
            result = result * 37 + (userForbidReq != null ? userForbidReq.hashCode() : 0);
            result = result * 37 + (userRoleModifyReq != null ? userRoleModifyReq.hashCode() : 0);
            result = result * 37 + (userTaskStateReq != null ? userTaskStateReq.hashCode() : 0);
            result = result * 37 + (userTaskStateRes != null ? userTaskStateRes.hashCode() : 0);
            result = result * 37 + (userTaskTakeAwardReq != null ? userTaskTakeAwardReq.hashCode() : 0);
            result = result * 37 + (userTaskCheckReq != null ? userTaskCheckReq.hashCode() : 0);
            result = result * 37 + (userTaskCheckRes != null ? userTaskCheckRes.hashCode() : 0);
            result = result * 37 + (userStatDataReq != null ? userStatDataReq.hashCode() : 0);
            result = result * 37 + (userStatDataRes != null ? userStatDataRes.hashCode() : 0);
            result = result * 37 + (userNewbieTaskCheckReq != null ? userNewbieTaskCheckReq.hashCode() : 0);
            result = result * 37 + (userNewbieTaskCheckRes != null ? userNewbieTaskCheckRes.hashCode() : 0);
            result = result * 37 + (userForbidByDevReq != null ? userForbidByDevReq.hashCode() : 0);
            result = result * 37 + (userForbidByDevRes != null ? userForbidByDevRes.hashCode() : 0);
            result = result * 37 + (userForbidRecordReq != null ? userForbidRecordReq.hashCode() : 0);
            result = result * 37 + (userForbidRecordRes != null ? userForbidRecordRes.hashCode() : 0);
            result = result * 37 + (groupId != null ? groupId.hashCode() : 0);
            result = result * 37 + (groupIds != null ? groupIds.hashCode() : 0);
            result = result * 37 + (groupInfo != null ? groupInfo.hashCode() : 0);
            result = result * 37 + (groupInfoReq != null ? groupInfoReq.hashCode() : 0);
            result = result * 37 + (groupApplyReq != null ? groupApplyReq.hashCode() : 0);
            result = result * 37 + (groupShowOpReq != null ? groupShowOpReq.hashCode() : 0);
            result = result * 37 + (groupApplyDisposeReq != null ? groupApplyDisposeReq.hashCode() : 0);
            result = result * 37 + (groupQuitReq != null ? groupQuitReq.hashCode() : 0);
            result = result * 37 + (groupOwnerTransferReq != null ? groupOwnerTransferReq.hashCode() : 0);
            result = result * 37 + (groupSearchReq != null ? groupSearchReq.hashCode() : 0);
            result = result * 37 + (groupSearchRes != null ? groupSearchRes.hashCode() : 0);
            result = result * 37 + (groupSearchKeywordsReq != null ? groupSearchKeywordsReq.hashCode() : 0);
            result = result * 37 + (groupSearchKeywordsRes != null ? groupSearchKeywordsRes.hashCode() : 0);
            result = result * 37 + (groupListReq != null ? groupListReq.hashCode() : 0);
            result = result * 37 + (groupListRes != null ? groupListRes.hashCode() : 0);
            result = result * 37 + (topicListReq != null ? topicListReq.hashCode() : 0);
            result = result * 37 + (topicListRes != null ? topicListRes.hashCode() : 0);
            result = result * 37 + (showModifyReq != null ? showModifyReq.hashCode() : 0);
            result = result * 37 + (groupJoinedListReq != null ? groupJoinedListReq.hashCode() : 0);
            result = result * 37 + (groupJoinedListRes != null ? groupJoinedListRes.hashCode() : 0);
            result = result * 37 + (showCategoryModifyReq != null ? showCategoryModifyReq.hashCode() : 0);
            result = result * 37 + (groupPropReq != null ? groupPropReq.hashCode() : 0);
            result = result * 37 + (groupPropRes != null ? groupPropRes.hashCode() : 0);
            result = result * 37 + (groupMember != null ? groupMember.hashCode() : 0);
            result = result * 37 + (groupMemberListReq != null ? groupMemberListReq.hashCode() : 0);
            result = result * 37 + (groupMemberListRes != null ? groupMemberListRes.hashCode() : 0);
            result = result * 37 + (groupMemberReq != null ? groupMemberReq.hashCode() : 0);
            result = result * 37 + (groupMemberRes != null ? groupMemberRes.hashCode() : 0);
            result = result * 37 + (groupMemberModifyReq != null ? groupMemberModifyReq.hashCode() : 0);
            result = result * 37 + (groupMemberSearchReq != null ? groupMemberSearchReq.hashCode() : 0);
            result = result * 37 + (groupMemberSearchRes != null ? groupMemberSearchRes.hashCode() : 0);
            result = result * 37 + (groupManagerMsgReq != null ? groupManagerMsgReq.hashCode() : 0);
            result = result * 37 + (groupManagerMsgRes != null ? groupManagerMsgRes.hashCode() : 0);
            result = result * 37 + (groupMemberCountReq != null ? groupMemberCountReq.hashCode() : 0);
            result = result * 37 + (groupMemberCountRes != null ? groupMemberCountRes.hashCode() : 0);
            result = result * 37 + (groupMsgBroadcastReq != null ? groupMsgBroadcastReq.hashCode() : 0);
            result = result * 37 + (groupMsgSendReq != null ? groupMsgSendReq.hashCode() : 0);
            result = result * 37 + (groupMsg != null ? groupMsg.hashCode() : 0);
            result = result * 37 + (groupMsgListReq != null ? groupMsgListReq.hashCode() : 0);
            result = result * 37 + (groupMsgListRes != null ? groupMsgListRes.hashCode() : 0);
            result = result * 37 + (groupMsgPushSubReq != null ? groupMsgPushSubReq.hashCode() : 0);
            result = result * 37 + (groupMsgPushSubRes != null ? groupMsgPushSubRes.hashCode() : 0);
            result = result * 37 + (groupMsgSearchReq != null ? groupMsgSearchReq.hashCode() : 0);
            result = result * 37 + (groupMsgSearchRes != null ? groupMsgSearchRes.hashCode() : 0);
            result = result * 37 + (groupApp != null ? groupApp.hashCode() : 0);
            result = result * 37 + (groupAppListReq != null ? groupAppListReq.hashCode() : 0);
            result = result * 37 + (groupAppListRes != null ? groupAppListRes.hashCode() : 0);
            result = result * 37 + (groupAppSendReq != null ? groupAppSendReq.hashCode() : 0);
            result = result * 37 + (groupMsgAppReq != null ? groupMsgAppReq.hashCode() : 0);
            result = result * 37 + (groupMsgAppRes != null ? groupMsgAppRes.hashCode() : 0);
            result = result * 37 + (groupCategory != null ? groupCategory.hashCode() : 0);
            result = result * 37 + (groupCategoryCreateRes != null ? groupCategoryCreateRes.hashCode() : 0);
            result = result * 37 + (groupCategoryModifyRes != null ? groupCategoryModifyRes.hashCode() : 0);
            result = result * 37 + (groupCategoryListReq != null ? groupCategoryListReq.hashCode() : 0);
            result = result * 37 + (groupCategoryListRes != null ? groupCategoryListRes.hashCode() : 0);
            result = result * 37 + (groupTagListReq != null ? groupTagListReq.hashCode() : 0);
            result = result * 37 + (groupTagListRes != null ? groupTagListRes.hashCode() : 0);
            result = result * 37 + (groupMemberRolerListReq != null ? groupMemberRolerListReq.hashCode() : 0);
            result = result * 37 + (groupMemberRolerListRes != null ? groupMemberRolerListRes.hashCode() : 0);
            result = result * 37 + (groupMemberRolerSetReq != null ? groupMemberRolerSetReq.hashCode() : 0);
            result = result * 37 + (reportViolatorReq != null ? reportViolatorReq.hashCode() : 0);
            result = result * 37 + (userRecommendRegisterReq != null ? userRecommendRegisterReq.hashCode() : 0);
            result = result * 37 + (userRefererListReq != null ? userRefererListReq.hashCode() : 0);
            result = result * 37 + (userRefererListRes != null ? userRefererListRes.hashCode() : 0);
            result = result * 37 + (webRecommendsReq != null ? webRecommendsReq.hashCode() : 0);
            result = result * 37 + (webRecommendsRes != null ? webRecommendsRes.hashCode() : 0);
            result = result * 37 + (webYYIconOnReq != null ? webYYIconOnReq.hashCode() : 0);
            result = result * 37 + (webRankingReq != null ? webRankingReq.hashCode() : 0);
            result = result * 37 + (webRankingRes != null ? webRankingRes.hashCode() : 0);
            result = result * 37 + (chrisLotHitListReq != null ? chrisLotHitListReq.hashCode() : 0);
            result = result * 37 + (chrisLotHitListRes != null ? chrisLotHitListRes.hashCode() : 0);
            result = result * 37 + (webReportReq != null ? webReportReq.hashCode() : 0);
            result = result * 37 + (userDiamondBuyReq != null ? userDiamondBuyReq.hashCode() : 0);
            result = result * 37 + (userDiamondBuyRes != null ? userDiamondBuyRes.hashCode() : 0);
            result = result * 37 + (userDiamondBuyFeedbackReq != null ? userDiamondBuyFeedbackReq.hashCode() : 0);
            result = result * 37 + (userDiamondBuyFeedbackRes != null ? userDiamondBuyFeedbackRes.hashCode() : 0);
            result = result * 37 + (userDiamondHistoryReq != null ? userDiamondHistoryReq.hashCode() : 0);
            result = result * 37 + (userDiamondHistoryRes != null ? userDiamondHistoryRes.hashCode() : 0);
            result = result * 37 + (userDiamondPayGateCallbackReq != null ? userDiamondPayGateCallbackReq.hashCode() : 0);
            result = result * 37 + (userDiamondPayMethodReq != null ? userDiamondPayMethodReq.hashCode() : 0);
            result = result * 37 + (userDiamondPayMethodRes != null ? userDiamondPayMethodRes.hashCode() : 0);
            result = result * 37 + (groupMembersStatReq != null ? groupMembersStatReq.hashCode() : 0);
            result = result * 37 + (groupMembersStatRes != null ? groupMembersStatRes.hashCode() : 0);
            result = result * 37 + (userCoinStatReq != null ? userCoinStatReq.hashCode() : 0);
            result = result * 37 + (userCoinStatRes != null ? userCoinStatRes.hashCode() : 0);
            result = result * 37 + (userAllStatReq != null ? userAllStatReq.hashCode() : 0);
            result = result * 37 + (userAllStatRes != null ? userAllStatRes.hashCode() : 0);
            result = result * 37 + (userNewStatReq != null ? userNewStatReq.hashCode() : 0);
            result = result * 37 + (userNewStatRes != null ? userNewStatRes.hashCode() : 0);
            result = result * 37 + (userLoginStatReq != null ? userLoginStatReq.hashCode() : 0);
            result = result * 37 + (userLoginStatRes != null ? userLoginStatRes.hashCode() : 0);
            result = result * 37 + (userLevelStatReq != null ? userLevelStatReq.hashCode() : 0);
            result = result * 37 + (userLevelStatRes != null ? userLevelStatRes.hashCode() : 0);
            result = result * 37 + (userTradeNumReq != null ? userTradeNumReq.hashCode() : 0);
            result = result * 37 + (userTradeNumRes != null ? userTradeNumRes.hashCode() : 0);
            result = result * 37 + (userPaymentReq != null ? userPaymentReq.hashCode() : 0);
            result = result * 37 + (userPaymentRes != null ? userPaymentRes.hashCode() : 0);
            result = result * 37 + (creamFamilyReq != null ? creamFamilyReq.hashCode() : 0);
            result = result * 37 + (creamFamilyRes != null ? creamFamilyRes.hashCode() : 0);
            result = result * 37 + (userTaskCompleteStatReq != null ? userTaskCompleteStatReq.hashCode() : 0);
            result = result * 37 + (userTaskCompleteStatRes != null ? userTaskCompleteStatRes.hashCode() : 0);
            result = result * 37 + (topCharmReq != null ? topCharmReq.hashCode() : 0);
            result = result * 37 + (topCharmRes != null ? topCharmRes.hashCode() : 0);
            result = result * 37 + (invitationReq != null ? invitationReq.hashCode() : 0);
            result = result * 37 + (invitationRes != null ? invitationRes.hashCode() : 0);
            result = result * 37 + (configJsonReq != null ? configJsonReq.hashCode() : 0);
            result = result * 37 + (configJsonRes != null ? configJsonRes.hashCode() : 0);
            result = result * 37 + (configJsonListReq != null ? configJsonListReq.hashCode() : 0);
            result = result * 37 + (configJsonListRes != null ? configJsonListRes.hashCode() : 0);
            result = result * 37 + (configJsonModifyReq != null ? configJsonModifyReq.hashCode() : 0);
            result = result * 37 + (androidMoreUpdateReq != null ? androidMoreUpdateReq.hashCode() : 0);
            result = result * 37 + (androidMoreUpdateRes != null ? androidMoreUpdateRes.hashCode() : 0);
            result = result * 37 + (androidMoreUpdateModifyReq != null ? androidMoreUpdateModifyReq.hashCode() : 0);
            result = result * 37 + (configJsonActListReq != null ? configJsonActListReq.hashCode() : 0);
            result = result * 37 + (configJsonActListRes != null ? configJsonActListRes.hashCode() : 0);
            result = result * 37 + (configJsonActModifyReq != null ? configJsonActModifyReq.hashCode() : 0);
            result = result * 37 + (adListReq != null ? adListReq.hashCode() : 0);
            result = result * 37 + (adListRes != null ? adListRes.hashCode() : 0);
            result = result * 37 + (adModifyReq != null ? adModifyReq.hashCode() : 0);
            result = result * 37 + (adRemoveReq != null ? adRemoveReq.hashCode() : 0);
            result = result * 37 + (actStarFormReq != null ? actStarFormReq.hashCode() : 0);
            result = result * 37 + (configJsonActStarReq != null ? configJsonActStarReq.hashCode() : 0);
            result = result * 37 + (configJsonActRes != null ? configJsonActRes.hashCode() : 0);
            result = result * 37 + (msgReadRevisionSetReq != null ? msgReadRevisionSetReq.hashCode() : 0);
            result = result * 37 + (msgReadRevisionGetReq != null ? msgReadRevisionGetReq.hashCode() : 0);
            result = result * 37 + (msgReadRevisionGetRes != null ? msgReadRevisionGetRes.hashCode() : 0);
            result = result * 37 + (userSettingSetReq != null ? userSettingSetReq.hashCode() : 0);
            result = result * 37 + (userSettingGetReq != null ? userSettingGetReq.hashCode() : 0);
            result = result * 37 + (userSettingGetRes != null ? userSettingGetRes.hashCode() : 0);
            result = result * 37 + (actMsgListReq != null ? actMsgListReq.hashCode() : 0);
            result = result * 37 + (actMsgListRes != null ? actMsgListRes.hashCode() : 0);
            result = result * 37 + (actMsgModifyReq != null ? actMsgModifyReq.hashCode() : 0);
            result = result * 37 + (actRegMemberAddReq != null ? actRegMemberAddReq.hashCode() : 0);
            result = result * 37 + (actRegMemberModifyReq != null ? actRegMemberModifyReq.hashCode() : 0);
            result = result * 37 + (actRegMemberStateReq != null ? actRegMemberStateReq.hashCode() : 0);
            result = result * 37 + (actRegMemberStateRes != null ? actRegMemberStateRes.hashCode() : 0);
            result = result * 37 + (actRegMemberListReq != null ? actRegMemberListReq.hashCode() : 0);
            result = result * 37 + (actRegMemberListRes != null ? actRegMemberListRes.hashCode() : 0);
            result = result * 37 + (coinAwardRecordReq != null ? coinAwardRecordReq.hashCode() : 0);
            result = result * 37 + (coinAwardRecordRes != null ? coinAwardRecordRes.hashCode() : 0);
            result = result * 37 + (yYBabyPushListReq != null ? yYBabyPushListReq.hashCode() : 0);
            result = result * 37 + (yYBabyPushListRes != null ? yYBabyPushListRes.hashCode() : 0);
            result = result * 37 + (coreUserListReq != null ? coreUserListReq.hashCode() : 0);
            result = result * 37 + (coreUserListRes != null ? coreUserListRes.hashCode() : 0);
            result = result * 37 + (coreUserModifyReq != null ? coreUserModifyReq.hashCode() : 0);
            result = result * 37 + (giftListReq != null ? giftListReq.hashCode() : 0);
            result = result * 37 + (giftListRes != null ? giftListRes.hashCode() : 0);
            result = result * 37 + (giftAddReq != null ? giftAddReq.hashCode() : 0);
            result = result * 37 + (giftDonateReq != null ? giftDonateReq.hashCode() : 0);
            result = result * 37 + (userGiftListReq != null ? userGiftListReq.hashCode() : 0);
            result = result * 37 + (userGiftListRes != null ? userGiftListRes.hashCode() : 0);
            result = result * 37 + (giftInfo != null ? giftInfo.hashCode() : 0);
            result = result * 37 + (productListReq != null ? productListReq.hashCode() : 0);
            result = result * 37 + (productListRes != null ? productListRes.hashCode() : 0);
            result = result * 37 + (productOpReq != null ? productOpReq.hashCode() : 0);
            result = result * 37 + (productBuyReq != null ? productBuyReq.hashCode() : 0);
            result = result * 37 + (productInfo != null ? productInfo.hashCode() : 0);
            result = result * 37 + (userProductListReq != null ? userProductListReq.hashCode() : 0);
            result = result * 37 + (userProductListRes != null ? userProductListRes.hashCode() : 0);
            result = result * 37 + (userMoneyStatReq != null ? userMoneyStatReq.hashCode() : 0);
            result = result * 37 + (userMoneyStatRes != null ? userMoneyStatRes.hashCode() : 0);
            result = result * 37 + (userBankInfoOpReq != null ? userBankInfoOpReq.hashCode() : 0);
            result = result * 37 + (userBankInfoOpRes != null ? userBankInfoOpRes.hashCode() : 0);
            result = result * 37 + (userWithdrawReq != null ? userWithdrawReq.hashCode() : 0);
            result = result * 37 + (bankListReq != null ? bankListReq.hashCode() : 0);
            result = result * 37 + (bankListRes != null ? bankListRes.hashCode() : 0);
            result = result * 37 + (shopCoinListReq != null ? shopCoinListReq.hashCode() : 0);
            result = result * 37 + (shopCoinListRes != null ? shopCoinListRes.hashCode() : 0);
            result = result * 37 + (appStateCheckReq != null ? appStateCheckReq.hashCode() : 0);
            result = result * 37 + (appStateCheckRes != null ? appStateCheckRes.hashCode() : 0);
            result = result * 37 + (autoTaskUserListReq != null ? autoTaskUserListReq.hashCode() : 0);
            result = result * 37 + (autoTaskUserListRes != null ? autoTaskUserListRes.hashCode() : 0);
            result = result * 37 + (userShowShareReq != null ? userShowShareReq.hashCode() : 0);
            result = result * 37 + (appStateUpdateReq != null ? appStateUpdateReq.hashCode() : 0);
            result = result * 37 + (appActConfigReq != null ? appActConfigReq.hashCode() : 0);
            result = result * 37 + (appActConfigRes != null ? appActConfigRes.hashCode() : 0);
            result = result * 37 + (appProtoVersionUpdateReq != null ? appProtoVersionUpdateReq.hashCode() : 0);
            result = result * 37 + (appProtoVersionUpdateRes != null ? appProtoVersionUpdateRes.hashCode() : 0);
            result = result * 37 + (familyGroupSetReq != null ? familyGroupSetReq.hashCode() : 0);
            result = result * 37 + (familyStatReq != null ? familyStatReq.hashCode() : 0);
            result = result * 37 + (familyStatRes != null ? familyStatRes.hashCode() : 0);
            result = result * 37 + (userDataAdjustReq != null ? userDataAdjustReq.hashCode() : 0);
            result = result * 37 + (pCGiftNotifyReq != null ? pCGiftNotifyReq.hashCode() : 0);
            result = result * 37 + (configDataReq != null ? configDataReq.hashCode() : 0);
            result = result * 37 + (configDataRes != null ? configDataRes.hashCode() : 0);
            result = result * 37 + (dailyTaskStatReq != null ? dailyTaskStatReq.hashCode() : 0);
            result = result * 37 + (dailyTaskStatRes != null ? dailyTaskStatRes.hashCode() : 0);
            result = result * 37 + (babyDataStatReq != null ? babyDataStatReq.hashCode() : 0);
            result = result * 37 + (babyDataStatRes != null ? babyDataStatRes.hashCode() : 0);
            result = result * 37 + (yyGiftTakeReq != null ? yyGiftTakeReq.hashCode() : 0);
            result = result * 37 + (yyGiftTakeRes != null ? yyGiftTakeRes.hashCode() : 0);
            result = result * 37 + (yyGiftListReq != null ? yyGiftListReq.hashCode() : 0);
            result = result * 37 + (yyGiftListRes != null ? yyGiftListRes.hashCode() : 0);
            result = result * 37 + (yyGiftStatReq != null ? yyGiftStatReq.hashCode() : 0);
            result = result * 37 + (yyGiftStatRes != null ? yyGiftStatRes.hashCode() : 0);
            result = result * 37 + (yyGameFestivalTakeReq != null ? yyGameFestivalTakeReq.hashCode() : 0);
            result = result * 37 + (yyGameFestivalTakeRes != null ? yyGameFestivalTakeRes.hashCode() : 0);
            result = result * 37 + (userForbidListReq != null ? userForbidListReq.hashCode() : 0);
            result = result * 37 + (userForbidListRes != null ? userForbidListRes.hashCode() : 0);
            result = result * 37 + (pageDataExchangeReq != null ? pageDataExchangeReq.hashCode() : 0);
            result = result * 37 + (pageDataExchangeRes != null ? pageDataExchangeRes.hashCode() : 0);
            result = result * 37 + (yyMarryCheckReq != null ? yyMarryCheckReq.hashCode() : 0);
            result = result * 37 + (yyMarryCheckRes != null ? yyMarryCheckRes.hashCode() : 0);
            result = result * 37 + (actRecvDynamicReq != null ? actRecvDynamicReq.hashCode() : 0);
            result = result * 37 + (actRecvDynamicRes != null ? actRecvDynamicRes.hashCode() : 0);
            result = result * 37 + (marryPeerSelectReq != null ? marryPeerSelectReq.hashCode() : 0);
            result = result * 37 + (marryPeerSelectRes != null ? marryPeerSelectRes.hashCode() : 0);
            result = result * 37 + (marryPeerReq != null ? marryPeerReq.hashCode() : 0);
            result = result * 37 + (marryPeerRes != null ? marryPeerRes.hashCode() : 0);
            result = result * 37 + (marryApplyListReq != null ? marryApplyListReq.hashCode() : 0);
            result = result * 37 + (marryApplyListRes != null ? marryApplyListRes.hashCode() : 0);
            result = result * 37 + (marryInfoReq != null ? marryInfoReq.hashCode() : 0);
            result = result * 37 + (marryInfoRes != null ? marryInfoRes.hashCode() : 0);
            result = result * 37 + (marryPairListReq != null ? marryPairListReq.hashCode() : 0);
            result = result * 37 + (marryPairListRes != null ? marryPairListRes.hashCode() : 0);
            result = result * 37 + (marryContribListReq != null ? marryContribListReq.hashCode() : 0);
            result = result * 37 + (marryContribListRes != null ? marryContribListRes.hashCode() : 0);
            result = result * 37 + (marryTimeSetReq != null ? marryTimeSetReq.hashCode() : 0);
            result = result * 37 + (RedPacketAddReq != null ? RedPacketAddReq.hashCode() : 0);
            result = result * 37 + (RedPacketTakeReq != null ? RedPacketTakeReq.hashCode() : 0);
            result = result * 37 + (RedPacketTakeRes != null ? RedPacketTakeRes.hashCode() : 0);
            result = result * 37 + (RedPacketRankListReq != null ? RedPacketRankListReq.hashCode() : 0);
            result = result * 37 + (RedPacketRankListRes != null ? RedPacketRankListRes.hashCode() : 0);
            result = result * 37 + (userRedPacketStatReq != null ? userRedPacketStatReq.hashCode() : 0);
            result = result * 37 + (userRedPacketStatRes != null ? userRedPacketStatRes.hashCode() : 0);
            result = result * 37 + (showRedPacketListReq != null ? showRedPacketListReq.hashCode() : 0);
            result = result * 37 + (showRedPacketListRes != null ? showRedPacketListRes.hashCode() : 0);
            result = result * 37 + (blessGiftListReq != null ? blessGiftListReq.hashCode() : 0);
            result = result * 37 + (blessGiftListRes != null ? blessGiftListRes.hashCode() : 0);
            result = result * 37 + (blessGiftExchangeReq != null ? blessGiftExchangeReq.hashCode() : 0);
            result = result * 37 + (blessGiftExchangeRes != null ? blessGiftExchangeRes.hashCode() : 0);
            result = result * 37 + (auspiceRoleOpReq != null ? auspiceRoleOpReq.hashCode() : 0);
            result = result * 37 + (auspiceRoleOpRes != null ? auspiceRoleOpRes.hashCode() : 0);
            result = result * 37 + (auspiceLikeOpReq != null ? auspiceLikeOpReq.hashCode() : 0);
            result = result * 37 + (auspiceLikeOpRes != null ? auspiceLikeOpRes.hashCode() : 0);
            result = result * 37 + (auspiceCommentAddReq != null ? auspiceCommentAddReq.hashCode() : 0);
            result = result * 37 + (auspiceCommentListReq != null ? auspiceCommentListReq.hashCode() : 0);
            result = result * 37 + (auspiceCommentListRes != null ? auspiceCommentListRes.hashCode() : 0);
            result = result * 37 + (auspiceUserListReq != null ? auspiceUserListReq.hashCode() : 0);
            result = result * 37 + (auspiceUserListRes != null ? auspiceUserListRes.hashCode() : 0);
            result = result * 37 + (actLuckyTryReq != null ? actLuckyTryReq.hashCode() : 0);
            result = result * 37 + (actLuckyTryRes != null ? actLuckyTryRes.hashCode() : 0);
            result = result * 37 + (showGameStartReq != null ? showGameStartReq.hashCode() : 0);
            result = result * 37 + (groupEffect != null ? groupEffect.hashCode() : 0);
            result = result * 37 + (groupEffectListReq != null ? groupEffectListReq.hashCode() : 0);
            result = result * 37 + (groupEffectListRes != null ? groupEffectListRes.hashCode() : 0);
            result = result * 37 + (groupEffectSendReq != null ? groupEffectSendReq.hashCode() : 0);
            result = result * 37 + (loveGameInfoReq != null ? loveGameInfoReq.hashCode() : 0);
            result = result * 37 + (loveGameInfoRes != null ? loveGameInfoRes.hashCode() : 0);
            result = result * 37 + (loveInterestReq != null ? loveInterestReq.hashCode() : 0);
            result = result * 37 + (loveInterestRes != null ? loveInterestRes.hashCode() : 0);
            result = result * 37 + (loveMatchReq != null ? loveMatchReq.hashCode() : 0);
            result = result * 37 + (loveMatchRes != null ? loveMatchRes.hashCode() : 0);
            result = result * 37 + (loveInviteListReq != null ? loveInviteListReq.hashCode() : 0);
            result = result * 37 + (loveInviteListRes != null ? loveInviteListRes.hashCode() : 0);
            result = result * 37 + (loveInviteReplyReq != null ? loveInviteReplyReq.hashCode() : 0);
            result = result * 37 + (loveInviteReplyRes != null ? loveInviteReplyRes.hashCode() : 0);
            result = result * 37 + (loveProgressReq != null ? loveProgressReq.hashCode() : 0);
            result = result * 37 + (LoveProgressRes != null ? LoveProgressRes.hashCode() : 0);
            result = result * 37 + (loveRankReq != null ? loveRankReq.hashCode() : 0);
            result = result * 37 + (loveRankRes != null ? loveRankRes.hashCode() : 0);
            result = result * 37 + (lovePassLvReq != null ? lovePassLvReq.hashCode() : 0);
            result = result * 37 + (lovePassLvRes != null ? lovePassLvRes.hashCode() : 0);
            result = result * 37 + (loveInviteReq != null ? loveInviteReq.hashCode() : 0);
            result = result * 37 + (loveInviteRes != null ? loveInviteRes.hashCode() : 0);
            result = result * 37 + (lovePraiseReq != null ? lovePraiseReq.hashCode() : 0);
            result = result * 37 + (lovePraiseRes != null ? lovePraiseRes.hashCode() : 0);
            result = result * 37 + (loveSoundReq != null ? loveSoundReq.hashCode() : 0);
            result = result * 37 + (loveSoundRes != null ? loveSoundRes.hashCode() : 0);
            result = result * 37 + (midAutumnFamilyRankReq != null ? midAutumnFamilyRankReq.hashCode() : 0);
            result = result * 37 + (midAutumnFamilyRankRes != null ? midAutumnFamilyRankRes.hashCode() : 0);
            result = result * 37 + (midAutumnEggNumReq != null ? midAutumnEggNumReq.hashCode() : 0);
            result = result * 37 + (midAutumnEggNumRes != null ? midAutumnEggNumRes.hashCode() : 0);
            result = result * 37 + (actSubmitReq != null ? actSubmitReq.hashCode() : 0);
            result = result * 37 + (actSubmitRes != null ? actSubmitRes.hashCode() : 0);
            result = result * 37 + (actMySubmitReq != null ? actMySubmitReq.hashCode() : 0);
            result = result * 37 + (actMySubmitRes != null ? actMySubmitRes.hashCode() : 0);
            result = result * 37 + (actSubmitSeeReq != null ? actSubmitSeeReq.hashCode() : 0);
            result = result * 37 + (actSubmitSeeRes != null ? actSubmitSeeRes.hashCode() : 0);
            result = result * 37 + (midAutumnAwardReq != null ? midAutumnAwardReq.hashCode() : 0);
            result = result * 37 + (midAutumnAwardRes != null ? midAutumnAwardRes.hashCode() : 0);
            result = result * 37 + (nationalDaySceneReq != null ? nationalDaySceneReq.hashCode() : 0);
            result = result * 37 + (nationalDaySceneRes != null ? nationalDaySceneRes.hashCode() : 0);
            result = result * 37 + (nationalDayAuctionReq != null ? nationalDayAuctionReq.hashCode() : 0);
            result = result * 37 + (nationalDayAuctionRes != null ? nationalDayAuctionRes.hashCode() : 0);
            result = result * 37 + (nationalDaySignReq != null ? nationalDaySignReq.hashCode() : 0);
            result = result * 37 + (nationalDaySignRes != null ? nationalDaySignRes.hashCode() : 0);
            result = result * 37 + (nationalDayConfigReq != null ? nationalDayConfigReq.hashCode() : 0);
            result = result * 37 + (nationalDayConfigRes != null ? nationalDayConfigRes.hashCode() : 0);
            result = result * 37 + (nationalDayAwardNumReq != null ? nationalDayAwardNumReq.hashCode() : 0);
            result = result * 37 + (nationalDayAwardNumRes != null ? nationalDayAwardNumRes.hashCode() : 0);
            result = result * 37 + (actAwardsReq != null ? actAwardsReq.hashCode() : 0);
            result = result * 37 + (actAwardsRes != null ? actAwardsRes.hashCode() : 0);
            // The cache is written once, after the last term, so a reader of this.hashCode sees
            // either 0 or the finished value, never a partial sum.
            this.hashCode = result;
        }
        // Returns the local rather than rereading this.hashCode, so the field is read only once
        // per call on either path.
        return result;
    }
}
