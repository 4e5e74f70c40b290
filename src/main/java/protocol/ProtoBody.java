package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Body of a protocol packet. Each tagged field carries one kind of message,
 * from the push and login messages through the user, contact, group and
 * statistics messages.
 */
public final class ProtoBody extends Message{
    /**
     * These constants give the value to use for remoteAddr, clientVersion and iosPushMsg when the
     * field is absent; an unset field itself holds null, not these values. They equal the protobuf
     * defaults for string and uint32, so a reader that falls back to them cannot tell a sender
     * that wrote the default from one that omitted the field.
     */
    public static final Integer DEFAULT_CLIENTVERSION = 0;
    public static final String DEFAULT_REMOTEADDR = "";
    public static final String DEFAULT_IOSPUSHMSG = "";
    
    
    /**
     * Each tag is the field's identity on the wire. Changing a number breaks decoding against
     * peers built with the old numbering, while renaming the Java field does not. Tags must be
     * unique within this class, positive, at most 536870911 (2^29 - 1), and outside 19000 to
     * 19999, which protobuf reserves. Fields without a type attribute are embedded messages, the
     * default datatype of ProtoField. An embedded message that was not sent holds null, so check
     * before use. Any number of these fields may be set in one body; nothing in this class limits
     * a body to one.
     */
    @ProtoField(tag = 1)
    public final MsgPush msgPush;
    @ProtoField(tag = 2)
    public final ForceLogoutPush forceLogoutPush;
    /**
     * Datatype here is Wire's Message.Datatype, usable without qualification because member types
     * of the superclass are inherited. Scalar fields such as strings and integers must name their
     * type explicitly; leaving it out would treat the field as an embedded message.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String remoteAddr;
    /**
     * UINT32 travels as an unsigned 32-bit varint but is held in a signed Integer, so values above
     * 2147483647 show up negative: 4294967295 reads as -1. Widen with Integer.toUnsignedLong
     * before comparing or doing arithmetic when the full range matters.
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer clientVersion;
    @ProtoField(tag = 5)
    public final UserHeartBeat userHeartBeat;
    /**
     * Smaller tags encode shorter. The key is (tag << 3) | wireType written as a varint, so tag 8
     * with length-delimited type 2 gives key 66 in one byte. Tag 200 gives 1602 in two bytes, and
     * tag 2600 gives 20802 in three bytes. Only tags 1 to 15 fit a one-byte key, and tags up to
     * 2047 fit two.
     */
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String iosPushMsg;
    @ProtoField(tag = 10)
    public final Result result;
    @ProtoField(tag = 12)
    public final GroupIncrement groupIncrement;
    @ProtoField(tag = 13)
    public final GroupManagerMsg groupManagerMsg;
    @ProtoField(tag = 14)
    public final GroupMemberIncrement groupMemberIncrement;
    @ProtoField(tag=30)
    public final AccountBindReq accountBindReq;
    @ProtoField(tag=31)
    public final AccountBindRes accountBindRes;
    @ProtoField(tag=100)
    public final KeyExchangeReq keyExchangeReq;
    @ProtoField(tag=101)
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
     * This field has the same name as its type. In an expression inside this class, the simple
     * name WebTokenVerifyReq means the field, because Java prefers a variable over a type when
     * both fit. Static members of that type must therefore be reached through a qualified type
     * name here.
     */
    @ProtoField(tag = 207)
    public final WebTokenVerifyReq WebTokenVerifyReq;
    @ProtoField(tag = 210)
    public final SessionResumeReq sessionResumeReq;
    @ProtoField(tag = 212)
    public final SessionSuspendReq sessionSuspendReq;
    @ProtoField(tag=220)
    public final UptokenReq uptokenReq;
    @ProtoField(tag=221)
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
    @ProtoField(tag = 514)
    public final ContactRemoveReq contactRemoveReq;
    @ProtoField(tag = 515)
    public final ContactBlackOpReq contactBlackOpReq;
    @ProtoField(tag = 516)
    public final ContactBlackOpRes contactBlackOpRes;
    @ProtoField(tag = 601)
    public final UserSearchReq userSearchReq;
    @ProtoField(tag = 602)
    public final UserSearchRes userSearchRes;
    @ProtoField(tag = 701)
    public final UserMsg userMsg;
    @ProtoField(tag = 702)
    public final UserMsgListReq userMsgListReq;
    @ProtoField(tag = 703)
    public final UserMsgListRes userMsgListRes;
    @ProtoField(tag = 705)
    public final UserMsgBroadcastReq userMsgBroadcastReq;
    @ProtoField(tag = 710)
    public final UserMsgRejectListSetReq userMsgRejectListSetReq;
    @ProtoField(tag = 711)
    public final UserMsgRejectListSetRes userMsgRejectListSetRes;
    @ProtoField(tag = 712)
    public final UserMsgRejectListGetReq userMsgRejectListGetReq;
    @ProtoField(tag = 713)
    public final UserMsgRejectListGetRes userMsgRejectListGetRes;
    @ProtoField(tag = 718)
    public final SysParamSetReq sysParamSetReq;
    @ProtoField(tag = 720)
    public final PublicNumAddReq publicNumAddReq;
    @ProtoField(tag = 722)
    public final UserForbidReq userForbidReq;
    @ProtoField(tag = 724)
    public final UserRoleModifyReq userRoleModifyReq;
    @ProtoField(tag = 729)
    public final UserTaskStateReq userTaskStateReq;
    @ProtoField(tag = 730)
    public final UserTaskStateRes userTaskStateRes;
    @ProtoField(tag = 731)
    public final UserTaskTakeAwardReq userTaskTakeAwardReq;
    @ProtoField(tag = 732)
    public final UserTaskCheckReq userTaskCheckReq;
    @ProtoField(tag = 733)
    public final UserTaskCheckRes userTaskCheckRes;
    @ProtoField(tag = 734)
    public final UserStatDataReq userStatDataReq;
    @ProtoField(tag = 735)
    public final UserStatDataRes userStatDataRes;
    @ProtoField(tag = 736)
    public final UserNewbieTaskCheckReq userNewbieTaskCheckReq;
    @ProtoField(tag = 737)
    public final UserNewbieTaskCheckRes userNewbieTaskCheckRes;
    @ProtoField(tag = 750)
    public final UserForbidByDevReq userForbidByDevReq;
    @ProtoField(tag = 751)
    public final UserForbidByDevRes userForbidByDevRes;
    @ProtoField(tag = 752)
    public final UserForbidRecordReq userForbidRecordReq;
    @ProtoField(tag = 753)
    public final UserForbidRecordRes userForbidRecordRes;
    @ProtoField(tag = 800)
    public final GroupId groupId;
    @ProtoField(tag = 801)
    public final GroupIds groupIds;
    @ProtoField(tag = 802)
    public final GroupInfo groupInfo;
    @ProtoField(tag = 805)
    public final GroupInfoReq groupInfoReq;
    @ProtoField(tag = 821)
    public final GroupApplyReq groupApplyReq;
    @ProtoField(tag = 823)
    public final GroupShowOpReq groupShowOpReq;
    @ProtoField(tag = 831)
    public final GroupApplyDisposeReq groupApplyDisposeReq;
    @ProtoField(tag = 832)
    public final GroupQuitReq groupQuitReq;
    @ProtoField(tag = 833)
    public final GroupOwnerTransferReq groupOwnerTransferReq;
    @ProtoField(tag = 1201)
    public final GroupSearchReq groupSearchReq;
    @ProtoField(tag = 1202)
    public final GroupSearchRes groupSearchRes;
    @ProtoField(tag = 1203)
    public final GroupSearchKeywordsReq groupSearchKeywordsReq;
    @ProtoField(tag = 1204)
    public final GroupSearchKeywordsRes groupSearchKeywordsRes;
    @ProtoField(tag = 1301)
    public final GroupListReq groupListReq;
    @ProtoField(tag = 1302)
    public final GroupListRes groupListRes;
    @ProtoField(tag = 1303)
    public final TopicListReq topicListReq;
    @ProtoField(tag = 1304)
    public final TopicListRes topicListRes;
    @ProtoField(tag = 1305)
    public final ShowModifyReq showModifyReq;
    @ProtoField(tag = 1306)
    public final GroupJoinedListReq groupJoinedListReq;
    @ProtoField(tag = 1307)
    public final GroupJoinedListRes groupJoinedListRes;
    @ProtoField(tag = 1308)
    public final ShowCategoryModifyReq showCategoryModifyReq;
    @ProtoField(tag = 1310)
    public final GroupPropReq groupPropReq;
    @ProtoField(tag = 1311)
    public final GroupPropRes groupPropRes;
    @ProtoField(tag = 1401)
    public final GroupMember groupMember;
    @ProtoField(tag = 1402)
    public final GroupMemberListReq groupMemberListReq;
    @ProtoField(tag = 1403)
    public final GroupMemberListRes groupMemberListRes;
    @ProtoField(tag = 1404)
    public final GroupMemberReq groupMemberReq;
    @ProtoField(tag = 1405)
    public final GroupMemberRes groupMemberRes;
    @ProtoField(tag = 1406)
    public final GroupMemberModifyReq groupMemberModifyReq;
    @ProtoField(tag = 1408)
    public final GroupMemberSearchReq groupMemberSearchReq;
    @ProtoField(tag = 1409)
    public final GroupMemberSearchRes groupMemberSearchRes;
    @ProtoField(tag = 1410)
    public final GroupManagerMsgReq groupManagerMsgReq;
    @ProtoField(tag = 1411)
    public final GroupManagerMsgRes groupManagerMsgRes;
    @ProtoField(tag = 1412)
    public final GroupMemberCountReq groupMemberCountReq;
    @ProtoField(tag = 1413)
    public final GroupMemberCountRes groupMemberCountRes;
    @ProtoField(tag = 1480)
    public final GroupMsgBroadcastReq groupMsgBroadcastReq;
    @ProtoField(tag = 1490)
    public final GroupMsgSendReq groupMsgSendReq;
    @ProtoField(tag = 1500)
    public final GroupMsg groupMsg;
    @ProtoField(tag = 1501)
    public final GroupMsgListReq groupMsgListReq;
    @ProtoField(tag = 1502)
    public final GroupMsgListRes groupMsgListRes;
    @ProtoField(tag = 1503)
    public final GroupMsgPushSubReq groupMsgPushSubReq;
    @ProtoField(tag = 1504)
    public final GroupMsgPushSubRes groupMsgPushSubRes;
    @ProtoField(tag = 1505)
    public final GroupMsgSearchReq groupMsgSearchReq;
    @ProtoField(tag = 1506)
    public final GroupMsgSearchRes groupMsgSearchRes;
    @ProtoField(tag = 1510)
    public final GroupApp groupApp;
    @ProtoField(tag = 1511)
    public final GroupAppListReq groupAppListReq;
    @ProtoField(tag = 1512)
    public final GroupAppListRes groupAppListRes;
    @ProtoField(tag = 1513)
    public final GroupAppSendReq groupAppSendReq;
    @ProtoField(tag = 1514)
    public final GroupMsgAppReq groupMsgAppReq;
    @ProtoField(tag = 1515)
    public final GroupMsgAppRes groupMsgAppRes;
    @ProtoField(tag = 1601)
    public final GroupCategory groupCategory;
    @ProtoField(tag = 1603)
    public final GroupCategoryCreateRes groupCategoryCreateRes;
    @ProtoField(tag = 1605)
    public final GroupCategoryModifyRes groupCategoryModifyRes;
    @ProtoField(tag = 1606)
    public final GroupCategoryListReq groupCategoryListReq;
    @ProtoField(tag = 1607)
    public final GroupCategoryListRes groupCategoryListRes;
    @ProtoField(tag = 1621)
    public final GroupTagListReq groupTagListReq;
    @ProtoField(tag = 1622)
    public final GroupTagListRes groupTagListRes;
    @ProtoField(tag = 1631)
    public final GroupMemberRolerListReq groupMemberRolerListReq;
    @ProtoField(tag = 1632)
    public final GroupMemberRolerListRes groupMemberRolerListRes;
    @ProtoField(tag = 1633)
    public final GroupMemberRolerSetReq groupMemberRolerSetReq;
    @ProtoField(tag = 1701)
    public final ReportViolatorReq reportViolatorReq;
    @ProtoField(tag = 1711)
    public final UserRecommendRegisterReq userRecommendRegisterReq;
    @ProtoField(tag = 1712)
    public final UserRefererListReq userRefererListReq;
    @ProtoField(tag = 1713)
    public final UserRefererListRes userRefererListRes;
    @ProtoField(tag = 1716)
    public final WebRecommendsReq webRecommendsReq;
    @ProtoField(tag = 1717)
    public final WebRecommendsRes webRecommendsRes;
    @ProtoField(tag = 1718)
    public final WebYYIconOnReq webYYIconOnReq;
    @ProtoField(tag = 1730)
    public final WebRankingReq webRankingReq;
    @ProtoField(tag = 1731)
    public final WebRankingRes webRankingRes;
    @ProtoField(tag = 1732)
    public final ChrisLotHitListReq chrisLotHitListReq;
    @ProtoField(tag = 1733)
    public final ChrisLotHitListRes chrisLotHitListRes;
    @ProtoField(tag = 1734)
    public final WebReportReq webReportReq;
    @ProtoField(tag = 2140)
    public final UserDiamondBuyReq userDiamondBuyReq;
    @ProtoField(tag = 2141)
    public final UserDiamondBuyRes userDiamondBuyRes;
    @ProtoField(tag = 2142)
    public final UserDiamondBuyFeedbackReq userDiamondBuyFeedbackReq;
    @ProtoField(tag = 2143)
    public final UserDiamondBuyFeedbackRes userDiamondBuyFeedbackRes;
    @ProtoField(tag = 2144)
    public final UserDiamondHistoryReq userDiamondHistoryReq;
    @ProtoField(tag = 2145)
    public final UserDiamondHistoryRes userDiamondHistoryRes;
    @ProtoField(tag = 2146)
    public final UserDiamondPayGateCallbackReq userDiamondPayGateCallbackReq;
    @ProtoField(tag = 2147)
    public final UserDiamondPayMethodReq userDiamondPayMethodReq;
    @ProtoField(tag = 2148)
    public final UserDiamondPayMethodRes userDiamondPayMethodRes;
    /**
     * Through tag 2188, each request type is followed by its response at the next tag: 2159 and
     * 2160, 2161 and 2162, and pairwise from 2171 to 2188.
     */
    @ProtoField(tag = 2159)
    public final GroupMembersStatReq groupMembersStatReq;
    @ProtoField(tag = 2160)
    public final GroupMembersStatRes groupMembersStatRes;
    @ProtoField(tag = 2161)
    public final UserCoinStatReq userCoinStatReq;
    @ProtoField(tag = 2162)
    public final UserCoinStatRes userCoinStatRes;
    @ProtoField(tag = 2171)
    public final UserAllStatReq userAllStatReq;
    @ProtoField(tag = 2172)
    public final UserAllStatRes userAllStatRes;
    @ProtoField(tag = 2173)
    public final UserNewStatReq userNewStatReq;
    @ProtoField(tag = 2174)
    public final UserNewStatRes userNewStatRes;
    @ProtoField(tag = 2175)
    public final UserLoginStatReq userLoginStatReq;
    @ProtoField(tag = 2176)
    public final UserLoginStatRes userLoginStatRes;
    @ProtoField(tag = 2177)
    public final UserLevelStatReq userLevelStatReq;
    @ProtoField(tag = 2178)
    public final UserLevelStatRes userLevelStatRes;
    @ProtoField(tag = 2179)
    public final UserTradeNumReq userTradeNumReq;
    @ProtoField(tag = 2180)
    public final UserTradeNumRes userTradeNumRes;
    @ProtoField(tag = 2181)
    public final UserPaymentReq userPaymentReq;
    @ProtoField(tag = 2182)
    public final UserPaymentRes userPaymentRes;
    @ProtoField(tag = 2183)
    public final CreamFamilyReq creamFamilyReq;
    @ProtoField(tag = 2184)
    public final CreamFamilyRes creamFamilyRes;
    @ProtoField(tag = 2185)
    public final UserTaskCompleteStatReq userTaskCompleteStatReq;
    @ProtoField(tag = 2186)
    public final UserTaskCompleteStatRes userTaskCompleteStatRes;
    @ProtoField(tag = 2187)
    public final TopCharmReq topCharmReq;
    @ProtoField(tag = 2188)
    public final TopCharmRes topCharmRes;
    /**
     * These two are declared ahead of tags 2190 to 2253, but declaration order has no effect on
     * encoding; only the tag numbers count. The 2190 block already reaches 2253, so keep 2600 and
     * 2601 free when numbering further entries in that block to avoid a duplicate tag.
     */
    @ProtoField(tag = 2600)
    public final InvitationReq invitationReq;
    @ProtoField(tag = 2601)
    public final InvitationRes invitationRes;
     /**
     * config
     */
    @ProtoField(tag =2190)
    public final ConfigJsonReq configJsonReq;
    
    @ProtoField(tag = 2191)
    public final ConfigJsonRes configJsonRes;
    
    @ProtoField(tag = 2192)
    public final ConfigJsonListReq configJsonListReq;
    
    @ProtoField(tag = 2193)
    public final ConfigJsonListRes configJsonListRes;
    
    @ProtoField(tag = 2194)
    public final ConfigJsonModifyReq configJsonModifyReq;
    
    @ProtoField(tag = 2195)
    public final AndroidMoreUpdateReq androidMoreUpdateReq;
    
    @ProtoField(tag = 2196)
    public final AndroidMoreUpdateRes androidMoreUpdateRes;
    
    @ProtoField(tag = 2197)
    public final AndroidMoreUpdateModifyReq androidMoreUpdateModifyReq;
    
    @ProtoField(tag = 2198)
    public final ConfigJsonActListReq configJsonActListReq;
    
    @ProtoField(tag = 2199)
    public final ConfigJsonActListRes configJsonActListRes;
    
    @ProtoField(tag = 2200)
    public final ConfigJsonActModifyReq configJsonActModifyReq;
    
    @ProtoField(tag = 2201)
    public final AdListReq adListReq;
    
    @ProtoField(tag = 2202)
    public final AdListRes adListRes;
    
    @ProtoField(tag = 2203)
    public final AdModifyReq adModifyReq;
    
    @ProtoField(tag = 2205)
    public final AdRemoveReq adRemoveReq;
    
    @ProtoField(tag = 2206)
    public final ActStarFormReq actStarFormReq;
    
    @ProtoField(tag = 2207)
    public final ConfigJsonActStarReq configJsonActStarReq;
    
    @ProtoField(tag = 2208)
    public final ConfigJsonActRes configJsonActRes;
    
    @ProtoField(tag = 2210)
    public final MsgReadRevisionSetReq msgReadRevisionSetReq;
    
    @ProtoField(tag = 2212)
    public final MsgReadRevisionGetReq msgReadRevisionGetReq;
    
    @ProtoField(tag = 2213)
    public final MsgReadRevisionGetRes msgReadRevisionGetRes;
    
    @ProtoField(tag = 2214)
    public final UserSettingSetReq userSettingSetReq;
    
    @ProtoField(tag = 2216)
    public final UserSettingGetReq userSettingGetReq;
    
    @ProtoField(tag = 2217)
    public final UserSettingGetRes userSettingGetRes;
    
    @ProtoField(tag = 2218)
    public final ActMsgListReq actMsgListReq;
    
    @ProtoField(tag = 2219)
    public final ActMsgListRes actMsgListRes;
    
    @ProtoField(tag = 2220)
    public final ActMsgModifyReq actMsgModifyReq;
    
    @ProtoField(tag = 2221)
    public final ActRegMemberAddReq actRegMemberAddReq;
    
    @ProtoField(tag = 2222)
    public final ActRegMemberModifyReq actRegMemberModifyReq;
    
    @ProtoField(tag = 2223)
    public final ActRegMemberStateReq actRegMemberStateReq;
    
    @ProtoField(tag = 2224)
    public final ActRegMemberStateRes actRegMemberStateRes;
    
    @ProtoField(tag = 2225)
    public final ActRegMemberListReq actRegMemberListReq;
    
    @ProtoField(tag = 2226)
    public final ActRegMemberListRes actRegMemberListRes;
    
    @ProtoField(tag = 2227)
    public final CoinAwardRecordReq coinAwardRecordReq;
    
    @ProtoField(tag = 2228)
    public final CoinAwardRecordRes coinAwardRecordRes;
    
    @ProtoField(tag = 2250)
    public final YYBabyPushListReq yYBabyPushListReq;
    
    @ProtoField(tag = 2251)
    public final YYBabyPushListRes yYBabyPushListRes;
    
    @ProtoField(tag = 2252)
    public final CoreUserListReq coreUserListReq;
    
    @ProtoField(tag = 2253)
    public final CoreUserListRes coreUserListRes;

}
