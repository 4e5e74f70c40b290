package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This is the envelope message: each tagged field carries one request, response or push payload.
 * Peers identify a field by its tag, not by its Java name or position. A tag therefore must never
 * be moved to a different type while any peer may still decode the old meaning.
 */
public final class ProtoBody extends Message {
    /**
     * This field has the same name as its type. Inside this class, a simple name that could mean
     * either one resolves to the field. So any static member of the RedPacketAddReq type, used
     * from here, must be reached through the qualified type name. The same applies to every field
     * below that is named after its type.
     */
    @ProtoField(
        tag = 4020
    )
    public final RedPacketAddReq RedPacketAddReq;
    /**
     * Tags must stay unique within this message. If two fields shared a tag, the bytes written for
     * one would be decoded as the other.
     */
    @ProtoField(
        tag = 4022
    )
    public final RedPacketTakeReq RedPacketTakeReq;
    @ProtoField(
        tag = 4023
    )
    public final RedPacketTakeRes RedPacketTakeRes;
    @ProtoField(
        tag = 4024
    )
    public final RedPacketRankListReq RedPacketRankListReq;
    @ProtoField(
        tag = 4025
    )
    public final RedPacketRankListRes RedPacketRankListRes;
    /**
     * Protocol Buffers reserves field numbers 19000 to 19999 and caps tags at 536870911. New tags
     * must avoid that range and stay below that cap, as 4462 does.
     */
    @ProtoField(
        tag = 4462
    )
    public final LoveProgressRes LoveProgressRes;
    /**
     * Declaration order has no effect on the encoding; only the tag does. Lower tags also cost
     * fewer key bytes. For a length-delimited payload the key is tag * 8 + 2. Tag 207 gives 1658,
     * a two-byte varint. Tag 4020 gives 32162, which needs three bytes: 0xA2 0xFB 0x01. Any tag up
     * to 2047 fits in a two-byte key.
     */
    @ProtoField(
        tag = 207
    )
    public final WebTokenVerifyReq WebTokenVerifyReq;

    /**
     * Each call returns a new builder, so callers never share one. Every field of the new builder
     * starts out null.
     */
    public static ProtoBody.Builder newBuilder() {
        return new ProtoBody.Builder();
    }

    /**
     * The fields are public and mutable and are assigned directly before build. A field left null
     * means absent. Wire does not write it, and a receiver decoding the bytes sees it as never
     * set. One builder is normally used for a single body at a time.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {
        public MsgPush msgPush;
        public ForceLogoutPush forceLogoutPush;
        public String remoteAddr;
        /**
         * This is an Integer rather than an int, so that null can mean not sent while 0 remains a
         * real value. Unboxing it into an int while it is still null throws NullPointerException.
         */
        public Integer clientVersion;
        public UserHeartBeat userHeartBeat;
        public String iosPushMsg;
        public Result result;
        public GroupIncrement groupIncrement;
        public GroupManagerMsg groupManagerMsg;
        public GroupMemberIncrement groupMemberIncrement;
        public AccountBindReq accountBindReq;
        public AccountBindRes accountBindRes;
        public KeyExchangeReq keyExchangeReq;
        public KeyExchangeRes keyExchangeRes;
        public UserLoginReq userLoginReq;
        public UserLoginRes userLoginRes;
        public UserLogoutReq userLogoutReq;
        public UserWebLoginReq userWebLoginReq;
        public WebQRCodeScanReq webQRCodeScanReq;
        /**
         * This field is capitalized to match the message field, not in the lower camel case of its
         * neighbours. Wire pairs each tagged message field with the builder field of exactly the
         * same name. Renaming only this one to webTokenVerifyReq would break that pairing, and the
         * value set here would never reach the message.
         */
        public WebTokenVerifyReq WebTokenVerifyReq;
        public SessionResumeReq sessionResumeReq;
        public SessionSuspendReq sessionSuspendReq;
        public UptokenReq uptokenReq;
        public UptokenRes uptokenRes;
        public UserActivateReq userActivateReq;
        public UserPasswordModifyReq userPasswordModifyReq;
        public UserPasswordModifyRes userPasswordModifyRes;
        public UserTokenReq userTokenReq;
        public UserTokenRes userTokenRes;
        public UserPushTokenRegisterReq userPushTokenRegisterReq;
        public UserInfo userInfo;
        public UserInfoReq userInfoReq;
        public UserInfoRes userInfoRes;
        public UserInfoListReq userInfoListReq;
        public UserInfoListRes userInfoListRes;
        public UserExpressAddrOpReq userExpressAddrOpReq;
        public UserImage userImage;
        public UserImageListReq userImageListReq;
        public UserImageListRes userImageListRes;
        public UserImageOpReq userImageOpReq;
        public UserImageLikeReq userImageLikeReq;
        public UserImageLikeRes userImageLikeRes;
        public UserActiveDataReq userActiveDataReq;
        public UserActiveDataRes userActiveDataRes;
        public UserActiveDataListReq userActiveDataListReq;
        public UserActiveDataListRes userActiveDataListRes;
        public UserProfileViewReq userProfileViewReq;
        public UserAppRateReq userAppRateReq;
        public UserHonorListReq userHonorListReq;
        public UserHonorListRes userHonorListRes;
        public ContactListReq contactListReq;
        public ContactIncrement contactIncrement;
        public ContactListRes contactListRes;
        public ContactListSearchReq contactListSearchReq;
        public ContactListSearchRes contactListSearchRes;
        public ContactAddReq contactAddReq;
        public ContactRemoveReq contactRemoveReq;
        public ContactBlackOpReq contactBlackOpReq;
        public ContactBlackOpRes contactBlackOpRes;
        public UserSearchReq userSearchReq;
        public UserSearchRes userSearchRes;
        public UserMsg userMsg;
        public UserMsgListReq userMsgListReq;
        public UserMsgListRes userMsgListRes;
        public UserMsgBroadcastReq userMsgBroadcastReq;
        public UserMsgRejectListSetReq userMsgRejectListSetReq;
        public UserMsgRejectListSetRes userMsgRejectListSetRes;
        public UserMsgRejectListGetReq userMsgRejectListGetReq;
        public UserMsgRejectListGetRes userMsgRejectListGetRes;
        public SysParamSetReq sysParamSetReq;
        public PublicNumAddReq publicNumAddReq;
        public UserForbidReq userForbidReq;
        public UserRoleModifyReq userRoleModifyReq;
        public UserTaskStateReq userTaskStateReq;
        public UserTaskStateRes userTaskStateRes;
        public UserTaskTakeAwardReq userTaskTakeAwardReq;
        public UserTaskCheckReq userTaskCheckReq;
        public UserTaskCheckRes userTaskCheckRes;
        public UserStatDataReq userStatDataReq;
        public UserStatDataRes userStatDataRes;
        public UserNewbieTaskCheckReq userNewbieTaskCheckReq;
        public UserNewbieTaskCheckRes userNewbieTaskCheckRes;
        public UserForbidByDevReq userForbidByDevReq;
        public UserForbidByDevRes userForbidByDevRes;
        public UserForbidRecordReq userForbidRecordReq;
        public UserForbidRecordRes userForbidRecordRes;
        public GroupId groupId;
        public GroupIds groupIds;
        public GroupInfo groupInfo;
        public GroupInfoReq groupInfoReq;
        public GroupApplyReq groupApplyReq;
        public GroupShowOpReq groupShowOpReq;
        public GroupApplyDisposeReq groupApplyDisposeReq;
        public GroupQuitReq groupQuitReq;
        public GroupOwnerTransferReq groupOwnerTransferReq;
        public GroupSearchReq groupSearchReq;
        public GroupSearchRes groupSearchRes;
        public GroupSearchKeywordsReq groupSearchKeywordsReq;
        public GroupSearchKeywordsRes groupSearchKeywordsRes;
        public GroupListReq groupListReq;
        public GroupListRes groupListRes;
        public TopicListReq topicListReq;
        public TopicListRes topicListRes;
        public ShowModifyReq showModifyReq;
        public GroupJoinedListReq groupJoinedListReq;
        public GroupJoinedListRes groupJoinedListRes;
        public ShowCategoryModifyReq showCategoryModifyReq;
        public GroupPropReq groupPropReq;
        public GroupPropRes groupPropRes;
        public GroupMember groupMember;
        public GroupMemberListReq groupMemberListReq;
        public GroupMemberListRes groupMemberListRes;
        public GroupMemberReq groupMemberReq;
        public GroupMemberRes groupMemberRes;
        public GroupMemberModifyReq groupMemberModifyReq;
        public GroupMemberSearchReq groupMemberSearchReq;
        public GroupMemberSearchRes groupMemberSearchRes;
        public GroupManagerMsgReq groupManagerMsgReq;
        public GroupManagerMsgRes groupManagerMsgRes;
        public GroupMemberCountReq groupMemberCountReq;
        public GroupMemberCountRes groupMemberCountRes;
        public GroupMsgBroadcastReq groupMsgBroadcastReq;
        public GroupMsgSendReq groupMsgSendReq;
        public GroupMsg groupMsg;
        public GroupMsgListReq groupMsgListReq;
        public GroupMsgListRes groupMsgListRes;
        public GroupMsgPushSubReq groupMsgPushSubReq;
        public GroupMsgPushSubRes groupMsgPushSubRes;
        public GroupMsgSearchReq groupMsgSearchReq;
        public GroupMsgSearchRes groupMsgSearchRes;
        public GroupApp groupApp;
        public GroupAppListReq groupAppListReq;
        public GroupAppListRes groupAppListRes;
        public GroupAppSendReq groupAppSendReq;
        public GroupMsgAppReq groupMsgAppReq;
        public GroupMsgAppRes groupMsgAppRes;
        public GroupCategory groupCategory;
        public GroupCategoryCreateRes groupCategoryCreateRes;
        public GroupCategoryModifyRes groupCategoryModifyRes;
        public GroupCategoryListReq groupCategoryListReq;
        public GroupCategoryListRes groupCategoryListRes;
        public GroupTagListReq groupTagListReq;
        public GroupTagListRes groupTagListRes;
        public GroupMemberRolerListReq groupMemberRolerListReq;
        public GroupMemberRolerListRes groupMemberRolerListRes;
        public GroupMemberRolerSetReq groupMemberRolerSetReq;
        public ReportViolatorReq reportViolatorReq;
        public UserRecommendRegisterReq userRecommendRegisterReq;
        public UserRefererListReq userRefererListReq;
        public UserRefererListRes userRefererListRes;
        public WebRecommendsReq webRecommendsReq;
        public WebRecommendsRes webRecommendsRes;
        public WebYYIconOnReq webYYIconOnReq;
        public WebRankingReq webRankingReq;
        public WebRankingRes webRankingRes;
        public ChrisLotHitListReq chrisLotHitListReq;
        public ChrisLotHitListRes chrisLotHitListRes;
        public WebReportReq webReportReq;
        public UserDiamondBuyReq userDiamondBuyReq;
        public UserDiamondBuyRes userDiamondBuyRes;
        public UserDiamondBuyFeedbackReq userDiamondBuyFeedbackReq;
        public UserDiamondBuyFeedbackRes userDiamondBuyFeedbackRes;
        public UserDiamondHistoryReq userDiamondHistoryReq;
        public UserDiamondHistoryRes userDiamondHistoryRes;
        public UserDiamondPayGateCallbackReq userDiamondPayGateCallbackReq;
        public UserDiamondPayMethodReq userDiamondPayMethodReq;
        public UserDiamondPayMethodRes userDiamondPayMethodRes;
        public GroupMembersStatReq groupMembersStatReq;
        public GroupMembersStatRes groupMembersStatRes;
        public UserCoinStatReq userCoinStatReq;
        public UserCoinStatRes userCoinStatRes;
        public UserAllStatReq userAllStatReq;
        public UserAllStatRes userAllStatRes;
        public UserNewStatReq userNewStatReq;
        public UserNewStatRes userNewStatRes;
        public UserLoginStatReq userLoginStatReq;
        public UserLoginStatRes userLoginStatRes;
        public UserLevelStatReq userLevelStatReq;
        public UserLevelStatRes userLevelStatRes;
        public UserTradeNumReq userTradeNumReq;
        public UserTradeNumRes userTradeNumRes;
        public UserPaymentReq userPaymentReq;
        public UserPaymentRes userPaymentRes;
        public CreamFamilyReq creamFamilyReq;
        public CreamFamilyRes creamFamilyRes;
        public UserTaskCompleteStatReq userTaskCompleteStatReq;
        public UserTaskCompleteStatRes userTaskCompleteStatRes;
        public TopCharmReq topCharmReq;
        public TopCharmRes topCharmRes;
        public InvitationReq invitationReq;
        public InvitationRes invitationRes;
        public ConfigJsonReq configJsonReq;
        public ConfigJsonRes configJsonRes;
        public ConfigJsonListReq configJsonListReq;
        public ConfigJsonListRes configJsonListRes;
        public ConfigJsonModifyReq configJsonModifyReq;
        public AndroidMoreUpdateReq androidMoreUpdateReq;
        public AndroidMoreUpdateRes androidMoreUpdateRes;
        public AndroidMoreUpdateModifyReq androidMoreUpdateModifyReq;
        public ConfigJsonActListReq configJsonActListReq;
        public ConfigJsonActListRes configJsonActListRes;
        public ConfigJsonActModifyReq configJsonActModifyReq;
        public AdListReq adListReq;
        public AdListRes adListRes;
        public AdModifyReq adModifyReq;
        public AdRemoveReq adRemoveReq;
        public ActStarFormReq actStarFormReq;
        public ConfigJsonActStarReq configJsonActStarReq;
        public ConfigJsonActRes configJsonActRes;
        public MsgReadRevisionSetReq msgReadRevisionSetReq;
        public MsgReadRevisionGetReq msgReadRevisionGetReq;
        public MsgReadRevisionGetRes msgReadRevisionGetRes;
        public UserSettingSetReq userSettingSetReq;
        public UserSettingGetReq userSettingGetReq;
        public UserSettingGetRes userSettingGetRes;
        public ActMsgListReq actMsgListReq;
        public ActMsgListRes actMsgListRes;
        public ActMsgModifyReq actMsgModifyReq;
        public ActRegMemberAddReq actRegMemberAddReq;
        public ActRegMemberModifyReq actRegMemberModifyReq;
        public ActRegMemberStateReq actRegMemberStateReq;
        public ActRegMemberStateRes actRegMemberStateRes;
        public ActRegMemberListReq actRegMemberListReq;
        public ActRegMemberListRes actRegMemberListRes;
        public CoinAwardRecordReq coinAwardRecordReq;
        public CoinAwardRecordRes coinAwardRecordRes;
        public YYBabyPushListReq yYBabyPushListReq;
        public YYBabyPushListRes yYBabyPushListRes;
        public CoreUserListReq coreUserListReq;
        public CoreUserListRes coreUserListRes;
        public CoreUserModifyReq coreUserModifyReq;
        public GiftListReq giftListReq;
        public GiftListRes giftListRes;
        public GiftAddReq giftAddReq;
        public GiftDonateReq giftDonateReq;
        public UserGiftListReq userGiftListReq;
        public UserGiftListRes userGiftListRes;
        public GiftInfo giftInfo;
        public ProductListReq productListReq;
        public ProductListRes productListRes;
        public ProductOpReq productOpReq;
        public ProductBuyReq productBuyReq;
        public ProductInfo productInfo;
        public UserProductListReq userProductListReq;
        public UserProductListRes userProductListRes;
        public UserMoneyStatReq userMoneyStatReq;
        public UserMoneyStatRes userMoneyStatRes;
        public UserBankInfoOpReq userBankInfoOpReq;
        public UserBankInfoOpRes userBankInfoOpRes;
        public UserWithdrawReq userWithdrawReq;
        public BankListReq bankListReq;
        public BankListRes bankListRes;
        public ShopCoinListReq shopCoinListReq;
        public ShopCoinListRes shopCoinListRes;
        public AppStateCheckReq appStateCheckReq;
        public AppStateCheckRes appStateCheckRes;
        public AutoTaskUserListReq autoTaskUserListReq;
        public AutoTaskUserListRes autoTaskUserListRes;
        public UserShowShareReq userShowShareReq;
        public AppStateUpdateReq appStateUpdateReq;
        public AppActConfigReq appActConfigReq;
        public AppActConfigRes appActConfigRes;
        public AppProtoVersionUpdateReq appProtoVersionUpdateReq;
        public AppProtoVersionUpdateRes appProtoVersionUpdateRes;
        public FamilyGroupSetReq familyGroupSetReq;
        public FamilyStatReq familyStatReq;
        public FamilyStatRes familyStatRes;
        public UserDataAdjustReq userDataAdjustReq;
        public PCGiftNotifyReq pCGiftNotifyReq;
        public ConfigDataReq configDataReq;
        public ConfigDataRes configDataRes;
        public DailyTaskStatReq dailyTaskStatReq;
        public DailyTaskStatRes dailyTaskStatRes;
        public BabyDataStatReq babyDataStatReq;
        public BabyDataStatRes babyDataStatRes;
        public YYGiftTakeReq yyGiftTakeReq;
        public YYGiftTakeRes yyGiftTakeRes;
        public YYGiftListReq yyGiftListReq;
        public YYGiftListRes yyGiftListRes;
        public YYGiftStatReq yyGiftStatReq;
        public YYGiftStatRes yyGiftStatRes;
        public YYGameFestivalTakeReq yyGameFestivalTakeReq;
        public YYGameFestivalTakeRes yyGameFestivalTakeRes;
        public UserForbidListReq userForbidListReq;
        public UserForbidListRes userForbidListRes;
        public PageDataExchangeReq pageDataExchangeReq;
        public PageDataExchangeRes pageDataExchangeRes;
        public YYMarryCheckReq yyMarryCheckReq;
        public YYMarryCheckRes yyMarryCheckRes;
        public ActRecvDynamicReq actRecvDynamicReq;
        public ActRecvDynamicRes actRecvDynamicRes;
        public MarryPeerSelectReq marryPeerSelectReq;
        public MarryPeerSelectRes marryPeerSelectRes;
        public MarryPeerReq marryPeerReq;
        public MarryPeerRes marryPeerRes;
        public MarryApplyListReq marryApplyListReq;
        public MarryApplyListRes marryApplyListRes;
        public MarryInfoReq marryInfoReq;
        public MarryInfoRes marryInfoRes;
        public MarryPairListReq marryPairListReq;
        public MarryPairListRes marryPairListRes;
        public MarryContribListReq marryContribListReq;
        public MarryContribListRes marryContribListRes;
        public MarryTimeSetReq marryTimeSetReq;
        /**
         * The five RedPacket fields follow the same rule as WebTokenVerifyReq. Their names must
         * stay spelled exactly as the tagged fields in ProtoBody, capital first letter included.
         * Change both sides together or neither.
         */
        public RedPacketAddReq RedPacketAddReq;
        public RedPacketTakeReq RedPacketTakeReq;
        public RedPacketTakeRes RedPacketTakeRes;
        public RedPacketRankListReq RedPacketRankListReq;
        public RedPacketRankListRes RedPacketRankListRes;
        public UserRedPacketStatReq userRedPacketStatReq;
        public UserRedPacketStatRes userRedPacketStatRes;
        public ShowRedPacketListReq showRedPacketListReq;
        public ShowRedPacketListRes showRedPacketListRes;
        public BlessGiftListReq blessGiftListReq;
        public BlessGiftListRes blessGiftListRes;
        public BlessGiftExchangeReq blessGiftExchangeReq;
        public BlessGiftExchangeRes blessGiftExchangeRes;
        public AuspiceRoleOpReq auspiceRoleOpReq;
        public AuspiceRoleOpRes auspiceRoleOpRes;
        public AuspiceLikeOpReq auspiceLikeOpReq;
        public AuspiceLikeOpRes auspiceLikeOpRes;
        public AuspiceCommentAddReq auspiceCommentAddReq;
        public AuspiceCommentListReq auspiceCommentListReq;
        public AuspiceCommentListRes auspiceCommentListRes;
        public AuspiceUserListReq auspiceUserListReq;
        public AuspiceUserListRes auspiceUserListRes;
        public ActLuckyTryReq actLuckyTryReq;
        public ActLuckyTryRes actLuckyTryRes;
        public ShowGameStartReq showGameStartReq;
        public GroupEffect groupEffect;
        public GroupEffectListReq groupEffectListReq;
        public GroupEffectListRes groupEffectListRes;
        public GroupEffectSendReq groupEffectSendReq;
        public LoveGameInfoReq loveGameInfoReq;
        public LoveGameInfoRes loveGameInfoRes;
        public LoveInterestReq loveInterestReq;
        public LoveInterestRes loveInterestRes;
        public LoveMatchReq loveMatchReq;
        public LoveMatchRes loveMatchRes;
        public LoveInviteListReq loveInviteListReq;
        public LoveInviteListRes loveInviteListRes;
        public LoveInviteReplyReq loveInviteReplyReq;
        public LoveInviteReplyRes loveInviteReplyRes;
        public LoveProgressReq loveProgressReq;
        /**
         * The response is capitalized, but the request above it is not. Only the capitalized one
         * has to match a tagged field in ProtoBody. Bringing the two into one naming style must
         * not touch this name unless the message field is renamed with it.
         */
        public LoveProgressRes LoveProgressRes;
        public LoveRankReq loveRankReq;
        public LoveRankRes loveRankRes;
        public LovePassLvReq lovePassLvReq;
        public LovePassLvRes lovePassLvRes;
        public LoveInviteReq loveInviteReq;
        public LoveInviteRes loveInviteRes;
        public LovePraiseReq lovePraiseReq;
        public LovePraiseRes lovePraiseRes;
        public LoveSoundReq loveSoundReq;
        public LoveSoundRes loveSoundRes;
        public MidAutumnFamilyRankReq midAutumnFamilyRankReq;
        public MidAutumnFamilyRankRes midAutumnFamilyRankRes;
        public MidAutumnEggNumReq midAutumnEggNumReq;
        public MidAutumnEggNumRes midAutumnEggNumRes;
        public ActSubmitReq actSubmitReq;
        public ActSubmitRes actSubmitRes;
        public ActMySubmitReq actMySubmitReq;
        public ActMySubmitRes actMySubmitRes;
        public ActSubmitSeeReq actSubmitSeeReq;
        public ActSubmitSeeRes actSubmitSeeRes;
        public MidAutumnAwardReq midAutumnAwardReq;
        public MidAutumnAwardRes midAutumnAwardRes;
        public NationalDaySceneReq nationalDaySceneReq;
        public NationalDaySceneRes nationalDaySceneRes;
        public NationalDayAuctionReq nationalDayAuctionReq;
        public NationalDayAuctionRes nationalDayAuctionRes;
        public NationalDaySignReq nationalDaySignReq;
        public NationalDaySignRes nationalDaySignRes;
        public NationalDayConfigReq nationalDayConfigReq;
        public NationalDayConfigRes nationalDayConfigRes;
        public NationalDayAwardNumReq nationalDayAwardNumReq;
        public NationalDayAwardNumRes nationalDayAwardNumRes;
        public ActAwardsReq actAwardsReq;
        public ActAwardsRes actAwardsRes;

        /**
         * The constructor assigns nothing. A builder that is built without any field set therefore
         * describes an empty body, and encoding it writes no fields.
         */
        public Builder() {
        }
    }
}
