package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Every field uses the annotation's default label, so each one is optional and reads as null when
 * the sender left it out. Callers must null-check the member they expect instead of assuming it is
 * set. The fields are final, so a body is never changed in place; edits go through Builder.
 */
public final class ProtoBody extends Message {

	/**
	 * Each field is identified on the wire by its tag number, not by its name or declaration
	 * order. Changing or reusing a tag makes peers built against the old numbering misread or drop
	 * the field. A new field therefore needs a tag that no field here uses.
	 */
	@ProtoField(tag = 1)
	public final MsgPush msgPush;

	@ProtoField(tag = 2)
	public final ForceLogoutPush forceLogoutPush;

	/**
	 * STRING fields travel as length-prefixed UTF-8. Null means the field is absent, which is not
	 * the same as a present value of length zero.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String remoteAddr;

	/**
	 * The wire type is unsigned 32-bit but the Java field is a signed Integer, so values above
	 * 2147483647 read back as negative. A client version sent as 4294967295 arrives as -1. Compare
	 * such values through Integer.toUnsignedLong when order matters.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer clientVersion;

	@ProtoField(tag = 5)
	public final UserHeartBeat userHeartBeat;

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

	/**
	 * Tags of 16 and up cost a second key byte. The key is tag << 3 | wire type. Tag 1
	 * (length-delimited message) encodes as the single byte 0x0A. Tag 30 gives 242, which is
	 * written as the varint bytes 0xF2 0x01. Tags up to 2047 fit in two bytes.
	 */
	@ProtoField(tag = 30)
	public final AccountBindReq accountBindReq;

	@ProtoField(tag = 31)
	public final AccountBindRes accountBindRes;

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
	 * A body is edited by copying it into a Builder, changing fields there and building a new
	 * instance.
	 */
	public static final class Builder extends Message.Builder<ProtoBody> {

		// Copies every field of an existing body; a null body leaves the builder empty.
		public Builder(ProtoBody message) {
			// The base constructor receives the message before the null check below, so it also
			// sees null when the builder starts empty.
			super(message);
			if (message == null)
				return;
			// Only references are copied, so the builder and the source body share the same nested
			// message objects and strings. A field that is missing from this list resets to null
			// in the rebuilt body. Any new field needs an assignment here as well as a
			// declaration.
			this.msgPush = message.msgPush;
			this.forceLogoutPush = message.forceLogoutPush;
			this.remoteAddr = message.remoteAddr;
			this.clientVersion = message.clientVersion;
			this.userHeartBeat = message.userHeartBeat;
			this.iosPushMsg = message.iosPushMsg;
			this.result = message.result;
			this.groupIncrement = message.groupIncrement;
			this.groupManagerMsg = message.groupManagerMsg;
			this.groupMemberIncrement = message.groupMemberIncrement;
			this.accountBindReq = message.accountBindReq;
			this.accountBindRes = message.accountBindRes;
			this.keyExchangeReq = message.keyExchangeReq;
			this.keyExchangeRes = message.keyExchangeRes;
			this.userLoginReq = message.userLoginReq;
			this.userLoginRes = message.userLoginRes;
			this.userLogoutReq = message.userLogoutReq;
			this.userWebLoginReq = message.userWebLoginReq;
			this.webQRCodeScanReq = message.webQRCodeScanReq;
			this.WebTokenVerifyReq = message.WebTokenVerifyReq;
			this.sessionResumeReq = message.sessionResumeReq;
			this.sessionSuspendReq = message.sessionSuspendReq;
			this.uptokenReq = message.uptokenReq;
			this.uptokenRes = message.uptokenRes;
			this.userActivateReq = message.userActivateReq;
			this.userPasswordModifyReq = message.userPasswordModifyReq;
			this.userPasswordModifyRes = message.userPasswordModifyRes;
			this.userTokenReq = message.userTokenReq;
			this.userTokenRes = message.userTokenRes;
			this.userPushTokenRegisterReq = message.userPushTokenRegisterReq;
			this.userInfo = message.userInfo;
			this.userInfoReq = message.userInfoReq;
			this.userInfoRes = message.userInfoRes;
			this.userInfoListReq = message.userInfoListReq;
			this.userInfoListRes = message.userInfoListRes;
			this.userExpressAddrOpReq = message.userExpressAddrOpReq;
			this.userImage = message.userImage;
			this.userImageListReq = message.userImageListReq;
			this.userImageListRes = message.userImageListRes;
			this.userImageOpReq = message.userImageOpReq;
			this.userImageLikeReq = message.userImageLikeReq;
			this.userImageLikeRes = message.userImageLikeRes;
			this.userActiveDataReq = message.userActiveDataReq;
			this.userActiveDataRes = message.userActiveDataRes;
			this.userActiveDataListReq = message.userActiveDataListReq;
			this.userActiveDataListRes = message.userActiveDataListRes;
			this.userProfileViewReq = message.userProfileViewReq;
			this.userAppRateReq = message.userAppRateReq;
			this.userHonorListReq = message.userHonorListReq;
			this.userHonorListRes = message.userHonorListRes;
			this.contactListReq = message.contactListReq;
			this.contactIncrement = message.contactIncrement;
			this.contactListRes = message.contactListRes;
			this.contactListSearchReq = message.contactListSearchReq;
			this.contactListSearchRes = message.contactListSearchRes;
			this.contactAddReq = message.contactAddReq;
			this.contactRemoveReq = message.contactRemoveReq;
			this.contactBlackOpReq = message.contactBlackOpReq;
			this.contactBlackOpRes = message.contactBlackOpRes;
			this.userSearchReq = message.userSearchReq;
			this.userSearchRes = message.userSearchRes;
			this.userMsg = message.userMsg;
			this.userMsgListReq = message.userMsgListReq;
			this.userMsgListRes = message.userMsgListRes;
			this.userMsgBroadcastReq = message.userMsgBroadcastReq;
			this.userMsgRejectListSetReq = message.userMsgRejectListSetReq;
			this.userMsgRejectListSetRes = message.userMsgRejectListSetRes;
			this.userMsgRejectListGetReq = message.userMsgRejectListGetReq;
			this.userMsgRejectListGetRes = message.userMsgRejectListGetRes;
			this.sysParamSetReq = message.sysParamSetReq;
			this.publicNumAddReq = message.publicNumAddReq;
			this.userForbidReq = message.userForbidReq;
			this.userRoleModifyReq = message.userRoleModifyReq;
			this.userTaskStateReq = message.userTaskStateReq;
			this.userTaskStateRes = message.userTaskStateRes;
			this.userTaskTakeAwardReq = message.userTaskTakeAwardReq;
			this.userTaskCheckReq = message.userTaskCheckReq;
			this.userTaskCheckRes = message.userTaskCheckRes;
			this.userStatDataReq = message.userStatDataReq;
			this.userStatDataRes = message.userStatDataRes;
			this.userNewbieTaskCheckReq = message.userNewbieTaskCheckReq;
			this.userNewbieTaskCheckRes = message.userNewbieTaskCheckRes;
			this.userForbidByDevReq = message.userForbidByDevReq;
			this.userForbidByDevRes = message.userForbidByDevRes;
			this.userForbidRecordReq = message.userForbidRecordReq;
			this.userForbidRecordRes = message.userForbidRecordRes;
			this.groupId = message.groupId;
			this.groupIds = message.groupIds;
			this.groupInfo = message.groupInfo;
			this.groupInfoReq = message.groupInfoReq;
			this.groupApplyReq = message.groupApplyReq;
			this.groupShowOpReq = message.groupShowOpReq;
			this.groupApplyDisposeReq = message.groupApplyDisposeReq;
			this.groupQuitReq = message.groupQuitReq;
			this.groupOwnerTransferReq = message.groupOwnerTransferReq;
			this.groupSearchReq = message.groupSearchReq;
			this.groupSearchRes = message.groupSearchRes;
			this.groupSearchKeywordsReq = message.groupSearchKeywordsReq;
			this.groupSearchKeywordsRes = message.groupSearchKeywordsRes;
			this.groupListReq = message.groupListReq;
			this.groupListRes = message.groupListRes;
			this.topicListReq = message.topicListReq;
			this.topicListRes = message.topicListRes;
			this.showModifyReq = message.showModifyReq;
			this.groupJoinedListReq = message.groupJoinedListReq;
			this.groupJoinedListRes = message.groupJoinedListRes;
			this.showCategoryModifyReq = message.showCategoryModifyReq;
			this.groupPropReq = message.groupPropReq;
			this.groupPropRes = message.groupPropRes;
			this.groupMember = message.groupMember;
			this.groupMemberListReq = message.groupMemberListReq;
			this.groupMemberListRes = message.groupMemberListRes;
			this.groupMemberReq = message.groupMemberReq;
			this.groupMemberRes = message.groupMemberRes;
			this.groupMemberModifyReq = message.groupMemberModifyReq;
			this.groupMemberSearchReq = message.groupMemberSearchReq;
			this.groupMemberSearchRes = message.groupMemberSearchRes;
			this.groupManagerMsgReq = message.groupManagerMsgReq;
			this.groupManagerMsgRes = message.groupManagerMsgRes;
			this.groupMemberCountReq = message.groupMemberCountReq;
			this.groupMemberCountRes = message.groupMemberCountRes;
			this.groupMsgBroadcastReq = message.groupMsgBroadcastReq;
			this.groupMsgSendReq = message.groupMsgSendReq;
			this.groupMsg = message.groupMsg;
			this.groupMsgListReq = message.groupMsgListReq;
			this.groupMsgListRes = message.groupMsgListRes;
			this.groupMsgPushSubReq = message.groupMsgPushSubReq;
			this.groupMsgPushSubRes = message.groupMsgPushSubRes;
			this.groupMsgSearchReq = message.groupMsgSearchReq;
			this.groupMsgSearchRes = message.groupMsgSearchRes;
			this.groupApp = message.groupApp;
			this.groupAppListReq = message.groupAppListReq;
			this.groupAppListRes = message.groupAppListRes;
			this.groupAppSendReq = message.groupAppSendReq;
			this.groupMsgAppReq = message.groupMsgAppReq;
			this.groupMsgAppRes = message.groupMsgAppRes;
			this.groupCategory = message.groupCategory;
			this.groupCategoryCreateRes = message.groupCategoryCreateRes;
			this.groupCategoryModifyRes = message.groupCategoryModifyRes;
			this.groupCategoryListReq = message.groupCategoryListReq;
			this.groupCategoryListRes = message.groupCategoryListRes;
			this.groupTagListReq = message.groupTagListReq;
			this.groupTagListRes = message.groupTagListRes;
			this.groupMemberRolerListReq = message.groupMemberRolerListReq;
			this.groupMemberRolerListRes = message.groupMemberRolerListRes;
			this.groupMemberRolerSetReq = message.groupMemberRolerSetReq;
			this.reportViolatorReq = message.reportViolatorReq;
			this.userRecommendRegisterReq = message.userRecommendRegisterReq;
			this.userRefererListReq = message.userRefererListReq;
			this.userRefererListRes = message.userRefererListRes;
			this.webRecommendsReq = message.webRecommendsReq;
			this.webRecommendsRes = message.webRecommendsRes;
			this.webYYIconOnReq = message.webYYIconOnReq;
			this.webRankingReq = message.webRankingReq;
			this.webRankingRes = message.webRankingRes;
			this.chrisLotHitListReq = message.chrisLotHitListReq;
			this.chrisLotHitListRes = message.chrisLotHitListRes;
			this.webReportReq = message.webReportReq;
			this.userDiamondBuyReq = message.userDiamondBuyReq;
			this.userDiamondBuyRes = message.userDiamondBuyRes;
			this.userDiamondBuyFeedbackReq = message.userDiamondBuyFeedbackReq;
			this.userDiamondBuyFeedbackRes = message.userDiamondBuyFeedbackRes;
			this.userDiamondHistoryReq = message.userDiamondHistoryReq;
			this.userDiamondHistoryRes = message.userDiamondHistoryRes;
			this.userDiamondPayGateCallbackReq = message.userDiamondPayGateCallbackReq;
			this.userDiamondPayMethodReq = message.userDiamondPayMethodReq;
			this.userDiamondPayMethodRes = message.userDiamondPayMethodRes;
			this.groupMembersStatReq = message.groupMembersStatReq;
			this.groupMembersStatRes = message.groupMembersStatRes;
			this.userCoinStatReq = message.userCoinStatReq;
			this.userCoinStatRes = message.userCoinStatRes;
			this.userAllStatReq = message.userAllStatReq;
			this.userAllStatRes = message.userAllStatRes;
			this.userNewStatReq = message.userNewStatReq;
			this.userNewStatRes = message.userNewStatRes;
			this.userLoginStatReq = message.userLoginStatReq;
			this.userLoginStatRes = message.userLoginStatRes;
			this.userLevelStatReq = message.userLevelStatReq;
			this.userLevelStatRes = message.userLevelStatRes;
			this.userTradeNumReq = message.userTradeNumReq;
			this.userTradeNumRes = message.userTradeNumRes;
			this.userPaymentReq = message.userPaymentReq;
			this.userPaymentRes = message.userPaymentRes;
			this.creamFamilyReq = message.creamFamilyReq;
			this.creamFamilyRes = message.creamFamilyRes;
			this.userTaskCompleteStatReq = message.userTaskCompleteStatReq;
			this.userTaskCompleteStatRes = message.userTaskCompleteStatRes;
			this.topCharmReq = message.topCharmReq;
			this.topCharmRes = message.topCharmRes;
			this.invitationReq = message.invitationReq;
			this.invitationRes = message.invitationRes;
			this.configJsonReq = message.configJsonReq;
			this.configJsonRes = message.configJsonRes;
			this.configJsonListReq = message.configJsonListReq;
			this.configJsonListRes = message.configJsonListRes;
			this.configJsonModifyReq = message.configJsonModifyReq;
			this.androidMoreUpdateReq = message.androidMoreUpdateReq;
			this.androidMoreUpdateRes = message.androidMoreUpdateRes;
			this.androidMoreUpdateModifyReq = message.androidMoreUpdateModifyReq;
			this.configJsonActListReq = message.configJsonActListReq;
			this.configJsonActListRes = message.configJsonActListRes;
			this.configJsonActModifyReq = message.configJsonActModifyReq;
			this.adListReq = message.adListReq;
			this.adListRes = message.adListRes;
			this.adModifyReq = message.adModifyReq;
			this.adRemoveReq = message.adRemoveReq;
			this.actStarFormReq = message.actStarFormReq;
			this.configJsonActStarReq = message.configJsonActStarReq;
			this.configJsonActRes = message.configJsonActRes;
			this.msgReadRevisionSetReq = message.msgReadRevisionSetReq;
			this.msgReadRevisionGetReq = message.msgReadRevisionGetReq;
			this.msgReadRevisionGetRes = message.msgReadRevisionGetRes;
			this.userSettingSetReq = message.userSettingSetReq;
			this.userSettingGetReq = message.userSettingGetReq;
			this.userSettingGetRes = message.userSettingGetRes;
			this.actMsgListReq = message.actMsgListReq;
			this.actMsgListRes = message.actMsgListRes;
			this.actMsgModifyReq = message.actMsgModifyReq;
			this.actRegMemberAddReq = message.actRegMemberAddReq;
			this.actRegMemberModifyReq = message.actRegMemberModifyReq;
			this.actRegMemberStateReq = message.actRegMemberStateReq;
			this.actRegMemberStateRes = message.actRegMemberStateRes;
			this.actRegMemberListReq = message.actRegMemberListReq;
			this.actRegMemberListRes = message.actRegMemberListRes;
			this.coinAwardRecordReq = message.coinAwardRecordReq;
			this.coinAwardRecordRes = message.coinAwardRecordRes;
			this.yYBabyPushListReq = message.yYBabyPushListReq;
			this.yYBabyPushListRes = message.yYBabyPushListRes;
			this.coreUserListReq = message.coreUserListReq;
			this.coreUserListRes = message.coreUserListRes;
			this.coreUserModifyReq = message.coreUserModifyReq;
			this.giftListReq = message.giftListReq;
			this.giftListRes = message.giftListRes;
			this.giftAddReq = message.giftAddReq;
			this.giftDonateReq = message.giftDonateReq;
			this.userGiftListReq = message.userGiftListReq;
			this.userGiftListRes = message.userGiftListRes;
			this.giftInfo = message.giftInfo;
			this.productListReq = message.productListReq;
			this.productListRes = message.productListRes;
			this.productOpReq = message.productOpReq;
			this.productBuyReq = message.productBuyReq;
			this.productInfo = message.productInfo;
			this.userProductListReq = message.userProductListReq;
			this.userProductListRes = message.userProductListRes;
			this.userMoneyStatReq = message.userMoneyStatReq;
			this.userMoneyStatRes = message.userMoneyStatRes;
			this.userBankInfoOpReq = message.userBankInfoOpReq;
			this.userBankInfoOpRes = message.userBankInfoOpRes;
			this.userWithdrawReq = message.userWithdrawReq;
			this.bankListReq = message.bankListReq;
			this.bankListRes = message.bankListRes;
			this.shopCoinListReq = message.shopCoinListReq;
			this.shopCoinListRes = message.shopCoinListRes;
			this.appStateCheckReq = message.appStateCheckReq;
			this.appStateCheckRes = message.appStateCheckRes;
			this.autoTaskUserListReq = message.autoTaskUserListReq;
			this.autoTaskUserListRes = message.autoTaskUserListRes;
			this.userShowShareReq = message.userShowShareReq;
			this.appStateUpdateReq = message.appStateUpdateReq;
			this.appActConfigReq = message.appActConfigReq;
			this.appActConfigRes = message.appActConfigRes;
			this.appProtoVersionUpdateReq = message.appProtoVersionUpdateReq;
			this.appProtoVersionUpdateRes = message.appProtoVersionUpdateRes;
			this.familyGroupSetReq = message.familyGroupSetReq;
			this.familyStatReq = message.familyStatReq;
			this.familyStatRes = message.familyStatRes;
			this.userDataAdjustReq = message.userDataAdjustReq;
			this.pCGiftNotifyReq = message.pCGiftNotifyReq;
			this.configDataReq = message.configDataReq;
			this.configDataRes = message.configDataRes;
			this.dailyTaskStatReq = message.dailyTaskStatReq;
			this.dailyTaskStatRes = message.dailyTaskStatRes;
			this.babyDataStatReq = message.babyDataStatReq;
			this.babyDataStatRes = message.babyDataStatRes;
			this.yyGiftTakeReq = message.yyGiftTakeReq;
			this.yyGiftTakeRes = message.yyGiftTakeRes;
			this.yyGiftListReq = message.yyGiftListReq;
			this.yyGiftListRes = message.yyGiftListRes;
			this.yyGiftStatReq = message.yyGiftStatReq;
			this.yyGiftStatRes = message.yyGiftStatRes;
			this.yyGameFestivalTakeReq = message.yyGameFestivalTakeReq;
			this.yyGameFestivalTakeRes = message.yyGameFestivalTakeRes;
			this.userForbidListReq = message.userForbidListReq;
			this.userForbidListRes = message.userForbidListRes;
			this.pageDataExchangeReq = message.pageDataExchangeReq;
			this.pageDataExchangeRes = message.pageDataExchangeRes;
			this.yyMarryCheckReq = message.yyMarryCheckReq;
			this.yyMarryCheckRes = message.yyMarryCheckRes;
			this.actRecvDynamicReq = message.actRecvDynamicReq;
			this.actRecvDynamicRes = message.actRecvDynamicRes;
			this.marryPeerSelectReq = message.marryPeerSelectReq;
			this.marryPeerSelectRes = message.marryPeerSelectRes;
			this.marryPeerReq = message.marryPeerReq;
			this.marryPeerRes = message.marryPeerRes;
			this.marryApplyListReq = message.marryApplyListReq;
			this.marryApplyListRes = message.marryApplyListRes;
			this.marryInfoReq = message.marryInfoReq;
			this.marryInfoRes = message.marryInfoRes;
			this.marryPairListReq = message.marryPairListReq;
			this.marryPairListRes = message.marryPairListRes;
			this.marryContribListReq = message.marryContribListReq;
			this.marryContribListRes = message.marryContribListRes;
			this.marryTimeSetReq = message.marryTimeSetReq;
			this.RedPacketAddReq = message.RedPacketAddReq;
			this.RedPacketTakeReq = message.RedPacketTakeReq;
			this.RedPacketTakeRes = message.RedPacketTakeRes;
			this.RedPacketRankListReq = message.RedPacketRankListReq;
			this.RedPacketRankListRes = message.RedPacketRankListRes;
			this.userRedPacketStatReq = message.userRedPacketStatReq;
			this.userRedPacketStatRes = message.userRedPacketStatRes;
			this.showRedPacketListReq = message.showRedPacketListReq;
			this.showRedPacketListRes = message.showRedPacketListRes;
			this.blessGiftListReq = message.blessGiftListReq;
			this.blessGiftListRes = message.blessGiftListRes;
			this.blessGiftExchangeReq = message.blessGiftExchangeReq;
			this.blessGiftExchangeRes = message.blessGiftExchangeRes;
			this.auspiceRoleOpReq = message.auspiceRoleOpReq;
			this.auspiceRoleOpRes = message.auspiceRoleOpRes;
			this.auspiceLikeOpReq = message.auspiceLikeOpReq;
			this.auspiceLikeOpRes = message.auspiceLikeOpRes;
			this.auspiceCommentAddReq = message.auspiceCommentAddReq;
			this.auspiceCommentListReq = message.auspiceCommentListReq;
			this.auspiceCommentListRes = message.auspiceCommentListRes;
			this.auspiceUserListReq = message.auspiceUserListReq;
			this.auspiceUserListRes = message.auspiceUserListRes;
			this.actLuckyTryReq = message.actLuckyTryReq;
			this.actLuckyTryRes = message.actLuckyTryRes;
			this.showGameStartReq = message.showGameStartReq;
			this.groupEffect = message.groupEffect;
			this.groupEffectListReq = message.groupEffectListReq;
			this.groupEffectListRes = message.groupEffectListRes;
			this.groupEffectSendReq = message.groupEffectSendReq;
			this.loveGameInfoReq = message.loveGameInfoReq;
			this.loveGameInfoRes = message.loveGameInfoRes;
			this.loveInterestReq = message.loveInterestReq;
			this.loveInterestRes = message.loveInterestRes;
			this.loveMatchReq = message.loveMatchReq;
			this.loveMatchRes = message.loveMatchRes;
			this.loveInviteListReq = message.loveInviteListReq;
			this.loveInviteListRes = message.loveInviteListRes;
			this.loveInviteReplyReq = message.loveInviteReplyReq;
			this.loveInviteReplyRes = message.loveInviteReplyRes;
			this.loveProgressReq = message.loveProgressReq;
			this.LoveProgressRes = message.LoveProgressRes;
			this.loveRankReq = message.loveRankReq;
			this.loveRankRes = message.loveRankRes;
			this.lovePassLvReq = message.lovePassLvReq;
			this.lovePassLvRes = message.lovePassLvRes;
			this.loveInviteReq = message.loveInviteReq;
			this.loveInviteRes = message.loveInviteRes;
			this.lovePraiseReq = message.lovePraiseReq;
			this.lovePraiseRes = message.lovePraiseRes;
			this.loveSoundReq = message.loveSoundReq;
			this.loveSoundRes = message.loveSoundRes;
			this.midAutumnFamilyRankReq = message.midAutumnFamilyRankReq;
			this.midAutumnFamilyRankRes = message.midAutumnFamilyRankRes;
			this.midAutumnEggNumReq = message.midAutumnEggNumReq;
			this.midAutumnEggNumRes = message.midAutumnEggNumRes;
			this.actSubmitReq = message.actSubmitReq;
			this.actSubmitRes = message.actSubmitRes;
			this.actMySubmitReq = message.actMySubmitReq;
			this.actMySubmitRes = message.actMySubmitRes;
			this.actSubmitSeeReq = message.actSubmitSeeReq;
			this.actSubmitSeeRes = message.actSubmitSeeRes;
			this.midAutumnAwardReq = message.midAutumnAwardReq;
			this.midAutumnAwardRes = message.midAutumnAwardRes;
			this.nationalDaySceneReq = message.nationalDaySceneReq;
			this.nationalDaySceneRes = message.nationalDaySceneRes;
			this.nationalDayAuctionReq = message.nationalDayAuctionReq;
			this.nationalDayAuctionRes = message.nationalDayAuctionRes;
			this.nationalDaySignReq = message.nationalDaySignReq;
			this.nationalDaySignRes = message.nationalDaySignRes;
			this.nationalDayConfigReq = message.nationalDayConfigReq;
			this.nationalDayConfigRes = message.nationalDayConfigRes;
			this.nationalDayAwardNumReq = message.nationalDayAwardNumReq;
			this.nationalDayAwardNumRes = message.nationalDayAwardNumRes;
			this.actAwardsReq = message.actAwardsReq;
			this.actAwardsRes = message.actAwardsRes;
		}
	}

}
