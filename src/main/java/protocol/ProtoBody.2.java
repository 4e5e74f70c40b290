package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Envelope message with one optional field per payload type. Every member is a reference type, so
 * a field that was never set, or was absent on the wire, is null. Nothing in this class limits how
 * many payloads one instance carries.
 */
public final class ProtoBody extends Message {

    /**
     * The tag, not the field name or its position, identifies the field on the wire. Changing a
     * tag, or reusing a number, breaks decoding between peers built from different copies of this
     * class. Tags must be unique in this message. The gaps between numbers carry no meaning here.
     * For a nested message, the field key is (tag << 3) | 2, so tag 1 encodes as the single byte
     * 0x0A.
     */
    @ProtoField(tag = 1)
    public final MsgPush msgPush;

    @ProtoField(tag = 2)
    public final ForceLogoutPush forceLogoutPush;

    /**
     * STRING fields travel as length-prefixed UTF-8. The value is null when the sender left the
     * field out.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String remoteAddr;

    /**
     * UINT32 is held in a signed Java Integer, so wire values at or above 2^31 come out negative.
     * For example, 3000000000 reads back as -1294967296. Compare or widen it with
     * Integer.toUnsignedLong rather than treating it as signed. It is null, not 0, when absent.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer clientVersion;

    @ProtoField(tag = 5)
    public final UserHeartBeat userHeartBeat;

    /**
     * Plain STRING payload rather than a nested message. It has the same null-when-absent rule as
     * remoteAddr.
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
     * From tag 16 upward the varint field key needs two bytes instead of one. Tag 100 gives (100
     * << 3) | 2 = 802, encoded as 0xA2 0x06. Every tag in this class is below 2048, so no key here
     * takes more than two bytes.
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
     * This field has the same simple name as its type. Inside this class, a bare WebTokenVerifyReq
     * in an expression resolves to the field, not the type, because Java prefers a variable over a
     * type in that position. A static member of the type has to be reached through its fully
     * qualified name here.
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

    @ProtoField(tag = 510)
    public final ContactAddReq contactAddReq;

    /**
     * Private, so instances come only from the Builder, and every field is final. A built message
     * therefore never changes its own references. Java requires each final field to be assigned
     * exactly once in this constructor. A field added to the class and the Builder needs its own
     * line here, or the class does not compile. Values are taken as the Builder holds them, and
     * null stays null.
     */
    private ProtoBody(Builder builder) {
        msgPush = builder.msgPush;
        forceLogoutPush = builder.forceLogoutPush;
        remoteAddr = builder.remoteAddr;
        clientVersion = builder.clientVersion;
        userHeartBeat = builder.userHeartBeat;
        iosPushMsg = builder.iosPushMsg;
        result = builder.result;
        groupIncrement = builder.groupIncrement;
        groupManagerMsg = builder.groupManagerMsg;
        groupMemberIncrement = builder.groupMemberIncrement;
        accountBindReq = builder.accountBindReq;
        accountBindRes = builder.accountBindRes;
        keyExchangeReq = builder.keyExchangeReq;
        keyExchangeRes = builder.keyExchangeRes;
        userLoginReq = builder.userLoginReq;
        userLoginRes = builder.userLoginRes;
        userLogoutReq = builder.userLogoutReq;
        userWebLoginReq = builder.userWebLoginReq;
        webQRCodeScanReq = builder.webQRCodeScanReq;
        WebTokenVerifyReq = builder.WebTokenVerifyReq;
        sessionResumeReq = builder.sessionResumeReq;
        sessionSuspendReq = builder.sessionSuspendReq;
        uptokenReq = builder.uptokenReq;
        uptokenRes = builder.uptokenRes;
        userActivateReq = builder.userActivateReq;
        userPasswordModifyReq = builder.userPasswordModifyReq;
        userPasswordModifyRes = builder.userPasswordModifyRes;
        userTokenReq = builder.userTokenReq;
        userTokenRes = builder.userTokenRes;
        userPushTokenRegisterReq = builder.userPushTokenRegisterReq;
        userInfo = builder.userInfo;
        userInfoReq = builder.userInfoReq;
        userInfoRes = builder.userInfoRes;
        userInfoListReq = builder.userInfoListReq;
        userInfoListRes = builder.userInfoListRes;
        userExpressAddrOpReq = builder.userExpressAddrOpReq;
        userImage = builder.userImage;
        userImageListReq = builder.userImageListReq;
        userImageListRes = builder.userImageListRes;
        userImageOpReq = builder.userImageOpReq;
        userImageLikeReq = builder.userImageLikeReq;
        userImageLikeRes = builder.userImageLikeRes;
        userActiveDataReq = builder.userActiveDataReq;
        userActiveDataRes = builder.userActiveDataRes;
        userActiveDataListReq = builder.userActiveDataListReq;
        userActiveDataListRes = builder.userActiveDataListRes;
        userProfileViewReq = builder.userProfileViewReq;
        userAppRateReq = builder.userAppRateReq;
        userHonorListReq = builder.userHonorListReq;
        userHonorListRes = builder.userHonorListRes;
        contactListReq = builder.contactListReq;
        contactIncrement = builder.contactIncrement;
        contactListRes = builder.contactListRes;
        contactListSearchReq = builder.contactListSearchReq;
        contactListSearchRes = builder.contactListSearchRes;
        contactAddReq = builder.contactAddReq;
        contactRemoveReq = builder.contactRemoveReq;
        contactBlackOpReq = builder.contactBlackOpReq;
        contactBlackOpRes = builder.contactBlackOpRes;
        userSearchReq = builder.userSearchReq;
        userSearchRes = builder.userSearchRes;
        userMsg = builder.userMsg;
        userMsgListReq = builder.userMsgListReq;
        userMsgListRes = builder.userMsgListRes;
        userMsgBroadcastReq = builder.userMsgBroadcastReq;
        userMsgRejectListSetReq = builder.userMsgRejectListSetReq;
        userMsgRejectListSetRes = builder.userMsgRejectListSetRes;
        userMsgRejectListGetReq = builder.userMsgRejectListGetReq;
        userMsgRejectListGetRes = builder.userMsgRejectListGetRes;
        sysParamSetReq = builder.sysParamSetReq;
        publicNumAddReq = builder.publicNumAddReq;
        userForbidReq = builder.userForbidReq;
        userRoleModifyReq = builder.userRoleModifyReq;
        userTaskStateReq = builder.userTaskStateReq;
        userTaskStateRes = builder.userTaskStateRes;
        userTaskTakeAwardReq = builder.userTaskTakeAwardReq;
        userTaskCheckReq = builder.userTaskCheckReq;
        userTaskCheckRes = builder.userTaskCheckRes;
        userStatDataReq = builder.userStatDataReq;
        userStatDataRes = builder.userStatDataRes;
        userNewbieTaskCheckReq = builder.userNewbieTaskCheckReq;
        userNewbieTaskCheckRes = builder.userNewbieTaskCheckRes;
        userForbidByDevReq = builder.userForbidByDevReq;
        userForbidByDevRes = builder.userForbidByDevRes;
        userForbidRecordReq = builder.userForbidRecordReq;
        userForbidRecordRes = builder.userForbidRecordRes;
        groupId = builder.groupId;
        groupIds = builder.groupIds;
        groupInfo = builder.groupInfo;
        groupInfoReq = builder.groupInfoReq;
        groupApplyReq = builder.groupApplyReq;
        groupShowOpReq = builder.groupShowOpReq;
        groupApplyDisposeReq = builder.groupApplyDisposeReq;
        groupQuitReq = builder.groupQuitReq;
        groupOwnerTransferReq = builder.groupOwnerTransferReq;
        groupSearchReq = builder.groupSearchReq;
        groupSearchRes = builder.groupSearchRes;
        groupSearchKeywordsReq = builder.groupSearchKeywordsReq;
        groupSearchKeywordsRes = builder.groupSearchKeywordsRes;
        groupListReq = builder.groupListReq;
        groupListRes = builder.groupListRes;
        topicListReq = builder.topicListReq;
        topicListRes = builder.topicListRes;
        showModifyReq = builder.showModifyReq;
        groupJoinedListReq = builder.groupJoinedListReq;
        groupJoinedListRes = builder.groupJoinedListRes;
        showCategoryModifyReq = builder.showCategoryModifyReq;
        groupPropReq = builder.groupPropReq;
        groupPropRes = builder.groupPropRes;
        groupMember = builder.groupMember;
        groupMemberListReq = builder.groupMemberListReq;
        groupMemberListRes = builder.groupMemberListRes;
        groupMemberReq = builder.groupMemberReq;
        groupMemberRes = builder.groupMemberRes;
        groupMemberModifyReq = builder.groupMemberModifyReq;
        groupMemberSearchReq = builder.groupMemberSearchReq;
        groupMemberSearchRes = builder.groupMemberSearchRes;
        groupManagerMsgReq = builder.groupManagerMsgReq;
        groupManagerMsgRes = builder.groupManagerMsgRes;
        groupMemberCountReq = builder.groupMemberCountReq;
        groupMemberCountRes = builder.groupMemberCountRes;
        groupMsgBroadcastReq = builder.groupMsgBroadcastReq;
        groupMsgSendReq = builder.groupMsgSendReq;
        groupMsg = builder.groupMsg;
        groupMsgListReq = builder.groupMsgListReq;
        groupMsgListRes = builder.groupMsgListRes;
        groupMsgPushSubReq = builder.groupMsgPushSubReq;
        groupMsgPushSubRes = builder.groupMsgPushSubRes;
        groupMsgSearchReq = builder.groupMsgSearchReq;
        groupMsgSearchRes = builder.groupMsgSearchRes;
        groupApp = builder.groupApp;
        groupAppListReq = builder.groupAppListReq;
        groupAppListRes = builder.groupAppListRes;
        groupAppSendReq = builder.groupAppSendReq;
        groupMsgAppReq = builder.groupMsgAppReq;
        groupMsgAppRes = builder.groupMsgAppRes;
        groupCategory = builder.groupCategory;
        groupCategoryCreateRes = builder.groupCategoryCreateRes;
        groupCategoryModifyRes = builder.groupCategoryModifyRes;
        groupCategoryListReq = builder.groupCategoryListReq;
        groupCategoryListRes = builder.groupCategoryListRes;
        groupTagListReq = builder.groupTagListReq;
        groupTagListRes = builder.groupTagListRes;
        groupMemberRolerListReq = builder.groupMemberRolerListReq;
        groupMemberRolerListRes = builder.groupMemberRolerListRes;
        groupMemberRolerSetReq = builder.groupMemberRolerSetReq;
        reportViolatorReq = builder.reportViolatorReq;
        userRecommendRegisterReq = builder.userRecommendRegisterReq;
        userRefererListReq = builder.userRefererListReq;
        userRefererListRes = builder.userRefererListRes;
        webRecommendsReq = builder.webRecommendsReq;
        webRecommendsRes = builder.webRecommendsRes;
        webYYIconOnReq = builder.webYYIconOnReq;
        webRankingReq = builder.webRankingReq;
        webRankingRes = builder.webRankingRes;
        chrisLotHitListReq = builder.chrisLotHitListReq;
        chrisLotHitListRes = builder.chrisLotHitListRes;
        webReportReq = builder.webReportReq;
        userDiamondBuyReq = builder.userDiamondBuyReq;
        userDiamondBuyRes = builder.userDiamondBuyRes;
        userDiamondBuyFeedbackReq = builder.userDiamondBuyFeedbackReq;
        userDiamondBuyFeedbackRes = builder.userDiamondBuyFeedbackRes;
        userDiamondHistoryReq = builder.userDiamondHistoryReq;
        userDiamondHistoryRes = builder.userDiamondHistoryRes;
        userDiamondPayGateCallbackReq = builder.userDiamondPayGateCallbackReq;
        userDiamondPayMethodReq = builder.userDiamondPayMethodReq;
        userDiamondPayMethodRes = builder.userDiamondPayMethodRes;
        groupMembersStatReq = builder.groupMembersStatReq;
        groupMembersStatRes = builder.groupMembersStatRes;
        userCoinStatReq = builder.userCoinStatReq;
        userCoinStatRes = builder.userCoinStatRes;
        userAllStatReq = builder.userAllStatReq;
        userAllStatRes = builder.userAllStatRes;
        userNewStatReq = builder.userNewStatReq;
        userNewStatRes = builder.userNewStatRes;
        userLoginStatReq = builder.userLoginStatReq;
        userLoginStatRes = builder.userLoginStatRes;
        userLevelStatReq = builder.userLevelStatReq;
        userLevelStatRes = builder.userLevelStatRes;
        userTradeNumReq = builder.userTradeNumReq;
        userTradeNumRes = builder.userTradeNumRes;
        userPaymentReq = builder.userPaymentReq;
        userPaymentRes = builder.userPaymentRes;
        creamFamilyReq = builder.creamFamilyReq;
        creamFamilyRes = builder.creamFamilyRes;
        userTaskCompleteStatReq = builder.userTaskCompleteStatReq;
        userTaskCompleteStatRes = builder.userTaskCompleteStatRes;
        topCharmReq = builder.topCharmReq;
        topCharmRes = builder.topCharmRes;
        invitationReq = builder.invitationReq;
        invitationRes = builder.invitationRes;
        configJsonReq = builder.configJsonReq;
        configJsonRes = builder.configJsonRes;
        configJsonListReq = builder.configJsonListReq;
        configJsonListRes = builder.configJsonListRes;
        configJsonModifyReq = builder.configJsonModifyReq;
        androidMoreUpdateReq = builder.androidMoreUpdateReq;
        androidMoreUpdateRes = builder.androidMoreUpdateRes;
        androidMoreUpdateModifyReq = builder.androidMoreUpdateModifyReq;
        configJsonActListReq = builder.configJsonActListReq;
        configJsonActListRes = builder.configJsonActListRes;
        configJsonActModifyReq = builder.configJsonActModifyReq;
        adListReq = builder.adListReq;
        adListRes = builder.adListRes;
        adModifyReq = builder.adModifyReq;
        adRemoveReq = builder.adRemoveReq;
        actStarFormReq = builder.actStarFormReq;
        configJsonActStarReq = builder.configJsonActStarReq;
        configJsonActRes = builder.configJsonActRes;
        msgReadRevisionSetReq = builder.msgReadRevisionSetReq;
        msgReadRevisionGetReq = builder.msgReadRevisionGetReq;
        msgReadRevisionGetRes = builder.msgReadRevisionGetRes;
        userSettingSetReq = builder.userSettingSetReq;
        userSettingGetReq = builder.userSettingGetReq;
        userSettingGetRes = builder.userSettingGetRes;
        actMsgListReq = builder.actMsgListReq;
        actMsgListRes = builder.actMsgListRes;
        actMsgModifyReq = builder.actMsgModifyReq;
        actRegMemberAddReq = builder.actRegMemberAddReq;
        actRegMemberModifyReq = builder.actRegMemberModifyReq;
        actRegMemberStateReq = builder.actRegMemberStateReq;
        actRegMemberStateRes = builder.actRegMemberStateRes;
        actRegMemberListReq = builder.actRegMemberListReq;
        actRegMemberListRes = builder.actRegMemberListRes;
        coinAwardRecordReq = builder.coinAwardRecordReq;
        coinAwardRecordRes = builder.coinAwardRecordRes;
        yYBabyPushListReq = builder.yYBabyPushListReq;
        yYBabyPushListRes = builder.yYBabyPushListRes;
        coreUserListReq = builder.coreUserListReq;
        coreUserListRes = builder.coreUserListRes;
        coreUserModifyReq = builder.coreUserModifyReq;
        giftListReq = builder.giftListReq;
        giftListRes = builder.giftListRes;
        giftAddReq = builder.giftAddReq;
        giftDonateReq = builder.giftDonateReq;
        userGiftListReq = builder.userGiftListReq;
        userGiftListRes = builder.userGiftListRes;
        giftInfo = builder.giftInfo;
        productListReq = builder.productListReq;
        productListRes = builder.productListRes;
        productOpReq = builder.productOpReq;
        productBuyReq = builder.productBuyReq;
        productInfo = builder.productInfo;
        userProductListReq = builder.userProductListReq;
        userProductListRes = builder.userProductListRes;
        userMoneyStatReq = builder.userMoneyStatReq;
        userMoneyStatRes = builder.userMoneyStatRes;
        userBankInfoOpReq = builder.userBankInfoOpReq;
        userBankInfoOpRes = builder.userBankInfoOpRes;
        userWithdrawReq = builder.userWithdrawReq;
        bankListReq = builder.bankListReq;
        bankListRes = builder.bankListRes;
        shopCoinListReq = builder.shopCoinListReq;
        shopCoinListRes = builder.shopCoinListRes;
        appStateCheckReq = builder.appStateCheckReq;
        appStateCheckRes = builder.appStateCheckRes;
        autoTaskUserListReq = builder.autoTaskUserListReq;
        autoTaskUserListRes = builder.autoTaskUserListRes;
        userShowShareReq = builder.userShowShareReq;
        appStateUpdateReq = builder.appStateUpdateReq;
        appActConfigReq = builder.appActConfigReq;
        appActConfigRes = builder.appActConfigRes;
        appProtoVersionUpdateReq = builder.appProtoVersionUpdateReq;
        appProtoVersionUpdateRes = builder.appProtoVersionUpdateRes;
        familyGroupSetReq = builder.familyGroupSetReq;
        familyStatReq = builder.familyStatReq;
        familyStatRes = builder.familyStatRes;
        userDataAdjustReq = builder.userDataAdjustReq;
        pCGiftNotifyReq = builder.pCGiftNotifyReq;
        configDataReq = builder.configDataReq;
        configDataRes = builder.configDataRes;
        dailyTaskStatReq = builder.dailyTaskStatReq;
        dailyTaskStatRes = builder.dailyTaskStatRes;
        babyDataStatReq = builder.babyDataStatReq;
        babyDataStatRes = builder.babyDataStatRes;
        yyGiftTakeReq = builder.yyGiftTakeReq;
        yyGiftTakeRes = builder.yyGiftTakeRes;
        yyGiftListReq = builder.yyGiftListReq;
        yyGiftListRes = builder.yyGiftListRes;
        yyGiftStatReq = builder.yyGiftStatReq;
        yyGiftStatRes = builder.yyGiftStatRes;
        yyGameFestivalTakeReq = builder.yyGameFestivalTakeReq;
        yyGameFestivalTakeRes = builder.yyGameFestivalTakeRes;
        userForbidListReq = builder.userForbidListReq;
        userForbidListRes = builder.userForbidListRes;
        pageDataExchangeReq = builder.pageDataExchangeReq;
        pageDataExchangeRes = builder.pageDataExchangeRes;
        yyMarryCheckReq = builder.yyMarryCheckReq;
        yyMarryCheckRes = builder.yyMarryCheckRes;
        actRecvDynamicReq = builder.actRecvDynamicReq;
        actRecvDynamicRes = builder.actRecvDynamicRes;
        marryPeerSelectReq = builder.marryPeerSelectReq;
        marryPeerSelectRes = builder.marryPeerSelectRes;
        marryPeerReq = builder.marryPeerReq;
        marryPeerRes = builder.marryPeerRes;
        marryApplyListReq = builder.marryApplyListReq;
        marryApplyListRes = builder.marryApplyListRes;
        marryInfoReq = builder.marryInfoReq;
        marryInfoRes = builder.marryInfoRes;
        marryPairListReq = builder.marryPairListReq;
        marryPairListRes = builder.marryPairListRes;
        marryContribListReq = builder.marryContribListReq;
        marryContribListRes = builder.marryContribListRes;
        marryTimeSetReq = builder.marryTimeSetReq;
        RedPacketAddReq = builder.RedPacketAddReq;
        RedPacketTakeReq = builder.RedPacketTakeReq;
        RedPacketTakeRes = builder.RedPacketTakeRes;
        RedPacketRankListReq = builder.RedPacketRankListReq;
        RedPacketRankListRes = builder.RedPacketRankListRes;
        userRedPacketStatReq = builder.userRedPacketStatReq;
        userRedPacketStatRes = builder.userRedPacketStatRes;
        showRedPacketListReq = builder.showRedPacketListReq;
        showRedPacketListRes = builder.showRedPacketListRes;
        blessGiftListReq = builder.blessGiftListReq;
        blessGiftListRes = builder.blessGiftListRes;
        blessGiftExchangeReq = builder.blessGiftExchangeReq;
        blessGiftExchangeRes = builder.blessGiftExchangeRes;
        auspiceRoleOpReq = builder.auspiceRoleOpReq;
        auspiceRoleOpRes = builder.auspiceRoleOpRes;
        auspiceLikeOpReq = builder.auspiceLikeOpReq;
        auspiceLikeOpRes = builder.auspiceLikeOpRes;
        auspiceCommentAddReq = builder.auspiceCommentAddReq;
        auspiceCommentListReq = builder.auspiceCommentListReq;
        auspiceCommentListRes = builder.auspiceCommentListRes;
        auspiceUserListReq = builder.auspiceUserListReq;
        auspiceUserListRes = builder.auspiceUserListRes;
        actLuckyTryReq = builder.actLuckyTryReq;
        actLuckyTryRes = builder.actLuckyTryRes;
        showGameStartReq = builder.showGameStartReq;
        groupEffect = builder.groupEffect;
        groupEffectListReq = builder.groupEffectListReq;
        groupEffectListRes = builder.groupEffectListRes;
        groupEffectSendReq = builder.groupEffectSendReq;
        loveGameInfoReq = builder.loveGameInfoReq;
        loveGameInfoRes = builder.loveGameInfoRes;
        loveInterestReq = builder.loveInterestReq;
        loveInterestRes = builder.loveInterestRes;
        loveMatchReq = builder.loveMatchReq;
        loveMatchRes = builder.loveMatchRes;
        loveInviteListReq = builder.loveInviteListReq;
        loveInviteListRes = builder.loveInviteListRes;
        loveInviteReplyReq = builder.loveInviteReplyReq;
        loveInviteReplyRes = builder.loveInviteReplyRes;
        loveProgressReq = builder.loveProgressReq;
        LoveProgressRes = builder.LoveProgressRes;
        loveRankReq = builder.loveRankReq;
        loveRankRes = builder.loveRankRes;
        lovePassLvReq = builder.lovePassLvReq;
        lovePassLvRes = builder.lovePassLvRes;
        loveInviteReq = builder.loveInviteReq;
        loveInviteRes = builder.loveInviteRes;
        lovePraiseReq = builder.lovePraiseReq;
        lovePraiseRes = builder.lovePraiseRes;
        loveSoundReq = builder.loveSoundReq;
        loveSoundRes = builder.loveSoundRes;
        midAutumnFamilyRankReq = builder.midAutumnFamilyRankReq;
        midAutumnFamilyRankRes = builder.midAutumnFamilyRankRes;
        midAutumnEggNumReq = builder.midAutumnEggNumReq;
        midAutumnEggNumRes = builder.midAutumnEggNumRes;
        actSubmitReq = builder.actSubmitReq;
        actSubmitRes = builder.actSubmitRes;
        actMySubmitReq = builder.actMySubmitReq;
        actMySubmitRes = builder.actMySubmitRes;
        actSubmitSeeReq = builder.actSubmitSeeReq;
        actSubmitSeeRes = builder.actSubmitSeeRes;
        midAutumnAwardReq = builder.midAutumnAwardReq;
        midAutumnAwardRes = builder.midAutumnAwardRes;
        nationalDaySceneReq = builder.nationalDaySceneReq;
        nationalDaySceneRes = builder.nationalDaySceneRes;
        nationalDayAuctionReq = builder.nationalDayAuctionReq;
        nationalDayAuctionRes = builder.nationalDayAuctionRes;
        nationalDaySignReq = builder.nationalDaySignReq;
        nationalDaySignRes = builder.nationalDaySignRes;
        nationalDayConfigReq = builder.nationalDayConfigReq;
        nationalDayConfigRes = builder.nationalDayConfigRes;
        nationalDayAwardNumReq = builder.nationalDayAwardNumReq;
        nationalDayAwardNumRes = builder.nationalDayAwardNumRes;
        actAwardsReq = builder.actAwardsReq;
        actAwardsRes = builder.actAwardsRes;
        // Runs after the field assignments and hands the Builder's state to the Message base
        // class, including fields read from the wire under tags this class has no member for.
        // Without it, those unknown fields would be lost when the message is re-encoded.
        setBuilder(builder);
    }

}
