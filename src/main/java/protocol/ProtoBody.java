/*
 * Holds the payload of one protocol packet as an immutable Wire message. Each field is optional,
 * is null when absent, and sits under a fixed protobuf tag between 1 and 5115. A ProtoBody is made
 * only through its Builder: callers set fields with chained setters or by assigning the builder's
 * public fields, then build() passes the builder to the private constructor. That constructor
 * copies every reference and then calls setBuilder. The Builder copy constructor goes the other
 * way, turning a built body back into an editable builder. equals and hashCode walk the same field
 * list, and hashCode caches its result in the field inherited from Message.
 */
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
     * Default values for clientVersion and the two string fields. Nothing in this class applies
     * them. An unset field stays null after build() and is treated as null by equals and hashCode,
     * so a reader that wants a fallback in place of null has to substitute these constants itself.
     */
    public static final Integer DEFAULT_CLIENTVERSION = 0;
    public static final String DEFAULT_REMOTEADDR = "";
    public static final String DEFAULT_IOSPUSHMSG = "";
    
    
    /**
     * Tags 1 to 14 mix nested messages with two strings and one integer; tags 6, 7, 9 and 11 are
     * unused. An annotation with no type, as here, takes Wire's default message type. The field is
     * therefore encoded as a nested length-delimited message and decoded into the declared Java
     * class.
     */
    @ProtoField(tag = 1)
    public final MsgPush msgPush;
    @ProtoField(tag = 2)
    public final ForceLogoutPush forceLogoutPush;
    /**
     * Datatype is the nested enum inherited from Message, so it resolves here without an import.
     * STRING fields travel as length-delimited UTF-8 text and arrive as Java Strings.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String remoteAddr;
    /**
     * UINT32 is read into a signed Integer, so a wire value above 2147483647 shows up negative;
     * for instance 4294967295 reads back as -1. Code that compares or orders clientVersion should
     * widen it with & 0xFFFFFFFFL if such values can occur.
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer clientVersion;
    @ProtoField(tag = 5)
    public final UserHeartBeat userHeartBeat;
    /**
     * Like remoteAddr, this is null, not DEFAULT_IOSPUSHMSG, when the sender left it out.
     */
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String iosPushMsg;
    /**
     * Inside hashCode a local variable named result hides this field, which is why that method
     * reads it as this.result.
     */
    @ProtoField(tag = 10)
    public final Result result;
    @ProtoField(tag = 12)
    public final GroupIncrement groupIncrement;
    @ProtoField(tag = 13)
    public final GroupManagerMsg groupManagerMsg;
    @ProtoField(tag = 14)
    public final GroupMemberIncrement groupMemberIncrement;
    /**
     * From here on, most fields come in Req and Res pairs on adjacent tags. Several requests, such
     * as those at tags 202 and 205, have no response field in this body.
     */
    @ProtoField(tag=30)
    public final AccountBindReq accountBindReq;
    @ProtoField(tag=31)
    public final AccountBindRes accountBindRes;
    /**
     * Tags 100 and 101 form one request and response pair, with nothing else in the hundreds.
     */
    @ProtoField(tag=100)
    public final KeyExchangeReq keyExchangeReq;
    @ProtoField(tag=101)
    public final KeyExchangeRes keyExchangeRes;
    /**
     * Tags 200 to 212 hold one response, at 201, and six requests. Tags 204, 206, 208, 209 and 211
     * are not assigned.
     */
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
     * The field is spelled the same as its type. The Builder field, the setter, equals, hashCode
     * and the copy constructor all use this exact spelling, so a rename has to touch every one of
     * them.
     */
    @ProtoField(tag = 207)
    public final WebTokenVerifyReq WebTokenVerifyReq;
    @ProtoField(tag = 210)
    public final SessionResumeReq sessionResumeReq;
    @ProtoField(tag = 212)
    public final SessionSuspendReq sessionSuspendReq;
    /**
     * Tags 220 and 221 are one request and response pair.
     */
    @ProtoField(tag=220)
    public final UptokenReq uptokenReq;
    @ProtoField(tag=221)
    public final UptokenRes uptokenRes;
    /**
     * Tags 301 to 320 hold four requests and two responses; 302, 305 and 308 to 319 are not
     * assigned.
     */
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
    /**
     * Tags 400 to 435 form one block. UserInfo at 400 and UserImage at 420 are the only types in
     * it without a Req or Res suffix; 403 to 410, 414 to 419, 431 and 433 are not assigned.
     */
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
    /**
     * Tags 501 to 516; 506 to 509 and 511 to 513 are unused, and ContactIncrement at 502 is the
     * only type here without a Req or Res suffix.
     */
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
    /**
     * Tags 601 and 602 are one request and response pair.
     */
    @ProtoField(tag = 601)
    public final UserSearchReq userSearchReq;
    @ProtoField(tag = 602)
    public final UserSearchRes userSearchRes;
    /**
     * Tags 701 to 713 start with the bare UserMsg at 701. The set and get calls at 710 to 713 each
     * have their own request and response pair.
     */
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
    /**
     * Tags 718 to 753 hold a loose run of requests and responses with gaps between them. The pairs
     * 729 to 737 sit on adjacent tags except the lone request at 731, and 750 to 753 close the
     * block as two more pairs.
     */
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
    /**
     * Tags 800 to 833 hold three bare types at 800 to 802 and six requests. None of these requests
     * has a matching response field in this range.
     */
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
    /**
     * Tags 1201 to 1204 are two request and response pairs.
     */
    @ProtoField(tag = 1201)
    public final GroupSearchReq groupSearchReq;
    @ProtoField(tag = 1202)
    public final GroupSearchRes groupSearchRes;
    @ProtoField(tag = 1203)
    public final GroupSearchKeywordsReq groupSearchKeywordsReq;
    @ProtoField(tag = 1204)
    public final GroupSearchKeywordsRes groupSearchKeywordsRes;
    /**
     * Tags 1301 to 1311. The modify requests at 1305 and 1308 have no response field; 1309 is
     * unused.
     */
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
    /**
     * Tags 1401 to 1413 start with the bare GroupMember at 1401. The modify request at 1406 has no
     * response, since 1407 is unused.
     */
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
    /**
     * Tags 1480 to 1515 hold two lone requests at 1480 and 1490, the bare GroupMsg at 1500 with
     * its pairs, and the bare GroupApp at 1510 with its pairs.
     */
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
    /**
     * Tags 1601 to 1633. GroupCategoryCreateRes and GroupCategoryModifyRes have no request field
     * in this body, because tags 1602 and 1604 are unused.
     */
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
    /**
     * Tags 1701 to 1734 hold lone requests and request and response pairs with wide gaps. Tags
     * 1718 and 1734 are single requests.
     */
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
    /**
     * Tags 2140 to 2148. 2146 is a lone request, and the other eight form request and response
     * pairs.
     */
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
     * Tags 2159 to 2188 are fifteen request and response pairs on adjacent tags. Tags 2163 to 2170
     * are unused.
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
     * Declared here, ahead of the 2190 block. In the constructor, equals, hashCode and the
     * Builder, this pair sits after coreUserListRes instead, and hashCode folds fields in that
     * listed order.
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
    
    /**
     * Tags 2195 to 2197 sit between the config JSON calls and have the same shape: request,
     * response and modify request.
     */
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
    
    /**
     * Tags 2201 to 2205. 2204 is unused, so the modify and remove requests have no response field.
     */
    @ProtoField(tag = 2201)
    public final AdListReq adListReq;
    
    @ProtoField(tag = 2202)
    public final AdListRes adListRes;
    
    @ProtoField(tag = 2203)
    public final AdModifyReq adModifyReq;
    
    @ProtoField(tag = 2205)
    public final AdRemoveReq adRemoveReq;
    
    /**
     * Tags 2206 to 2208 are two requests and one response; the response at 2208 is not named after
     * either request.
     */
    @ProtoField(tag = 2206)
    public final ActStarFormReq actStarFormReq;
    
    @ProtoField(tag = 2207)
    public final ConfigJsonActStarReq configJsonActStarReq;
    
    @ProtoField(tag = 2208)
    public final ConfigJsonActRes configJsonActRes;
    
    /**
     * Tags 2210 to 2217. 2211 and 2215 are unused, so the two set requests have no response field,
     * while each get request has one.
     */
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
    
    /**
     * Tags 2218 to 2228. The add and modify requests at 2221 and 2222 have no response field.
     */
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
    
    /**
     * Tags 2250 to 2253 are two request and response pairs. Note the lowercase y then uppercase Y
     * in the first pair's field names.
     */
    @ProtoField(tag = 2250)
    public final YYBabyPushListReq yYBabyPushListReq;
    
    @ProtoField(tag = 2251)
    public final YYBabyPushListRes yYBabyPushListRes;
    
    @ProtoField(tag = 2252)
    public final CoreUserListReq coreUserListReq;
    
    @ProtoField(tag = 2253)
    public final CoreUserListRes coreUserListRes;

    /**
     * Tags 3102 and 3103, then 3110 and 3111, are two request and response pairs.
     */
    @ProtoField(tag = 3102)
    public final YYMarryCheckReq yyMarryCheckReq;

    @ProtoField(tag = 3103)
    public final YYMarryCheckRes yyMarryCheckRes;

    @ProtoField(tag = 3110)
    public final ActRecvDynamicReq actRecvDynamicReq;

    @ProtoField(tag = 3111)
    public final ActRecvDynamicRes actRecvDynamicRes;

    /**
     * Tags 4001 to 4013 are six request and response pairs plus a lone request at 4013.
     */
    @ProtoField(tag = 4001)
    public final MarryPeerSelectReq marryPeerSelectReq;

    @ProtoField(tag = 4002)
    public final MarryPeerSelectRes marryPeerSelectRes;

    @ProtoField(tag = 4003)
    public final MarryPeerReq marryPeerReq;

    @ProtoField(tag = 4004)
    public final MarryPeerRes marryPeerRes;

    @ProtoField(tag = 4005)
    public final MarryApplyListReq marryApplyListReq;

    @ProtoField(tag = 4006)
    public final MarryApplyListRes marryApplyListRes;

    @ProtoField(tag = 4007)
    public final MarryInfoReq marryInfoReq;

    @ProtoField(tag = 4008)
    public final MarryInfoRes marryInfoRes;

    @ProtoField(tag = 4009)
    public final MarryPairListReq marryPairListReq;

    @ProtoField(tag = 4010)
    public final MarryPairListRes marryPairListRes;

    @ProtoField(tag = 4011)
    public final MarryContribListReq marryContribListReq;

    @ProtoField(tag = 4012)
    public final MarryContribListRes marryContribListRes;

    @ProtoField(tag = 4013)
    public final MarryTimeSetReq marryTimeSetReq;

    /**
     * Tags 4020 to 4033. 4021 is unused, so RedPacketAddReq has no response field. The capitalized
     * red packet field names are used the same way in every other place.
     */
    @ProtoField(tag = 4020)
    public final RedPacketAddReq RedPacketAddReq;

    @ProtoField(tag = 4022)
    public final RedPacketTakeReq RedPacketTakeReq;

    @ProtoField(tag = 4023)
    public final RedPacketTakeRes RedPacketTakeRes;

    @ProtoField(tag = 4024)
    public final RedPacketRankListReq RedPacketRankListReq;

    @ProtoField(tag = 4025)
    public final RedPacketRankListRes RedPacketRankListRes;

    @ProtoField(tag = 4026)
    public final UserRedPacketStatReq userRedPacketStatReq;

    @ProtoField(tag = 4027)
    public final UserRedPacketStatRes userRedPacketStatRes;

    @ProtoField(tag = 4028)
    public final ShowRedPacketListReq showRedPacketListReq;

    @ProtoField(tag = 4029)
    public final ShowRedPacketListRes showRedPacketListRes;

    @ProtoField(tag = 4030)
    public final BlessGiftListReq blessGiftListReq;

    @ProtoField(tag = 4031)
    public final BlessGiftListRes blessGiftListRes;

    @ProtoField(tag = 4032)
    public final BlessGiftExchangeReq blessGiftExchangeReq;

    @ProtoField(tag = 4033)
    public final BlessGiftExchangeRes blessGiftExchangeRes;

    /**
     * Tags 4100 and 4101 are one request and response pair.
     */
    @ProtoField(tag = 4100)
    public final AuspiceRoleOpReq auspiceRoleOpReq;

    @ProtoField(tag = 4101)
    public final AuspiceRoleOpRes auspiceRoleOpRes;

    /**
     * Tag 4462 stands alone. loveProgressReq, the request with the matching name, is at tag 5081.
     */
    @ProtoField(tag = 4462)
    public final LoveProgressRes LoveProgressRes;

    /**
     * Tags from 5000 up: payloads that only had a Builder setter, given tags that no other field
     * uses. Both ends of the connection are built from this class.
     */
    @ProtoField(tag = 5000)
    public final CoreUserModifyReq coreUserModifyReq;

    /**
     * Tags 5001 to 5007 end with the bare GiftInfo at 5007. The add and donate requests at 5003
     * and 5004 have no response field.
     */
    @ProtoField(tag = 5001)
    public final GiftListReq giftListReq;

    @ProtoField(tag = 5002)
    public final GiftListRes giftListRes;

    @ProtoField(tag = 5003)
    public final GiftAddReq giftAddReq;

    @ProtoField(tag = 5004)
    public final GiftDonateReq giftDonateReq;

    @ProtoField(tag = 5005)
    public final UserGiftListReq userGiftListReq;

    @ProtoField(tag = 5006)
    public final UserGiftListRes userGiftListRes;

    @ProtoField(tag = 5007)
    public final GiftInfo giftInfo;

    /**
     * Tags 5008 to 5014 hold the product calls, with the bare ProductInfo at 5012. The op and buy
     * requests have no response field.
     */
    @ProtoField(tag = 5008)
    public final ProductListReq productListReq;

    @ProtoField(tag = 5009)
    public final ProductListRes productListRes;

    @ProtoField(tag = 5010)
    public final ProductOpReq productOpReq;

    @ProtoField(tag = 5011)
    public final ProductBuyReq productBuyReq;

    @ProtoField(tag = 5012)
    public final ProductInfo productInfo;

    @ProtoField(tag = 5013)
    public final UserProductListReq userProductListReq;

    @ProtoField(tag = 5014)
    public final UserProductListRes userProductListRes;

    /**
     * Tags 5015 to 5021 hold two request and response pairs, a lone request at 5019 and one more
     * pair at 5020 and 5021.
     */
    @ProtoField(tag = 5015)
    public final UserMoneyStatReq userMoneyStatReq;

    @ProtoField(tag = 5016)
    public final UserMoneyStatRes userMoneyStatRes;

    @ProtoField(tag = 5017)
    public final UserBankInfoOpReq userBankInfoOpReq;

    @ProtoField(tag = 5018)
    public final UserBankInfoOpRes userBankInfoOpRes;

    @ProtoField(tag = 5019)
    public final UserWithdrawReq userWithdrawReq;

    @ProtoField(tag = 5020)
    public final BankListReq bankListReq;

    @ProtoField(tag = 5021)
    public final BankListRes bankListRes;

    /**
     * Tags 5022 to 5033 are mostly request and response pairs. The requests at 5028 and 5029 stand
     * alone.
     */
    @ProtoField(tag = 5022)
    public final ShopCoinListReq shopCoinListReq;

    @ProtoField(tag = 5023)
    public final ShopCoinListRes shopCoinListRes;

    @ProtoField(tag = 5024)
    public final AppStateCheckReq appStateCheckReq;

    @ProtoField(tag = 5025)
    public final AppStateCheckRes appStateCheckRes;

    @ProtoField(tag = 5026)
    public final AutoTaskUserListReq autoTaskUserListReq;

    @ProtoField(tag = 5027)
    public final AutoTaskUserListRes autoTaskUserListRes;

    @ProtoField(tag = 5028)
    public final UserShowShareReq userShowShareReq;

    @ProtoField(tag = 5029)
    public final AppStateUpdateReq appStateUpdateReq;

    @ProtoField(tag = 5030)
    public final AppActConfigReq appActConfigReq;

    @ProtoField(tag = 5031)
    public final AppActConfigRes appActConfigRes;

    @ProtoField(tag = 5032)
    public final AppProtoVersionUpdateReq appProtoVersionUpdateReq;

    @ProtoField(tag = 5033)
    public final AppProtoVersionUpdateRes appProtoVersionUpdateRes;

    /**
     * Tags 5034 to 5044. The set request at 5034, the adjust request at 5037 and the notify
     * request at 5038 stand alone; the rest are pairs.
     */
    @ProtoField(tag = 5034)
    public final FamilyGroupSetReq familyGroupSetReq;

    @ProtoField(tag = 5035)
    public final FamilyStatReq familyStatReq;

    @ProtoField(tag = 5036)
    public final FamilyStatRes familyStatRes;

    @ProtoField(tag = 5037)
    public final UserDataAdjustReq userDataAdjustReq;

    @ProtoField(tag = 5038)
    public final PCGiftNotifyReq pCGiftNotifyReq;

    @ProtoField(tag = 5039)
    public final ConfigDataReq configDataReq;

    @ProtoField(tag = 5040)
    public final ConfigDataRes configDataRes;

    @ProtoField(tag = 5041)
    public final DailyTaskStatReq dailyTaskStatReq;

    @ProtoField(tag = 5042)
    public final DailyTaskStatRes dailyTaskStatRes;

    @ProtoField(tag = 5043)
    public final BabyDataStatReq babyDataStatReq;

    @ProtoField(tag = 5044)
    public final BabyDataStatRes babyDataStatRes;

    /**
     * Tags 5045 to 5052 are four request and response pairs.
     */
    @ProtoField(tag = 5045)
    public final YYGiftTakeReq yyGiftTakeReq;

    @ProtoField(tag = 5046)
    public final YYGiftTakeRes yyGiftTakeRes;

    @ProtoField(tag = 5047)
    public final YYGiftListReq yyGiftListReq;

    @ProtoField(tag = 5048)
    public final YYGiftListRes yyGiftListRes;

    @ProtoField(tag = 5049)
    public final YYGiftStatReq yyGiftStatReq;

    @ProtoField(tag = 5050)
    public final YYGiftStatRes yyGiftStatRes;

    @ProtoField(tag = 5051)
    public final YYGameFestivalTakeReq yyGameFestivalTakeReq;

    @ProtoField(tag = 5052)
    public final YYGameFestivalTakeRes yyGameFestivalTakeRes;

    /**
     * Tags 5053 to 5056 are two request and response pairs.
     */
    @ProtoField(tag = 5053)
    public final UserForbidListReq userForbidListReq;

    @ProtoField(tag = 5054)
    public final UserForbidListRes userForbidListRes;

    @ProtoField(tag = 5055)
    public final PageDataExchangeReq pageDataExchangeReq;

    @ProtoField(tag = 5056)
    public final PageDataExchangeRes pageDataExchangeRes;

    /**
     * Tags 5057 to 5063. The comment add request at 5059 has no response field.
     */
    @ProtoField(tag = 5057)
    public final AuspiceLikeOpReq auspiceLikeOpReq;

    @ProtoField(tag = 5058)
    public final AuspiceLikeOpRes auspiceLikeOpRes;

    @ProtoField(tag = 5059)
    public final AuspiceCommentAddReq auspiceCommentAddReq;

    @ProtoField(tag = 5060)
    public final AuspiceCommentListReq auspiceCommentListReq;

    @ProtoField(tag = 5061)
    public final AuspiceCommentListRes auspiceCommentListRes;

    @ProtoField(tag = 5062)
    public final AuspiceUserListReq auspiceUserListReq;

    @ProtoField(tag = 5063)
    public final AuspiceUserListRes auspiceUserListRes;

    /**
     * Tags 5064 to 5070. The start request at 5066 and the send request at 5070 stand alone;
     * GroupEffect at 5067 is a bare type.
     */
    @ProtoField(tag = 5064)
    public final ActLuckyTryReq actLuckyTryReq;

    @ProtoField(tag = 5065)
    public final ActLuckyTryRes actLuckyTryRes;

    @ProtoField(tag = 5066)
    public final ShowGameStartReq showGameStartReq;

    @ProtoField(tag = 5067)
    public final GroupEffect groupEffect;

    @ProtoField(tag = 5068)
    public final GroupEffectListReq groupEffectListReq;

    @ProtoField(tag = 5069)
    public final GroupEffectListRes groupEffectListRes;

    @ProtoField(tag = 5070)
    public final GroupEffectSendReq groupEffectSendReq;

    /**
     * Tags 5071 to 5091 are request and response pairs, except loveProgressReq at 5081. Its
     * response is the field at tag 4462.
     */
    @ProtoField(tag = 5071)
    public final LoveGameInfoReq loveGameInfoReq;

    @ProtoField(tag = 5072)
    public final LoveGameInfoRes loveGameInfoRes;

    @ProtoField(tag = 5073)
    public final LoveInterestReq loveInterestReq;

    @ProtoField(tag = 5074)
    public final LoveInterestRes loveInterestRes;

    @ProtoField(tag = 5075)
    public final LoveMatchReq loveMatchReq;

    @ProtoField(tag = 5076)
    public final LoveMatchRes loveMatchRes;

    @ProtoField(tag = 5077)
    public final LoveInviteListReq loveInviteListReq;

    @ProtoField(tag = 5078)
    public final LoveInviteListRes loveInviteListRes;

    @ProtoField(tag = 5079)
    public final LoveInviteReplyReq loveInviteReplyReq;

    @ProtoField(tag = 5080)
    public final LoveInviteReplyRes loveInviteReplyRes;

    @ProtoField(tag = 5081)
    public final LoveProgressReq loveProgressReq;

    @ProtoField(tag = 5082)
    public final LoveRankReq loveRankReq;

    @ProtoField(tag = 5083)
    public final LoveRankRes loveRankRes;

    @ProtoField(tag = 5084)
    public final LovePassLvReq lovePassLvReq;

    @ProtoField(tag = 5085)
    public final LovePassLvRes lovePassLvRes;

    @ProtoField(tag = 5086)
    public final LoveInviteReq loveInviteReq;

    @ProtoField(tag = 5087)
    public final LoveInviteRes loveInviteRes;

    @ProtoField(tag = 5088)
    public final LovePraiseReq lovePraiseReq;

    @ProtoField(tag = 5089)
    public final LovePraiseRes lovePraiseRes;

    @ProtoField(tag = 5090)
    public final LoveSoundReq loveSoundReq;

    @ProtoField(tag = 5091)
    public final LoveSoundRes loveSoundRes;

    /**
     * Tags 5092 to 5103 are six request and response pairs.
     */
    @ProtoField(tag = 5092)
    public final MidAutumnFamilyRankReq midAutumnFamilyRankReq;

    @ProtoField(tag = 5093)
    public final MidAutumnFamilyRankRes midAutumnFamilyRankRes;

    @ProtoField(tag = 5094)
    public final MidAutumnEggNumReq midAutumnEggNumReq;

    @ProtoField(tag = 5095)
    public final MidAutumnEggNumRes midAutumnEggNumRes;

    @ProtoField(tag = 5096)
    public final ActSubmitReq actSubmitReq;

    @ProtoField(tag = 5097)
    public final ActSubmitRes actSubmitRes;

    @ProtoField(tag = 5098)
    public final ActMySubmitReq actMySubmitReq;

    @ProtoField(tag = 5099)
    public final ActMySubmitRes actMySubmitRes;

    @ProtoField(tag = 5100)
    public final ActSubmitSeeReq actSubmitSeeReq;

    @ProtoField(tag = 5101)
    public final ActSubmitSeeRes actSubmitSeeRes;

    @ProtoField(tag = 5102)
    public final MidAutumnAwardReq midAutumnAwardReq;

    @ProtoField(tag = 5103)
    public final MidAutumnAwardRes midAutumnAwardRes;

    /**
     * Tags 5104 to 5113 are five request and response pairs.
     */
    @ProtoField(tag = 5104)
    public final NationalDaySceneReq nationalDaySceneReq;

    @ProtoField(tag = 5105)
    public final NationalDaySceneRes nationalDaySceneRes;

    @ProtoField(tag = 5106)
    public final NationalDayAuctionReq nationalDayAuctionReq;

    @ProtoField(tag = 5107)
    public final NationalDayAuctionRes nationalDayAuctionRes;

    @ProtoField(tag = 5108)
    public final NationalDaySignReq nationalDaySignReq;

    @ProtoField(tag = 5109)
    public final NationalDaySignRes nationalDaySignRes;

    @ProtoField(tag = 5110)
    public final NationalDayConfigReq nationalDayConfigReq;

    @ProtoField(tag = 5111)
    public final NationalDayConfigRes nationalDayConfigRes;

    @ProtoField(tag = 5112)
    public final NationalDayAwardNumReq nationalDayAwardNumReq;

    @ProtoField(tag = 5113)
    public final NationalDayAwardNumRes nationalDayAwardNumRes;

    /**
     * Tags 5114 and 5115 are the highest tags in this body.
     */
    @ProtoField(tag = 5114)
    public final ActAwardsReq actAwardsReq;

    @ProtoField(tag = 5115)
    public final ActAwardsRes actAwardsRes;

    /**
     * Reached only from Builder.build(), since it is private. It copies each builder field into
     * the matching final field, so the body keeps the values the builder held at that moment.
     * Later setter calls or direct assignments on the same builder do not change a body already
     * built. The nested objects, however, are the same instances the builder holds.
     */
    private ProtoBody(Builder builder) {
        // The assignments follow the Builder's field order. A new field needs a line here, and in
        // equals, hashCode, the Builder field list, the copy constructor and a setter. If one is
        // missed, build drops the field, equality ignores it or copying loses it.
        this.msgPush = builder.msgPush;
        this.forceLogoutPush = builder.forceLogoutPush;
        this.remoteAddr = builder.remoteAddr;
        this.clientVersion = builder.clientVersion;
        this.userHeartBeat = builder.userHeartBeat;
        this.iosPushMsg = builder.iosPushMsg;
        this.result = builder.result;
        this.groupIncrement = builder.groupIncrement;
        this.groupManagerMsg = builder.groupManagerMsg;
        this.groupMemberIncrement = builder.groupMemberIncrement;
        this.accountBindReq = builder.accountBindReq;
        this.accountBindRes = builder.accountBindRes;
        this.keyExchangeReq = builder.keyExchangeReq;
        this.keyExchangeRes = builder.keyExchangeRes;
        this.userLoginReq = builder.userLoginReq;
        this.userLoginRes = builder.userLoginRes;
        this.userLogoutReq = builder.userLogoutReq;
        this.userWebLoginReq = builder.userWebLoginReq;
        this.webQRCodeScanReq = builder.webQRCodeScanReq;
        this.WebTokenVerifyReq = builder.WebTokenVerifyReq;
        this.sessionResumeReq = builder.sessionResumeReq;
        this.sessionSuspendReq = builder.sessionSuspendReq;
        this.uptokenReq = builder.uptokenReq;
        this.uptokenRes = builder.uptokenRes;
        this.userActivateReq = builder.userActivateReq;
        this.userPasswordModifyReq = builder.userPasswordModifyReq;
        this.userPasswordModifyRes = builder.userPasswordModifyRes;
        this.userTokenReq = builder.userTokenReq;
        this.userTokenRes = builder.userTokenRes;
        this.userPushTokenRegisterReq = builder.userPushTokenRegisterReq;
        this.userInfo = builder.userInfo;
        this.userInfoReq = builder.userInfoReq;
        this.userInfoRes = builder.userInfoRes;
        this.userInfoListReq = builder.userInfoListReq;
        this.userInfoListRes = builder.userInfoListRes;
        this.userExpressAddrOpReq = builder.userExpressAddrOpReq;
        this.userImage = builder.userImage;
        this.userImageListReq = builder.userImageListReq;
        this.userImageListRes = builder.userImageListRes;
        this.userImageOpReq = builder.userImageOpReq;
        this.userImageLikeReq = builder.userImageLikeReq;
        this.userImageLikeRes = builder.userImageLikeRes;
        this.userActiveDataReq = builder.userActiveDataReq;
        this.userActiveDataRes = builder.userActiveDataRes;
        this.userActiveDataListReq = builder.userActiveDataListReq;
        this.userActiveDataListRes = builder.userActiveDataListRes;
        this.userProfileViewReq = builder.userProfileViewReq;
        this.userAppRateReq = builder.userAppRateReq;
        this.userHonorListReq = builder.userHonorListReq;
        this.userHonorListRes = builder.userHonorListRes;
        this.contactListReq = builder.contactListReq;
        this.contactIncrement = builder.contactIncrement;
        this.contactListRes = builder.contactListRes;
        this.contactListSearchReq = builder.contactListSearchReq;
        this.contactListSearchRes = builder.contactListSearchRes;
        this.contactAddReq = builder.contactAddReq;
        this.contactRemoveReq = builder.contactRemoveReq;
        this.contactBlackOpReq = builder.contactBlackOpReq;
        this.contactBlackOpRes = builder.contactBlackOpRes;
        this.userSearchReq = builder.userSearchReq;
        this.userSearchRes = builder.userSearchRes;
        this.userMsg = builder.userMsg;
        this.userMsgListReq = builder.userMsgListReq;
        this.userMsgListRes = builder.userMsgListRes;
        this.userMsgBroadcastReq = builder.userMsgBroadcastReq;
        this.userMsgRejectListSetReq = builder.userMsgRejectListSetReq;
        this.userMsgRejectListSetRes = builder.userMsgRejectListSetRes;
        this.userMsgRejectListGetReq = builder.userMsgRejectListGetReq;
        this.userMsgRejectListGetRes = builder.userMsgRejectListGetRes;
        this.sysParamSetReq = builder.sysParamSetReq;
        this.publicNumAddReq = builder.publicNumAddReq;
        this.userForbidReq = builder.userForbidReq;
        this.userRoleModifyReq = builder.userRoleModifyReq;
        this.userTaskStateReq = builder.userTaskStateReq;
        this.userTaskStateRes = builder.userTaskStateRes;
        this.userTaskTakeAwardReq = builder.userTaskTakeAwardReq;
        this.userTaskCheckReq = builder.userTaskCheckReq;
        this.userTaskCheckRes = builder.userTaskCheckRes;
        this.userStatDataReq = builder.userStatDataReq;
        this.userStatDataRes = builder.userStatDataRes;
        this.userNewbieTaskCheckReq = builder.userNewbieTaskCheckReq;
        this.userNewbieTaskCheckRes = builder.userNewbieTaskCheckRes;
        this.userForbidByDevReq = builder.userForbidByDevReq;
        this.userForbidByDevRes = builder.userForbidByDevRes;
        this.userForbidRecordReq = builder.userForbidRecordReq;
        this.userForbidRecordRes = builder.userForbidRecordRes;
        this.groupId = builder.groupId;
        this.groupIds = builder.groupIds;
        this.groupInfo = builder.groupInfo;
        this.groupInfoReq = builder.groupInfoReq;
        this.groupApplyReq = builder.groupApplyReq;
        this.groupShowOpReq = builder.groupShowOpReq;
        this.groupApplyDisposeReq = builder.groupApplyDisposeReq;
        this.groupQuitReq = builder.groupQuitReq;
        this.groupOwnerTransferReq = builder.groupOwnerTransferReq;
        this.groupSearchReq = builder.groupSearchReq;
        this.groupSearchRes = builder.groupSearchRes;
        this.groupSearchKeywordsReq = builder.groupSearchKeywordsReq;
        this.groupSearchKeywordsRes = builder.groupSearchKeywordsRes;
        this.groupListReq = builder.groupListReq;
        this.groupListRes = builder.groupListRes;
        this.topicListReq = builder.topicListReq;
        this.topicListRes = builder.topicListRes;
        this.showModifyReq = builder.showModifyReq;
        this.groupJoinedListReq = builder.groupJoinedListReq;
        this.groupJoinedListRes = builder.groupJoinedListRes;
        this.showCategoryModifyReq = builder.showCategoryModifyReq;
        this.groupPropReq = builder.groupPropReq;
        this.groupPropRes = builder.groupPropRes;
        this.groupMember = builder.groupMember;
        this.groupMemberListReq = builder.groupMemberListReq;
        this.groupMemberListRes = builder.groupMemberListRes;
        this.groupMemberReq = builder.groupMemberReq;
        this.groupMemberRes = builder.groupMemberRes;
        this.groupMemberModifyReq = builder.groupMemberModifyReq;
        this.groupMemberSearchReq = builder.groupMemberSearchReq;
        this.groupMemberSearchRes = builder.groupMemberSearchRes;
        this.groupManagerMsgReq = builder.groupManagerMsgReq;
        this.groupManagerMsgRes = builder.groupManagerMsgRes;
        this.groupMemberCountReq = builder.groupMemberCountReq;
        this.groupMemberCountRes = builder.groupMemberCountRes;
        this.groupMsgBroadcastReq = builder.groupMsgBroadcastReq;
        this.groupMsgSendReq = builder.groupMsgSendReq;
        this.groupMsg = builder.groupMsg;
        this.groupMsgListReq = builder.groupMsgListReq;
        this.groupMsgListRes = builder.groupMsgListRes;
        this.groupMsgPushSubReq = builder.groupMsgPushSubReq;
        this.groupMsgPushSubRes = builder.groupMsgPushSubRes;
        this.groupMsgSearchReq = builder.groupMsgSearchReq;
        this.groupMsgSearchRes = builder.groupMsgSearchRes;
        this.groupApp = builder.groupApp;
        this.groupAppListReq = builder.groupAppListReq;
        this.groupAppListRes = builder.groupAppListRes;
        this.groupAppSendReq = builder.groupAppSendReq;
        this.groupMsgAppReq = builder.groupMsgAppReq;
        this.groupMsgAppRes = builder.groupMsgAppRes;
        this.groupCategory = builder.groupCategory;
        this.groupCategoryCreateRes = builder.groupCategoryCreateRes;
        this.groupCategoryModifyRes = builder.groupCategoryModifyRes;
        this.groupCategoryListReq = builder.groupCategoryListReq;
        this.groupCategoryListRes = builder.groupCategoryListRes;
        this.groupTagListReq = builder.groupTagListReq;
        this.groupTagListRes = builder.groupTagListRes;
        this.groupMemberRolerListReq = builder.groupMemberRolerListReq;
        this.groupMemberRolerListRes = builder.groupMemberRolerListRes;
        this.groupMemberRolerSetReq = builder.groupMemberRolerSetReq;
        this.reportViolatorReq = builder.reportViolatorReq;
        this.userRecommendRegisterReq = builder.userRecommendRegisterReq;
        this.userRefererListReq = builder.userRefererListReq;
        this.userRefererListRes = builder.userRefererListRes;
        this.webRecommendsReq = builder.webRecommendsReq;
        this.webRecommendsRes = builder.webRecommendsRes;
        this.webYYIconOnReq = builder.webYYIconOnReq;
        this.webRankingReq = builder.webRankingReq;
        this.webRankingRes = builder.webRankingRes;
        this.chrisLotHitListReq = builder.chrisLotHitListReq;
        this.chrisLotHitListRes = builder.chrisLotHitListRes;
        this.webReportReq = builder.webReportReq;
        this.userDiamondBuyReq = builder.userDiamondBuyReq;
        this.userDiamondBuyRes = builder.userDiamondBuyRes;
        this.userDiamondBuyFeedbackReq = builder.userDiamondBuyFeedbackReq;
        this.userDiamondBuyFeedbackRes = builder.userDiamondBuyFeedbackRes;
        this.userDiamondHistoryReq = builder.userDiamondHistoryReq;
        this.userDiamondHistoryRes = builder.userDiamondHistoryRes;
        this.userDiamondPayGateCallbackReq = builder.userDiamondPayGateCallbackReq;
        this.userDiamondPayMethodReq = builder.userDiamondPayMethodReq;
        this.userDiamondPayMethodRes = builder.userDiamondPayMethodRes;
        this.groupMembersStatReq = builder.groupMembersStatReq;
        this.groupMembersStatRes = builder.groupMembersStatRes;
        this.userCoinStatReq = builder.userCoinStatReq;
        this.userCoinStatRes = builder.userCoinStatRes;
        this.userAllStatReq = builder.userAllStatReq;
        this.userAllStatRes = builder.userAllStatRes;
        this.userNewStatReq = builder.userNewStatReq;
        this.userNewStatRes = builder.userNewStatRes;
        this.userLoginStatReq = builder.userLoginStatReq;
        this.userLoginStatRes = builder.userLoginStatRes;
        this.userLevelStatReq = builder.userLevelStatReq;
        this.userLevelStatRes = builder.userLevelStatRes;
        this.userTradeNumReq = builder.userTradeNumReq;
        this.userTradeNumRes = builder.userTradeNumRes;
        this.userPaymentReq = builder.userPaymentReq;
        this.userPaymentRes = builder.userPaymentRes;
        this.creamFamilyReq = builder.creamFamilyReq;
        this.creamFamilyRes = builder.creamFamilyRes;
        this.userTaskCompleteStatReq = builder.userTaskCompleteStatReq;
        this.userTaskCompleteStatRes = builder.userTaskCompleteStatRes;
        this.topCharmReq = builder.topCharmReq;
        this.topCharmRes = builder.topCharmRes;
        this.configJsonReq = builder.configJsonReq;
        this.configJsonRes = builder.configJsonRes;
        this.configJsonListReq = builder.configJsonListReq;
        this.configJsonListRes = builder.configJsonListRes;
        this.configJsonModifyReq = builder.configJsonModifyReq;
        this.androidMoreUpdateReq = builder.androidMoreUpdateReq;
        this.androidMoreUpdateRes = builder.androidMoreUpdateRes;
        this.androidMoreUpdateModifyReq = builder.androidMoreUpdateModifyReq;
        this.configJsonActListReq = builder.configJsonActListReq;
        this.configJsonActListRes = builder.configJsonActListRes;
        this.configJsonActModifyReq = builder.configJsonActModifyReq;
        this.adListReq = builder.adListReq;
        this.adListRes = builder.adListRes;
        this.adModifyReq = builder.adModifyReq;
        this.adRemoveReq = builder.adRemoveReq;
        this.actStarFormReq = builder.actStarFormReq;
        this.configJsonActStarReq = builder.configJsonActStarReq;
        this.configJsonActRes = builder.configJsonActRes;
        this.msgReadRevisionSetReq = builder.msgReadRevisionSetReq;
        this.msgReadRevisionGetReq = builder.msgReadRevisionGetReq;
        this.msgReadRevisionGetRes = builder.msgReadRevisionGetRes;
        this.userSettingSetReq = builder.userSettingSetReq;
        this.userSettingGetReq = builder.userSettingGetReq;
        this.userSettingGetRes = builder.userSettingGetRes;
        this.actMsgListReq = builder.actMsgListReq;
        this.actMsgListRes = builder.actMsgListRes;
        this.actMsgModifyReq = builder.actMsgModifyReq;
        this.actRegMemberAddReq = builder.actRegMemberAddReq;
        this.actRegMemberModifyReq = builder.actRegMemberModifyReq;
        this.actRegMemberStateReq = builder.actRegMemberStateReq;
        this.actRegMemberStateRes = builder.actRegMemberStateRes;
        this.actRegMemberListReq = builder.actRegMemberListReq;
        this.actRegMemberListRes = builder.actRegMemberListRes;
        this.coinAwardRecordReq = builder.coinAwardRecordReq;
        this.coinAwardRecordRes = builder.coinAwardRecordRes;
        this.yYBabyPushListReq = builder.yYBabyPushListReq;
        this.yYBabyPushListRes = builder.yYBabyPushListRes;
        this.coreUserListReq = builder.coreUserListReq;
        this.coreUserListRes = builder.coreUserListRes;
        // The invitation pair is copied here, after coreUserListRes, matching its place in the
        // Builder rather than its declaration near the other high tags.
        this.invitationReq = builder.invitationReq;
        this.invitationRes = builder.invitationRes;
        this.yyMarryCheckReq = builder.yyMarryCheckReq;
        this.yyMarryCheckRes = builder.yyMarryCheckRes;
        this.actRecvDynamicReq = builder.actRecvDynamicReq;
        this.actRecvDynamicRes = builder.actRecvDynamicRes;
        this.marryPeerSelectReq = builder.marryPeerSelectReq;
        this.marryPeerSelectRes = builder.marryPeerSelectRes;
        this.marryPeerReq = builder.marryPeerReq;
        this.marryPeerRes = builder.marryPeerRes;
        this.marryApplyListReq = builder.marryApplyListReq;
        this.marryApplyListRes = builder.marryApplyListRes;
        this.marryInfoReq = builder.marryInfoReq;
        this.marryInfoRes = builder.marryInfoRes;
        this.marryPairListReq = builder.marryPairListReq;
        this.marryPairListRes = builder.marryPairListRes;
        this.marryContribListReq = builder.marryContribListReq;
        this.marryContribListRes = builder.marryContribListRes;
        this.marryTimeSetReq = builder.marryTimeSetReq;
        this.RedPacketAddReq = builder.RedPacketAddReq;
        this.RedPacketTakeReq = builder.RedPacketTakeReq;
        this.RedPacketTakeRes = builder.RedPacketTakeRes;
        this.RedPacketRankListReq = builder.RedPacketRankListReq;
        this.RedPacketRankListRes = builder.RedPacketRankListRes;
        this.userRedPacketStatReq = builder.userRedPacketStatReq;
        this.userRedPacketStatRes = builder.userRedPacketStatRes;
        this.showRedPacketListReq = builder.showRedPacketListReq;
        this.showRedPacketListRes = builder.showRedPacketListRes;
        this.blessGiftListReq = builder.blessGiftListReq;
        this.blessGiftListRes = builder.blessGiftListRes;
        this.blessGiftExchangeReq = builder.blessGiftExchangeReq;
        this.blessGiftExchangeRes = builder.blessGiftExchangeRes;
        this.auspiceRoleOpReq = builder.auspiceRoleOpReq;
        this.auspiceRoleOpRes = builder.auspiceRoleOpRes;
        // LoveProgressRes (tag 4462) is copied between the auspice role pair and the tag 5000
        // block, as in every other field list of this class.
        this.LoveProgressRes = builder.LoveProgressRes;
        this.coreUserModifyReq = builder.coreUserModifyReq;
        this.giftListReq = builder.giftListReq;
        this.giftListRes = builder.giftListRes;
        this.giftAddReq = builder.giftAddReq;
        this.giftDonateReq = builder.giftDonateReq;
        this.userGiftListReq = builder.userGiftListReq;
        this.userGiftListRes = builder.userGiftListRes;
        this.giftInfo = builder.giftInfo;
        this.productListReq = builder.productListReq;
        this.productListRes = builder.productListRes;
        this.productOpReq = builder.productOpReq;
        this.productBuyReq = builder.productBuyReq;
        this.productInfo = builder.productInfo;
        this.userProductListReq = builder.userProductListReq;
        this.userProductListRes = builder.userProductListRes;
        this.userMoneyStatReq = builder.userMoneyStatReq;
        this.userMoneyStatRes = builder.userMoneyStatRes;
        this.userBankInfoOpReq = builder.userBankInfoOpReq;
        this.userBankInfoOpRes = builder.userBankInfoOpRes;
        this.userWithdrawReq = builder.userWithdrawReq;
        this.bankListReq = builder.bankListReq;
        this.bankListRes = builder.bankListRes;
        this.shopCoinListReq = builder.shopCoinListReq;
        this.shopCoinListRes = builder.shopCoinListRes;
        this.appStateCheckReq = builder.appStateCheckReq;
        this.appStateCheckRes = builder.appStateCheckRes;
        this.autoTaskUserListReq = builder.autoTaskUserListReq;
        this.autoTaskUserListRes = builder.autoTaskUserListRes;
        this.userShowShareReq = builder.userShowShareReq;
        this.appStateUpdateReq = builder.appStateUpdateReq;
        this.appActConfigReq = builder.appActConfigReq;
        this.appActConfigRes = builder.appActConfigRes;
        this.appProtoVersionUpdateReq = builder.appProtoVersionUpdateReq;
        this.appProtoVersionUpdateRes = builder.appProtoVersionUpdateRes;
        this.familyGroupSetReq = builder.familyGroupSetReq;
        this.familyStatReq = builder.familyStatReq;
        this.familyStatRes = builder.familyStatRes;
        this.userDataAdjustReq = builder.userDataAdjustReq;
        this.pCGiftNotifyReq = builder.pCGiftNotifyReq;
        this.configDataReq = builder.configDataReq;
        this.configDataRes = builder.configDataRes;
        this.dailyTaskStatReq = builder.dailyTaskStatReq;
        this.dailyTaskStatRes = builder.dailyTaskStatRes;
        this.babyDataStatReq = builder.babyDataStatReq;
        this.babyDataStatRes = builder.babyDataStatRes;
        this.yyGiftTakeReq = builder.yyGiftTakeReq;
        this.yyGiftTakeRes = builder.yyGiftTakeRes;
        this.yyGiftListReq = builder.yyGiftListReq;
        this.yyGiftListRes = builder.yyGiftListRes;
        this.yyGiftStatReq = builder.yyGiftStatReq;
        this.yyGiftStatRes = builder.yyGiftStatRes;
        this.yyGameFestivalTakeReq = builder.yyGameFestivalTakeReq;
        this.yyGameFestivalTakeRes = builder.yyGameFestivalTakeRes;
        this.userForbidListReq = builder.userForbidListReq;
        this.userForbidListRes = builder.userForbidListRes;
        this.pageDataExchangeReq = builder.pageDataExchangeReq;
        this.pageDataExchangeRes = builder.pageDataExchangeRes;
        this.auspiceLikeOpReq = builder.auspiceLikeOpReq;
        this.auspiceLikeOpRes = builder.auspiceLikeOpRes;
        this.auspiceCommentAddReq = builder.auspiceCommentAddReq;
        this.auspiceCommentListReq = builder.auspiceCommentListReq;
        this.auspiceCommentListRes = builder.auspiceCommentListRes;
        this.auspiceUserListReq = builder.auspiceUserListReq;
        this.auspiceUserListRes = builder.auspiceUserListRes;
        this.actLuckyTryReq = builder.actLuckyTryReq;
        this.actLuckyTryRes = builder.actLuckyTryRes;
        this.showGameStartReq = builder.showGameStartReq;
        this.groupEffect = builder.groupEffect;
        this.groupEffectListReq = builder.groupEffectListReq;
        this.groupEffectListRes = builder.groupEffectListRes;
        this.groupEffectSendReq = builder.groupEffectSendReq;
        this.loveGameInfoReq = builder.loveGameInfoReq;
        this.loveGameInfoRes = builder.loveGameInfoRes;
        this.loveInterestReq = builder.loveInterestReq;
        this.loveInterestRes = builder.loveInterestRes;
        this.loveMatchReq = builder.loveMatchReq;
        this.loveMatchRes = builder.loveMatchRes;
        this.loveInviteListReq = builder.loveInviteListReq;
        this.loveInviteListRes = builder.loveInviteListRes;
        this.loveInviteReplyReq = builder.loveInviteReplyReq;
        this.loveInviteReplyRes = builder.loveInviteReplyRes;
        this.loveProgressReq = builder.loveProgressReq;
        this.loveRankReq = builder.loveRankReq;
        this.loveRankRes = builder.loveRankRes;
        this.lovePassLvReq = builder.lovePassLvReq;
        this.lovePassLvRes = builder.lovePassLvRes;
        this.loveInviteReq = builder.loveInviteReq;
        this.loveInviteRes = builder.loveInviteRes;
        this.lovePraiseReq = builder.lovePraiseReq;
        this.lovePraiseRes = builder.lovePraiseRes;
        this.loveSoundReq = builder.loveSoundReq;
        this.loveSoundRes = builder.loveSoundRes;
        this.midAutumnFamilyRankReq = builder.midAutumnFamilyRankReq;
        this.midAutumnFamilyRankRes = builder.midAutumnFamilyRankRes;
        this.midAutumnEggNumReq = builder.midAutumnEggNumReq;
        this.midAutumnEggNumRes = builder.midAutumnEggNumRes;
        this.actSubmitReq = builder.actSubmitReq;
        this.actSubmitRes = builder.actSubmitRes;
        this.actMySubmitReq = builder.actMySubmitReq;
        this.actMySubmitRes = builder.actMySubmitRes;
        this.actSubmitSeeReq = builder.actSubmitSeeReq;
        this.actSubmitSeeRes = builder.actSubmitSeeRes;
        this.midAutumnAwardReq = builder.midAutumnAwardReq;
        this.midAutumnAwardRes = builder.midAutumnAwardRes;
        this.nationalDaySceneReq = builder.nationalDaySceneReq;
        this.nationalDaySceneRes = builder.nationalDaySceneRes;
        this.nationalDayAuctionReq = builder.nationalDayAuctionReq;
        this.nationalDayAuctionRes = builder.nationalDayAuctionRes;
        this.nationalDaySignReq = builder.nationalDaySignReq;
        this.nationalDaySignRes = builder.nationalDaySignRes;
        this.nationalDayConfigReq = builder.nationalDayConfigReq;
        this.nationalDayConfigRes = builder.nationalDayConfigRes;
        this.nationalDayAwardNumReq = builder.nationalDayAwardNumReq;
        this.nationalDayAwardNumRes = builder.nationalDayAwardNumRes;
        this.actAwardsReq = builder.actAwardsReq;
        this.actAwardsRes = builder.actAwardsRes;
        // setBuilder is Wire's hook that takes over the unknown fields collected by the builder.
        // Tags that this class does not declare, met while parsing, therefore survive a rebuild
        // and are written out again.
        setBuilder(builder);
    }

    /**
     * Two bodies are equal when every declared field matches under Message's null-tolerant
     * comparison. Two nulls count as equal, and null never equals a set value. Unknown fields kept
     * from parsing are not compared. Example: two bodies built with only clientVersion(3) are
     * equal, and giving one of them a remoteAddr makes them unequal even though clientVersion
     * still matches.
     */
    @Override
    public boolean equals(Object other) {
        // Same instance: equal without walking the field chain.
        if (other == this) return true;
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make this comparison asymmetric.
        if (!(other instanceof ProtoBody)) return false;
        ProtoBody o = (ProtoBody) other;
        // The chain stops at the first mismatch. Every call takes two Objects, so pairing a field
        // with a different field of o would still compile; each line must compare a field with the
        // same field of o.
        return equals(msgPush, o.msgPush)
                && equals(forceLogoutPush, o.forceLogoutPush)
                && equals(remoteAddr, o.remoteAddr)
                && equals(clientVersion, o.clientVersion)
                && equals(userHeartBeat, o.userHeartBeat)
                && equals(iosPushMsg, o.iosPushMsg)
                && equals(result, o.result)
                && equals(groupIncrement, o.groupIncrement)
                && equals(groupManagerMsg, o.groupManagerMsg)
                && equals(groupMemberIncrement, o.groupMemberIncrement)
                && equals(accountBindReq, o.accountBindReq)
                && equals(accountBindRes, o.accountBindRes)
                && equals(keyExchangeReq, o.keyExchangeReq)
                && equals(keyExchangeRes, o.keyExchangeRes)
                && equals(userLoginReq, o.userLoginReq)
                && equals(userLoginRes, o.userLoginRes)
                && equals(userLogoutReq, o.userLogoutReq)
                && equals(userWebLoginReq, o.userWebLoginReq)
                && equals(webQRCodeScanReq, o.webQRCodeScanReq)
                && equals(WebTokenVerifyReq, o.WebTokenVerifyReq)
                && equals(sessionResumeReq, o.sessionResumeReq)
                && equals(sessionSuspendReq, o.sessionSuspendReq)
                && equals(uptokenReq, o.uptokenReq)
                && equals(uptokenRes, o.uptokenRes)
                && equals(userActivateReq, o.userActivateReq)
                && equals(userPasswordModifyReq, o.userPasswordModifyReq)
                && equals(userPasswordModifyRes, o.userPasswordModifyRes)
                && equals(userTokenReq, o.userTokenReq)
                && equals(userTokenRes, o.userTokenRes)
                && equals(userPushTokenRegisterReq, o.userPushTokenRegisterReq)
                && equals(userInfo, o.userInfo)
                && equals(userInfoReq, o.userInfoReq)
                && equals(userInfoRes, o.userInfoRes)
                && equals(userInfoListReq, o.userInfoListReq)
                && equals(userInfoListRes, o.userInfoListRes)
                && equals(userExpressAddrOpReq, o.userExpressAddrOpReq)
                && equals(userImage, o.userImage)
                && equals(userImageListReq, o.userImageListReq)
                && equals(userImageListRes, o.userImageListRes)
                && equals(userImageOpReq, o.userImageOpReq)
                && equals(userImageLikeReq, o.userImageLikeReq)
                && equals(userImageLikeRes, o.userImageLikeRes)
                && equals(userActiveDataReq, o.userActiveDataReq)
                && equals(userActiveDataRes, o.userActiveDataRes)
                && equals(userActiveDataListReq, o.userActiveDataListReq)
                && equals(userActiveDataListRes, o.userActiveDataListRes)
                && equals(userProfileViewReq, o.userProfileViewReq)
                && equals(userAppRateReq, o.userAppRateReq)
                && equals(userHonorListReq, o.userHonorListReq)
                && equals(userHonorListRes, o.userHonorListRes)
                && equals(contactListReq, o.contactListReq)
                && equals(contactIncrement, o.contactIncrement)
                && equals(contactListRes, o.contactListRes)
                && equals(contactListSearchReq, o.contactListSearchReq)
                && equals(contactListSearchRes, o.contactListSearchRes)
                && equals(contactAddReq, o.contactAddReq)
                && equals(contactRemoveReq, o.contactRemoveReq)
                && equals(contactBlackOpReq, o.contactBlackOpReq)
                && equals(contactBlackOpRes, o.contactBlackOpRes)
                && equals(userSearchReq, o.userSearchReq)
                && equals(userSearchRes, o.userSearchRes)
                && equals(userMsg, o.userMsg)
                && equals(userMsgListReq, o.userMsgListReq)
                && equals(userMsgListRes, o.userMsgListRes)
                && equals(userMsgBroadcastReq, o.userMsgBroadcastReq)
                && equals(userMsgRejectListSetReq, o.userMsgRejectListSetReq)
                && equals(userMsgRejectListSetRes, o.userMsgRejectListSetRes)
                && equals(userMsgRejectListGetReq, o.userMsgRejectListGetReq)
                && equals(userMsgRejectListGetRes, o.userMsgRejectListGetRes)
                && equals(sysParamSetReq, o.sysParamSetReq)
                && equals(publicNumAddReq, o.publicNumAddReq)
                && equals(userForbidReq, o.userForbidReq)
                && equals(userRoleModifyReq, o.userRoleModifyReq)
                && equals(userTaskStateReq, o.userTaskStateReq)
                && equals(userTaskStateRes, o.userTaskStateRes)
                && equals(userTaskTakeAwardReq, o.userTaskTakeAwardReq)
                && equals(userTaskCheckReq, o.userTaskCheckReq)
                && equals(userTaskCheckRes, o.userTaskCheckRes)
                && equals(userStatDataReq, o.userStatDataReq)
                && equals(userStatDataRes, o.userStatDataRes)
                && equals(userNewbieTaskCheckReq, o.userNewbieTaskCheckReq)
                && equals(userNewbieTaskCheckRes, o.userNewbieTaskCheckRes)
                && equals(userForbidByDevReq, o.userForbidByDevReq)
                && equals(userForbidByDevRes, o.userForbidByDevRes)
                && equals(userForbidRecordReq, o.userForbidRecordReq)
                && equals(userForbidRecordRes, o.userForbidRecordRes)
                && equals(groupId, o.groupId)
                && equals(groupIds, o.groupIds)
                && equals(groupInfo, o.groupInfo)
                && equals(groupInfoReq, o.groupInfoReq)
                && equals(groupApplyReq, o.groupApplyReq)
                && equals(groupShowOpReq, o.groupShowOpReq)
                && equals(groupApplyDisposeReq, o.groupApplyDisposeReq)
                && equals(groupQuitReq, o.groupQuitReq)
                && equals(groupOwnerTransferReq, o.groupOwnerTransferReq)
                && equals(groupSearchReq, o.groupSearchReq)
                && equals(groupSearchRes, o.groupSearchRes)
                && equals(groupSearchKeywordsReq, o.groupSearchKeywordsReq)
                && equals(groupSearchKeywordsRes, o.groupSearchKeywordsRes)
                && equals(groupListReq, o.groupListReq)
                && equals(groupListRes, o.groupListRes)
                && equals(topicListReq, o.topicListReq)
                && equals(topicListRes, o.topicListRes)
                && equals(showModifyReq, o.showModifyReq)
                && equals(groupJoinedListReq, o.groupJoinedListReq)
                && equals(groupJoinedListRes, o.groupJoinedListRes)
                && equals(showCategoryModifyReq, o.showCategoryModifyReq)
                && equals(groupPropReq, o.groupPropReq)
                && equals(groupPropRes, o.groupPropRes)
                && equals(groupMember, o.groupMember)
                && equals(groupMemberListReq, o.groupMemberListReq)
                && equals(groupMemberListRes, o.groupMemberListRes)
                && equals(groupMemberReq, o.groupMemberReq)
                && equals(groupMemberRes, o.groupMemberRes)
                && equals(groupMemberModifyReq, o.groupMemberModifyReq)
                && equals(groupMemberSearchReq, o.groupMemberSearchReq)
                && equals(groupMemberSearchRes, o.groupMemberSearchRes)
                && equals(groupManagerMsgReq, o.groupManagerMsgReq)
                && equals(groupManagerMsgRes, o.groupManagerMsgRes)
                && equals(groupMemberCountReq, o.groupMemberCountReq)
                && equals(groupMemberCountRes, o.groupMemberCountRes)
                && equals(groupMsgBroadcastReq, o.groupMsgBroadcastReq)
                && equals(groupMsgSendReq, o.groupMsgSendReq)
                && equals(groupMsg, o.groupMsg)
                && equals(groupMsgListReq, o.groupMsgListReq)
                && equals(groupMsgListRes, o.groupMsgListRes)
                && equals(groupMsgPushSubReq, o.groupMsgPushSubReq)
                && equals(groupMsgPushSubRes, o.groupMsgPushSubRes)
                && equals(groupMsgSearchReq, o.groupMsgSearchReq)
                && equals(groupMsgSearchRes, o.groupMsgSearchRes)
                && equals(groupApp, o.groupApp)
                && equals(groupAppListReq, o.groupAppListReq)
                && equals(groupAppListRes, o.groupAppListRes)
                && equals(groupAppSendReq, o.groupAppSendReq)
                && equals(groupMsgAppReq, o.groupMsgAppReq)
                && equals(groupMsgAppRes, o.groupMsgAppRes)
                && equals(groupCategory, o.groupCategory)
                && equals(groupCategoryCreateRes, o.groupCategoryCreateRes)
                && equals(groupCategoryModifyRes, o.groupCategoryModifyRes)
                && equals(groupCategoryListReq, o.groupCategoryListReq)
                && equals(groupCategoryListRes, o.groupCategoryListRes)
                && equals(groupTagListReq, o.groupTagListReq)
                && equals(groupTagListRes, o.groupTagListRes)
                && equals(groupMemberRolerListReq, o.groupMemberRolerListReq)
                && equals(groupMemberRolerListRes, o.groupMemberRolerListRes)
                && equals(groupMemberRolerSetReq, o.groupMemberRolerSetReq)
                && equals(reportViolatorReq, o.reportViolatorReq)
                && equals(userRecommendRegisterReq, o.userRecommendRegisterReq)
                && equals(userRefererListReq, o.userRefererListReq)
                && equals(userRefererListRes, o.userRefererListRes)
                && equals(webRecommendsReq, o.webRecommendsReq)
                && equals(webRecommendsRes, o.webRecommendsRes)
                && equals(webYYIconOnReq, o.webYYIconOnReq)
                && equals(webRankingReq, o.webRankingReq)
                && equals(webRankingRes, o.webRankingRes)
                && equals(chrisLotHitListReq, o.chrisLotHitListReq)
                && equals(chrisLotHitListRes, o.chrisLotHitListRes)
                && equals(webReportReq, o.webReportReq)
                && equals(userDiamondBuyReq, o.userDiamondBuyReq)
                && equals(userDiamondBuyRes, o.userDiamondBuyRes)
                && equals(userDiamondBuyFeedbackReq, o.userDiamondBuyFeedbackReq)
                && equals(userDiamondBuyFeedbackRes, o.userDiamondBuyFeedbackRes)
                && equals(userDiamondHistoryReq, o.userDiamondHistoryReq)
                && equals(userDiamondHistoryRes, o.userDiamondHistoryRes)
                && equals(userDiamondPayGateCallbackReq, o.userDiamondPayGateCallbackReq)
                && equals(userDiamondPayMethodReq, o.userDiamondPayMethodReq)
                && equals(userDiamondPayMethodRes, o.userDiamondPayMethodRes)
                && equals(groupMembersStatReq, o.groupMembersStatReq)
                && equals(groupMembersStatRes, o.groupMembersStatRes)
                && equals(userCoinStatReq, o.userCoinStatReq)
                && equals(userCoinStatRes, o.userCoinStatRes)
                && equals(userAllStatReq, o.userAllStatReq)
                && equals(userAllStatRes, o.userAllStatRes)
                && equals(userNewStatReq, o.userNewStatReq)
                && equals(userNewStatRes, o.userNewStatRes)
                && equals(userLoginStatReq, o.userLoginStatReq)
                && equals(userLoginStatRes, o.userLoginStatRes)
                && equals(userLevelStatReq, o.userLevelStatReq)
                && equals(userLevelStatRes, o.userLevelStatRes)
                && equals(userTradeNumReq, o.userTradeNumReq)
                && equals(userTradeNumRes, o.userTradeNumRes)
                && equals(userPaymentReq, o.userPaymentReq)
                && equals(userPaymentRes, o.userPaymentRes)
                && equals(creamFamilyReq, o.creamFamilyReq)
                && equals(creamFamilyRes, o.creamFamilyRes)
                && equals(userTaskCompleteStatReq, o.userTaskCompleteStatReq)
                && equals(userTaskCompleteStatRes, o.userTaskCompleteStatRes)
                && equals(topCharmReq, o.topCharmReq)
                && equals(topCharmRes, o.topCharmRes)
                && equals(configJsonReq, o.configJsonReq)
                && equals(configJsonRes, o.configJsonRes)
                && equals(configJsonListReq, o.configJsonListReq)
                && equals(configJsonListRes, o.configJsonListRes)
                && equals(configJsonModifyReq, o.configJsonModifyReq)
                && equals(androidMoreUpdateReq, o.androidMoreUpdateReq)
                && equals(androidMoreUpdateRes, o.androidMoreUpdateRes)
                && equals(androidMoreUpdateModifyReq, o.androidMoreUpdateModifyReq)
                && equals(configJsonActListReq, o.configJsonActListReq)
                && equals(configJsonActListRes, o.configJsonActListRes)
                && equals(configJsonActModifyReq, o.configJsonActModifyReq)
                && equals(adListReq, o.adListReq)
                && equals(adListRes, o.adListRes)
                && equals(adModifyReq, o.adModifyReq)
                && equals(adRemoveReq, o.adRemoveReq)
                && equals(actStarFormReq, o.actStarFormReq)
                && equals(configJsonActStarReq, o.configJsonActStarReq)
                && equals(configJsonActRes, o.configJsonActRes)
                && equals(msgReadRevisionSetReq, o.msgReadRevisionSetReq)
                && equals(msgReadRevisionGetReq, o.msgReadRevisionGetReq)
                && equals(msgReadRevisionGetRes, o.msgReadRevisionGetRes)
                && equals(userSettingSetReq, o.userSettingSetReq)
                && equals(userSettingGetReq, o.userSettingGetReq)
                && equals(userSettingGetRes, o.userSettingGetRes)
                && equals(actMsgListReq, o.actMsgListReq)
                && equals(actMsgListRes, o.actMsgListRes)
                && equals(actMsgModifyReq, o.actMsgModifyReq)
                && equals(actRegMemberAddReq, o.actRegMemberAddReq)
                && equals(actRegMemberModifyReq, o.actRegMemberModifyReq)
                && equals(actRegMemberStateReq, o.actRegMemberStateReq)
                && equals(actRegMemberStateRes, o.actRegMemberStateRes)
                && equals(actRegMemberListReq, o.actRegMemberListReq)
                && equals(actRegMemberListRes, o.actRegMemberListRes)
                && equals(coinAwardRecordReq, o.coinAwardRecordReq)
                && equals(coinAwardRecordRes, o.coinAwardRecordRes)
                && equals(yYBabyPushListReq, o.yYBabyPushListReq)
                && equals(yYBabyPushListRes, o.yYBabyPushListRes)
                && equals(coreUserListReq, o.coreUserListReq)
                && equals(coreUserListRes, o.coreUserListRes)
                && equals(invitationReq, o.invitationReq)
                && equals(invitationRes, o.invitationRes)
                && equals(yyMarryCheckReq, o.yyMarryCheckReq)
                && equals(yyMarryCheckRes, o.yyMarryCheckRes)
                && equals(actRecvDynamicReq, o.actRecvDynamicReq)
                && equals(actRecvDynamicRes, o.actRecvDynamicRes)
                && equals(marryPeerSelectReq, o.marryPeerSelectReq)
                && equals(marryPeerSelectRes, o.marryPeerSelectRes)
                && equals(marryPeerReq, o.marryPeerReq)
                && equals(marryPeerRes, o.marryPeerRes)
                && equals(marryApplyListReq, o.marryApplyListReq)
                && equals(marryApplyListRes, o.marryApplyListRes)
                && equals(marryInfoReq, o.marryInfoReq)
                && equals(marryInfoRes, o.marryInfoRes)
                && equals(marryPairListReq, o.marryPairListReq)
                && equals(marryPairListRes, o.marryPairListRes)
                && equals(marryContribListReq, o.marryContribListReq)
                && equals(marryContribListRes, o.marryContribListRes)
                && equals(marryTimeSetReq, o.marryTimeSetReq)
                && equals(RedPacketAddReq, o.RedPacketAddReq)
                && equals(RedPacketTakeReq, o.RedPacketTakeReq)
                && equals(RedPacketTakeRes, o.RedPacketTakeRes)
                && equals(RedPacketRankListReq, o.RedPacketRankListReq)
                && equals(RedPacketRankListRes, o.RedPacketRankListRes)
                && equals(userRedPacketStatReq, o.userRedPacketStatReq)
                && equals(userRedPacketStatRes, o.userRedPacketStatRes)
                && equals(showRedPacketListReq, o.showRedPacketListReq)
                && equals(showRedPacketListRes, o.showRedPacketListRes)
                && equals(blessGiftListReq, o.blessGiftListReq)
                && equals(blessGiftListRes, o.blessGiftListRes)
                && equals(blessGiftExchangeReq, o.blessGiftExchangeReq)
                && equals(blessGiftExchangeRes, o.blessGiftExchangeRes)
                && equals(auspiceRoleOpReq, o.auspiceRoleOpReq)
                && equals(auspiceRoleOpRes, o.auspiceRoleOpRes)
                && equals(LoveProgressRes, o.LoveProgressRes)
                && equals(coreUserModifyReq, o.coreUserModifyReq)
                && equals(giftListReq, o.giftListReq)
                && equals(giftListRes, o.giftListRes)
                && equals(giftAddReq, o.giftAddReq)
                && equals(giftDonateReq, o.giftDonateReq)
                && equals(userGiftListReq, o.userGiftListReq)
                && equals(userGiftListRes, o.userGiftListRes)
                && equals(giftInfo, o.giftInfo)
                && equals(productListReq, o.productListReq)
                && equals(productListRes, o.productListRes)
                && equals(productOpReq, o.productOpReq)
                && equals(productBuyReq, o.productBuyReq)
                && equals(productInfo, o.productInfo)
                && equals(userProductListReq, o.userProductListReq)
                && equals(userProductListRes, o.userProductListRes)
                && equals(userMoneyStatReq, o.userMoneyStatReq)
                && equals(userMoneyStatRes, o.userMoneyStatRes)
                && equals(userBankInfoOpReq, o.userBankInfoOpReq)
                && equals(userBankInfoOpRes, o.userBankInfoOpRes)
                && equals(userWithdrawReq, o.userWithdrawReq)
                && equals(bankListReq, o.bankListReq)
                && equals(bankListRes, o.bankListRes)
                && equals(shopCoinListReq, o.shopCoinListReq)
                && equals(shopCoinListRes, o.shopCoinListRes)
                && equals(appStateCheckReq, o.appStateCheckReq)
                && equals(appStateCheckRes, o.appStateCheckRes)
                && equals(autoTaskUserListReq, o.autoTaskUserListReq)
                && equals(autoTaskUserListRes, o.autoTaskUserListRes)
                && equals(userShowShareReq, o.userShowShareReq)
                && equals(appStateUpdateReq, o.appStateUpdateReq)
                && equals(appActConfigReq, o.appActConfigReq)
                && equals(appActConfigRes, o.appActConfigRes)
                && equals(appProtoVersionUpdateReq, o.appProtoVersionUpdateReq)
                && equals(appProtoVersionUpdateRes, o.appProtoVersionUpdateRes)
                && equals(familyGroupSetReq, o.familyGroupSetReq)
                && equals(familyStatReq, o.familyStatReq)
                && equals(familyStatRes, o.familyStatRes)
                && equals(userDataAdjustReq, o.userDataAdjustReq)
                && equals(pCGiftNotifyReq, o.pCGiftNotifyReq)
                && equals(configDataReq, o.configDataReq)
                && equals(configDataRes, o.configDataRes)
                && equals(dailyTaskStatReq, o.dailyTaskStatReq)
                && equals(dailyTaskStatRes, o.dailyTaskStatRes)
                && equals(babyDataStatReq, o.babyDataStatReq)
                && equals(babyDataStatRes, o.babyDataStatRes)
                && equals(yyGiftTakeReq, o.yyGiftTakeReq)
                && equals(yyGiftTakeRes, o.yyGiftTakeRes)
                && equals(yyGiftListReq, o.yyGiftListReq)
                && equals(yyGiftListRes, o.yyGiftListRes)
                && equals(yyGiftStatReq, o.yyGiftStatReq)
                && equals(yyGiftStatRes, o.yyGiftStatRes)
                && equals(yyGameFestivalTakeReq, o.yyGameFestivalTakeReq)
                && equals(yyGameFestivalTakeRes, o.yyGameFestivalTakeRes)
                && equals(userForbidListReq, o.userForbidListReq)
                && equals(userForbidListRes, o.userForbidListRes)
                && equals(pageDataExchangeReq, o.pageDataExchangeReq)
                && equals(pageDataExchangeRes, o.pageDataExchangeRes)
                && equals(auspiceLikeOpReq, o.auspiceLikeOpReq)
                && equals(auspiceLikeOpRes, o.auspiceLikeOpRes)
                && equals(auspiceCommentAddReq, o.auspiceCommentAddReq)
                && equals(auspiceCommentListReq, o.auspiceCommentListReq)
                && equals(auspiceCommentListRes, o.auspiceCommentListRes)
                && equals(auspiceUserListReq, o.auspiceUserListReq)
                && equals(auspiceUserListRes, o.auspiceUserListRes)
                && equals(actLuckyTryReq, o.actLuckyTryReq)
                && equals(actLuckyTryRes, o.actLuckyTryRes)
                && equals(showGameStartReq, o.showGameStartReq)
                && equals(groupEffect, o.groupEffect)
                && equals(groupEffectListReq, o.groupEffectListReq)
                && equals(groupEffectListRes, o.groupEffectListRes)
                && equals(groupEffectSendReq, o.groupEffectSendReq)
                && equals(loveGameInfoReq, o.loveGameInfoReq)
                && equals(loveGameInfoRes, o.loveGameInfoRes)
                && equals(loveInterestReq, o.loveInterestReq)
                && equals(loveInterestRes, o.loveInterestRes)
                && equals(loveMatchReq, o.loveMatchReq)
                && equals(loveMatchRes, o.loveMatchRes)
                && equals(loveInviteListReq, o.loveInviteListReq)
                && equals(loveInviteListRes, o.loveInviteListRes)
                && equals(loveInviteReplyReq, o.loveInviteReplyReq)
                && equals(loveInviteReplyRes, o.loveInviteReplyRes)
                && equals(loveProgressReq, o.loveProgressReq)
                && equals(loveRankReq, o.loveRankReq)
                && equals(loveRankRes, o.loveRankRes)
                && equals(lovePassLvReq, o.lovePassLvReq)
                && equals(lovePassLvRes, o.lovePassLvRes)
                && equals(loveInviteReq, o.loveInviteReq)
                && equals(loveInviteRes, o.loveInviteRes)
                && equals(lovePraiseReq, o.lovePraiseReq)
                && equals(lovePraiseRes, o.lovePraiseRes)
                && equals(loveSoundReq, o.loveSoundReq)
                && equals(loveSoundRes, o.loveSoundRes)
                && equals(midAutumnFamilyRankReq, o.midAutumnFamilyRankReq)
                && equals(midAutumnFamilyRankRes, o.midAutumnFamilyRankRes)
                && equals(midAutumnEggNumReq, o.midAutumnEggNumReq)
                && equals(midAutumnEggNumRes, o.midAutumnEggNumRes)
                && equals(actSubmitReq, o.actSubmitReq)
                && equals(actSubmitRes, o.actSubmitRes)
                && equals(actMySubmitReq, o.actMySubmitReq)
                && equals(actMySubmitRes, o.actMySubmitRes)
                && equals(actSubmitSeeReq, o.actSubmitSeeReq)
                && equals(actSubmitSeeRes, o.actSubmitSeeRes)
                && equals(midAutumnAwardReq, o.midAutumnAwardReq)
                && equals(midAutumnAwardRes, o.midAutumnAwardRes)
                && equals(nationalDaySceneReq, o.nationalDaySceneReq)
                && equals(nationalDaySceneRes, o.nationalDaySceneRes)
                && equals(nationalDayAuctionReq, o.nationalDayAuctionReq)
                && equals(nationalDayAuctionRes, o.nationalDayAuctionRes)
                && equals(nationalDaySignReq, o.nationalDaySignReq)
                && equals(nationalDaySignRes, o.nationalDaySignRes)
                && equals(nationalDayConfigReq, o.nationalDayConfigReq)
                && equals(nationalDayConfigRes, o.nationalDayConfigRes)
                && equals(nationalDayAwardNumReq, o.nationalDayAwardNumReq)
                && equals(nationalDayAwardNumRes, o.nationalDayAwardNumRes)
                && equals(actAwardsReq, o.actAwardsReq)
                && equals(actAwardsRes, o.actAwardsRes);
    }

    /**
     * Computes a hash from every declared field and caches it in the hashCode field inherited from
     * Message, which starts at 0. Because the fields are final, the cached value stays valid. A
     * body whose computed hash is itself 0, such as one with no field set, is recomputed on every
     * call, because 0 also marks not computed yet.
     */
    @Override
    public int hashCode() {
        // This local result hides the field result for the rest of the method.
        int result = hashCode;
        if (result == 0) {
            // The first field seeds the value directly. Each later line multiplies the running
            // value by 37 and adds the next field's hash, or 0 for null. Example: with only
            // actAwardsRes set and hash 10 the result is 10; with only actAwardsReq set and hash
            // 10 it is 370; with both, hashes 2 and 10, it is 2 * 37 + 10 = 84.
            result = msgPush != null ? msgPush.hashCode() : 0;
            // The repeated multiplication by 37 soon passes the int range; Java int arithmetic
            // wraps around silently, so the value stays a valid int.
            result = result * 37 + (this.forceLogoutPush != null ? this.forceLogoutPush.hashCode() : 0);
            result = result * 37 + (this.remoteAddr != null ? this.remoteAddr.hashCode() : 0);
            result = result * 37 + (this.clientVersion != null ? this.clientVersion.hashCode() : 0);
            result = result * 37 + (this.userHeartBeat != null ? this.userHeartBeat.hashCode() : 0);
            result = result * 37 + (this.iosPushMsg != null ? this.iosPushMsg.hashCode() : 0);
            // this.result is needed here: a bare result would read the local accumulator instead
            // of the Result field.
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (this.groupIncrement != null ? this.groupIncrement.hashCode() : 0);
            result = result * 37 + (this.groupManagerMsg != null ? this.groupManagerMsg.hashCode() : 0);
            result = result * 37 + (this.groupMemberIncrement != null ? this.groupMemberIncrement.hashCode() : 0);
            result = result * 37 + (this.accountBindReq != null ? this.accountBindReq.hashCode() : 0);
            result = result * 37 + (this.accountBindRes != null ? this.accountBindRes.hashCode() : 0);
            result = result * 37 + (this.keyExchangeReq != null ? this.keyExchangeReq.hashCode() : 0);
            result = result * 37 + (this.keyExchangeRes != null ? this.keyExchangeRes.hashCode() : 0);
            result = result * 37 + (this.userLoginReq != null ? this.userLoginReq.hashCode() : 0);
            result = result * 37 + (this.userLoginRes != null ? this.userLoginRes.hashCode() : 0);
            result = result * 37 + (this.userLogoutReq != null ? this.userLogoutReq.hashCode() : 0);
            result = result * 37 + (this.userWebLoginReq != null ? this.userWebLoginReq.hashCode() : 0);
            result = result * 37 + (this.webQRCodeScanReq != null ? this.webQRCodeScanReq.hashCode() : 0);
            result = result * 37 + (this.WebTokenVerifyReq != null ? this.WebTokenVerifyReq.hashCode() : 0);
            result = result * 37 + (this.sessionResumeReq != null ? this.sessionResumeReq.hashCode() : 0);
            result = result * 37 + (this.sessionSuspendReq != null ? this.sessionSuspendReq.hashCode() : 0);
            result = result * 37 + (this.uptokenReq != null ? this.uptokenReq.hashCode() : 0);
            result = result * 37 + (this.uptokenRes != null ? this.uptokenRes.hashCode() : 0);
            result = result * 37 + (this.userActivateReq != null ? this.userActivateReq.hashCode() : 0);
            result = result * 37 + (this.userPasswordModifyReq != null ? this.userPasswordModifyReq.hashCode() : 0);
            result = result * 37 + (this.userPasswordModifyRes != null ? this.userPasswordModifyRes.hashCode() : 0);
            result = result * 37 + (this.userTokenReq != null ? this.userTokenReq.hashCode() : 0);
            result = result * 37 + (this.userTokenRes != null ? this.userTokenRes.hashCode() : 0);
            result = result * 37 + (this.userPushTokenRegisterReq != null ? this.userPushTokenRegisterReq.hashCode() : 0);
            result = result * 37 + (this.userInfo != null ? this.userInfo.hashCode() : 0);
            result = result * 37 + (this.userInfoReq != null ? this.userInfoReq.hashCode() : 0);
            result = result * 37 + (this.userInfoRes != null ? this.userInfoRes.hashCode() : 0);
            result = result * 37 + (this.userInfoListReq != null ? this.userInfoListReq.hashCode() : 0);
            result = result * 37 + (this.userInfoListRes != null ? this.userInfoListRes.hashCode() : 0);
            result = result * 37 + (this.userExpressAddrOpReq != null ? this.userExpressAddrOpReq.hashCode() : 0);
            result = result * 37 + (this.userImage != null ? this.userImage.hashCode() : 0);
            result = result * 37 + (this.userImageListReq != null ? this.userImageListReq.hashCode() : 0);
            result = result * 37 + (this.userImageListRes != null ? this.userImageListRes.hashCode() : 0);
            result = result * 37 + (this.userImageOpReq != null ? this.userImageOpReq.hashCode() : 0);
            result = result * 37 + (this.userImageLikeReq != null ? this.userImageLikeReq.hashCode() : 0);
            result = result * 37 + (this.userImageLikeRes != null ? this.userImageLikeRes.hashCode() : 0);
            result = result * 37 + (this.userActiveDataReq != null ? this.userActiveDataReq.hashCode() : 0);
            result = result * 37 + (this.userActiveDataRes != null ? this.userActiveDataRes.hashCode() : 0);
            result = result * 37 + (this.userActiveDataListReq != null ? this.userActiveDataListReq.hashCode() : 0);
            result = result * 37 + (this.userActiveDataListRes != null ? this.userActiveDataListRes.hashCode() : 0);
            result = result * 37 + (this.userProfileViewReq != null ? this.userProfileViewReq.hashCode() : 0);
            result = result * 37 + (this.userAppRateReq != null ? this.userAppRateReq.hashCode() : 0);
            result = result * 37 + (this.userHonorListReq != null ? this.userHonorListReq.hashCode() : 0);
            result = result * 37 + (this.userHonorListRes != null ? this.userHonorListRes.hashCode() : 0);
            result = result * 37 + (this.contactListReq != null ? this.contactListReq.hashCode() : 0);
            result = result * 37 + (this.contactIncrement != null ? this.contactIncrement.hashCode() : 0);
            result = result * 37 + (this.contactListRes != null ? this.contactListRes.hashCode() : 0);
            result = result * 37 + (this.contactListSearchReq != null ? this.contactListSearchReq.hashCode() : 0);
            result = result * 37 + (this.contactListSearchRes != null ? this.contactListSearchRes.hashCode() : 0);
            result = result * 37 + (this.contactAddReq != null ? this.contactAddReq.hashCode() : 0);
            result = result * 37 + (this.contactRemoveReq != null ? this.contactRemoveReq.hashCode() : 0);
            result = result * 37 + (this.contactBlackOpReq != null ? this.contactBlackOpReq.hashCode() : 0);
            result = result * 37 + (this.contactBlackOpRes != null ? this.contactBlackOpRes.hashCode() : 0);
            result = result * 37 + (this.userSearchReq != null ? this.userSearchReq.hashCode() : 0);
            result = result * 37 + (this.userSearchRes != null ? this.userSearchRes.hashCode() : 0);
            result = result * 37 + (this.userMsg != null ? this.userMsg.hashCode() : 0);
            result = result * 37 + (this.userMsgListReq != null ? this.userMsgListReq.hashCode() : 0);
            result = result * 37 + (this.userMsgListRes != null ? this.userMsgListRes.hashCode() : 0);
            result = result * 37 + (this.userMsgBroadcastReq != null ? this.userMsgBroadcastReq.hashCode() : 0);
            result = result * 37 + (this.userMsgRejectListSetReq != null ? this.userMsgRejectListSetReq.hashCode() : 0);
            result = result * 37 + (this.userMsgRejectListSetRes != null ? this.userMsgRejectListSetRes.hashCode() : 0);
            result = result * 37 + (this.userMsgRejectListGetReq != null ? this.userMsgRejectListGetReq.hashCode() : 0);
            result = result * 37 + (this.userMsgRejectListGetRes != null ? this.userMsgRejectListGetRes.hashCode() : 0);
            result = result * 37 + (this.sysParamSetReq != null ? this.sysParamSetReq.hashCode() : 0);
            result = result * 37 + (this.publicNumAddReq != null ? this.publicNumAddReq.hashCode() : 0);
            result = result * 37 + (this.userForbidReq != null ? this.userForbidReq.hashCode() : 0);
            result = result * 37 + (this.userRoleModifyReq != null ? this.userRoleModifyReq.hashCode() : 0);
            result = result * 37 + (this.userTaskStateReq != null ? this.userTaskStateReq.hashCode() : 0);
            result = result * 37 + (this.userTaskStateRes != null ? this.userTaskStateRes.hashCode() : 0);
            result = result * 37 + (this.userTaskTakeAwardReq != null ? this.userTaskTakeAwardReq.hashCode() : 0);
            result = result * 37 + (this.userTaskCheckReq != null ? this.userTaskCheckReq.hashCode() : 0);
            result = result * 37 + (this.userTaskCheckRes != null ? this.userTaskCheckRes.hashCode() : 0);
            result = result * 37 + (this.userStatDataReq != null ? this.userStatDataReq.hashCode() : 0);
            result = result * 37 + (this.userStatDataRes != null ? this.userStatDataRes.hashCode() : 0);
            result = result * 37 + (this.userNewbieTaskCheckReq != null ? this.userNewbieTaskCheckReq.hashCode() : 0);
            result = result * 37 + (this.userNewbieTaskCheckRes != null ? this.userNewbieTaskCheckRes.hashCode() : 0);
            result = result * 37 + (this.userForbidByDevReq != null ? this.userForbidByDevReq.hashCode() : 0);
            result = result * 37 + (this.userForbidByDevRes != null ? this.userForbidByDevRes.hashCode() : 0);
            result = result * 37 + (this.userForbidRecordReq != null ? this.userForbidRecordReq.hashCode() : 0);
            result = result * 37 + (this.userForbidRecordRes != null ? this.userForbidRecordRes.hashCode() : 0);
            result = result * 37 + (this.groupId != null ? this.groupId.hashCode() : 0);
            result = result * 37 + (this.groupIds != null ? this.groupIds.hashCode() : 0);
            result = result * 37 + (this.groupInfo != null ? this.groupInfo.hashCode() : 0);
            result = result * 37 + (this.groupInfoReq != null ? this.groupInfoReq.hashCode() : 0);
            result = result * 37 + (this.groupApplyReq != null ? this.groupApplyReq.hashCode() : 0);
            result = result * 37 + (this.groupShowOpReq != null ? this.groupShowOpReq.hashCode() : 0);
            result = result * 37 + (this.groupApplyDisposeReq != null ? this.groupApplyDisposeReq.hashCode() : 0);
            result = result * 37 + (this.groupQuitReq != null ? this.groupQuitReq.hashCode() : 0);
            result = result * 37 + (this.groupOwnerTransferReq != null ? this.groupOwnerTransferReq.hashCode() : 0);
            result = result * 37 + (this.groupSearchReq != null ? this.groupSearchReq.hashCode() : 0);
            result = result * 37 + (this.groupSearchRes != null ? this.groupSearchRes.hashCode() : 0);
            result = result * 37 + (this.groupSearchKeywordsReq != null ? this.groupSearchKeywordsReq.hashCode() : 0);
            result = result * 37 + (this.groupSearchKeywordsRes != null ? this.groupSearchKeywordsRes.hashCode() : 0);
            result = result * 37 + (this.groupListReq != null ? this.groupListReq.hashCode() : 0);
            result = result * 37 + (this.groupListRes != null ? this.groupListRes.hashCode() : 0);
            result = result * 37 + (this.topicListReq != null ? this.topicListReq.hashCode() : 0);
            result = result * 37 + (this.topicListRes != null ? this.topicListRes.hashCode() : 0);
            result = result * 37 + (this.showModifyReq != null ? this.showModifyReq.hashCode() : 0);
            result = result * 37 + (this.groupJoinedListReq != null ? this.groupJoinedListReq.hashCode() : 0);
            result = result * 37 + (this.groupJoinedListRes != null ? this.groupJoinedListRes.hashCode() : 0);
            result = result * 37 + (this.showCategoryModifyReq != null ? this.showCategoryModifyReq.hashCode() : 0);
            result = result * 37 + (this.groupPropReq != null ? this.groupPropReq.hashCode() : 0);
            result = result * 37 + (this.groupPropRes != null ? this.groupPropRes.hashCode() : 0);
            result = result * 37 + (this.groupMember != null ? this.groupMember.hashCode() : 0);
            result = result * 37 + (this.groupMemberListReq != null ? this.groupMemberListReq.hashCode() : 0);
            result = result * 37 + (this.groupMemberListRes != null ? this.groupMemberListRes.hashCode() : 0);
            result = result * 37 + (this.groupMemberReq != null ? this.groupMemberReq.hashCode() : 0);
            result = result * 37 + (this.groupMemberRes != null ? this.groupMemberRes.hashCode() : 0);
            result = result * 37 + (this.groupMemberModifyReq != null ? this.groupMemberModifyReq.hashCode() : 0);
            result = result * 37 + (this.groupMemberSearchReq != null ? this.groupMemberSearchReq.hashCode() : 0);
            result = result * 37 + (this.groupMemberSearchRes != null ? this.groupMemberSearchRes.hashCode() : 0);
            result = result * 37 + (this.groupManagerMsgReq != null ? this.groupManagerMsgReq.hashCode() : 0);
            result = result * 37 + (this.groupManagerMsgRes != null ? this.groupManagerMsgRes.hashCode() : 0);
            result = result * 37 + (this.groupMemberCountReq != null ? this.groupMemberCountReq.hashCode() : 0);
            result = result * 37 + (this.groupMemberCountRes != null ? this.groupMemberCountRes.hashCode() : 0);
            result = result * 37 + (this.groupMsgBroadcastReq != null ? this.groupMsgBroadcastReq.hashCode() : 0);
            result = result * 37 + (this.groupMsgSendReq != null ? this.groupMsgSendReq.hashCode() : 0);
            result = result * 37 + (this.groupMsg != null ? this.groupMsg.hashCode() : 0);
            result = result * 37 + (this.groupMsgListReq != null ? this.groupMsgListReq.hashCode() : 0);
            result = result * 37 + (this.groupMsgListRes != null ? this.groupMsgListRes.hashCode() : 0);
            result = result * 37 + (this.groupMsgPushSubReq != null ? this.groupMsgPushSubReq.hashCode() : 0);
            result = result * 37 + (this.groupMsgPushSubRes != null ? this.groupMsgPushSubRes.hashCode() : 0);
            result = result * 37 + (this.groupMsgSearchReq != null ? this.groupMsgSearchReq.hashCode() : 0);
            result = result * 37 + (this.groupMsgSearchRes != null ? this.groupMsgSearchRes.hashCode() : 0);
            result = result * 37 + (this.groupApp != null ? this.groupApp.hashCode() : 0);
            result = result * 37 + (this.groupAppListReq != null ? this.groupAppListReq.hashCode() : 0);
            result = result * 37 + (this.groupAppListRes != null ? this.groupAppListRes.hashCode() : 0);
            result = result * 37 + (this.groupAppSendReq != null ? this.groupAppSendReq.hashCode() : 0);
            result = result * 37 + (this.groupMsgAppReq != null ? this.groupMsgAppReq.hashCode() : 0);
            result = result * 37 + (this.groupMsgAppRes != null ? this.groupMsgAppRes.hashCode() : 0);
            result = result * 37 + (this.groupCategory != null ? this.groupCategory.hashCode() : 0);
            result = result * 37 + (this.groupCategoryCreateRes != null ? this.groupCategoryCreateRes.hashCode() : 0);
            result = result * 37 + (this.groupCategoryModifyRes != null ? this.groupCategoryModifyRes.hashCode() : 0);
            result = result * 37 + (this.groupCategoryListReq != null ? this.groupCategoryListReq.hashCode() : 0);
            result = result * 37 + (this.groupCategoryListRes != null ? this.groupCategoryListRes.hashCode() : 0);
            result = result * 37 + (this.groupTagListReq != null ? this.groupTagListReq.hashCode() : 0);
            result = result * 37 + (this.groupTagListRes != null ? this.groupTagListRes.hashCode() : 0);
            result = result * 37 + (this.groupMemberRolerListReq != null ? this.groupMemberRolerListReq.hashCode() : 0);
            result = result * 37 + (this.groupMemberRolerListRes != null ? this.groupMemberRolerListRes.hashCode() : 0);
            result = result * 37 + (this.groupMemberRolerSetReq != null ? this.groupMemberRolerSetReq.hashCode() : 0);
            result = result * 37 + (this.reportViolatorReq != null ? this.reportViolatorReq.hashCode() : 0);
            result = result * 37 + (this.userRecommendRegisterReq != null ? this.userRecommendRegisterReq.hashCode() : 0);
            result = result * 37 + (this.userRefererListReq != null ? this.userRefererListReq.hashCode() : 0);
            result = result * 37 + (this.userRefererListRes != null ? this.userRefererListRes.hashCode() : 0);
            result = result * 37 + (this.webRecommendsReq != null ? this.webRecommendsReq.hashCode() : 0);
            result = result * 37 + (this.webRecommendsRes != null ? this.webRecommendsRes.hashCode() : 0);
            result = result * 37 + (this.webYYIconOnReq != null ? this.webYYIconOnReq.hashCode() : 0);
            result = result * 37 + (this.webRankingReq != null ? this.webRankingReq.hashCode() : 0);
            result = result * 37 + (this.webRankingRes != null ? this.webRankingRes.hashCode() : 0);
            result = result * 37 + (this.chrisLotHitListReq != null ? this.chrisLotHitListReq.hashCode() : 0);
            result = result * 37 + (this.chrisLotHitListRes != null ? this.chrisLotHitListRes.hashCode() : 0);
            result = result * 37 + (this.webReportReq != null ? this.webReportReq.hashCode() : 0);
            result = result * 37 + (this.userDiamondBuyReq != null ? this.userDiamondBuyReq.hashCode() : 0);
            result = result * 37 + (this.userDiamondBuyRes != null ? this.userDiamondBuyRes.hashCode() : 0);
            result = result * 37 + (this.userDiamondBuyFeedbackReq != null ? this.userDiamondBuyFeedbackReq.hashCode() : 0);
            result = result * 37 + (this.userDiamondBuyFeedbackRes != null ? this.userDiamondBuyFeedbackRes.hashCode() : 0);
            result = result * 37 + (this.userDiamondHistoryReq != null ? this.userDiamondHistoryReq.hashCode() : 0);
            result = result * 37 + (this.userDiamondHistoryRes != null ? this.userDiamondHistoryRes.hashCode() : 0);
            result = result * 37 + (this.userDiamondPayGateCallbackReq != null ? this.userDiamondPayGateCallbackReq.hashCode() : 0);
            result = result * 37 + (this.userDiamondPayMethodReq != null ? this.userDiamondPayMethodReq.hashCode() : 0);
            result = result * 37 + (this.userDiamondPayMethodRes != null ? this.userDiamondPayMethodRes.hashCode() : 0);
            result = result * 37 + (this.groupMembersStatReq != null ? this.groupMembersStatReq.hashCode() : 0);
            result = result * 37 + (this.groupMembersStatRes != null ? this.groupMembersStatRes.hashCode() : 0);
            result = result * 37 + (this.userCoinStatReq != null ? this.userCoinStatReq.hashCode() : 0);
            result = result * 37 + (this.userCoinStatRes != null ? this.userCoinStatRes.hashCode() : 0);
            result = result * 37 + (this.userAllStatReq != null ? this.userAllStatReq.hashCode() : 0);
            result = result * 37 + (this.userAllStatRes != null ? this.userAllStatRes.hashCode() : 0);
            result = result * 37 + (this.userNewStatReq != null ? this.userNewStatReq.hashCode() : 0);
            result = result * 37 + (this.userNewStatRes != null ? this.userNewStatRes.hashCode() : 0);
            result = result * 37 + (this.userLoginStatReq != null ? this.userLoginStatReq.hashCode() : 0);
            result = result * 37 + (this.userLoginStatRes != null ? this.userLoginStatRes.hashCode() : 0);
            result = result * 37 + (this.userLevelStatReq != null ? this.userLevelStatReq.hashCode() : 0);
            result = result * 37 + (this.userLevelStatRes != null ? this.userLevelStatRes.hashCode() : 0);
            result = result * 37 + (this.userTradeNumReq != null ? this.userTradeNumReq.hashCode() : 0);
            result = result * 37 + (this.userTradeNumRes != null ? this.userTradeNumRes.hashCode() : 0);
            result = result * 37 + (this.userPaymentReq != null ? this.userPaymentReq.hashCode() : 0);
            result = result * 37 + (this.userPaymentRes != null ? this.userPaymentRes.hashCode() : 0);
            result = result * 37 + (this.creamFamilyReq != null ? this.creamFamilyReq.hashCode() : 0);
            result = result * 37 + (this.creamFamilyRes != null ? this.creamFamilyRes.hashCode() : 0);
            result = result * 37 + (this.userTaskCompleteStatReq != null ? this.userTaskCompleteStatReq.hashCode() : 0);
            result = result * 37 + (this.userTaskCompleteStatRes != null ? this.userTaskCompleteStatRes.hashCode() : 0);
            result = result * 37 + (this.topCharmReq != null ? this.topCharmReq.hashCode() : 0);
            result = result * 37 + (this.topCharmRes != null ? this.topCharmRes.hashCode() : 0);
            result = result * 37 + (this.configJsonReq != null ? this.configJsonReq.hashCode() : 0);
            result = result * 37 + (this.configJsonRes != null ? this.configJsonRes.hashCode() : 0);
            result = result * 37 + (this.configJsonListReq != null ? this.configJsonListReq.hashCode() : 0);
            result = result * 37 + (this.configJsonListRes != null ? this.configJsonListRes.hashCode() : 0);
            result = result * 37 + (this.configJsonModifyReq != null ? this.configJsonModifyReq.hashCode() : 0);
            result = result * 37 + (this.androidMoreUpdateReq != null ? this.androidMoreUpdateReq.hashCode() : 0);
            result = result * 37 + (this.androidMoreUpdateRes != null ? this.androidMoreUpdateRes.hashCode() : 0);
            result = result * 37 + (this.androidMoreUpdateModifyReq != null ? this.androidMoreUpdateModifyReq.hashCode() : 0);
            result = result * 37 + (this.configJsonActListReq != null ? this.configJsonActListReq.hashCode() : 0);
            result = result * 37 + (this.configJsonActListRes != null ? this.configJsonActListRes.hashCode() : 0);
            result = result * 37 + (this.configJsonActModifyReq != null ? this.configJsonActModifyReq.hashCode() : 0);
            result = result * 37 + (this.adListReq != null ? this.adListReq.hashCode() : 0);
            result = result * 37 + (this.adListRes != null ? this.adListRes.hashCode() : 0);
            result = result * 37 + (this.adModifyReq != null ? this.adModifyReq.hashCode() : 0);
            result = result * 37 + (this.adRemoveReq != null ? this.adRemoveReq.hashCode() : 0);
            result = result * 37 + (this.actStarFormReq != null ? this.actStarFormReq.hashCode() : 0);
            result = result * 37 + (this.configJsonActStarReq != null ? this.configJsonActStarReq.hashCode() : 0);
            result = result * 37 + (this.configJsonActRes != null ? this.configJsonActRes.hashCode() : 0);
            result = result * 37 + (this.msgReadRevisionSetReq != null ? this.msgReadRevisionSetReq.hashCode() : 0);
            result = result * 37 + (this.msgReadRevisionGetReq != null ? this.msgReadRevisionGetReq.hashCode() : 0);
            result = result * 37 + (this.msgReadRevisionGetRes != null ? this.msgReadRevisionGetRes.hashCode() : 0);
            result = result * 37 + (this.userSettingSetReq != null ? this.userSettingSetReq.hashCode() : 0);
            result = result * 37 + (this.userSettingGetReq != null ? this.userSettingGetReq.hashCode() : 0);
            result = result * 37 + (this.userSettingGetRes != null ? this.userSettingGetRes.hashCode() : 0);
            result = result * 37 + (this.actMsgListReq != null ? this.actMsgListReq.hashCode() : 0);
            result = result * 37 + (this.actMsgListRes != null ? this.actMsgListRes.hashCode() : 0);
            result = result * 37 + (this.actMsgModifyReq != null ? this.actMsgModifyReq.hashCode() : 0);
            result = result * 37 + (this.actRegMemberAddReq != null ? this.actRegMemberAddReq.hashCode() : 0);
            result = result * 37 + (this.actRegMemberModifyReq != null ? this.actRegMemberModifyReq.hashCode() : 0);
            result = result * 37 + (this.actRegMemberStateReq != null ? this.actRegMemberStateReq.hashCode() : 0);
            result = result * 37 + (this.actRegMemberStateRes != null ? this.actRegMemberStateRes.hashCode() : 0);
            result = result * 37 + (this.actRegMemberListReq != null ? this.actRegMemberListReq.hashCode() : 0);
            result = result * 37 + (this.actRegMemberListRes != null ? this.actRegMemberListRes.hashCode() : 0);
            result = result * 37 + (this.coinAwardRecordReq != null ? this.coinAwardRecordReq.hashCode() : 0);
            result = result * 37 + (this.coinAwardRecordRes != null ? this.coinAwardRecordRes.hashCode() : 0);
            result = result * 37 + (this.yYBabyPushListReq != null ? this.yYBabyPushListReq.hashCode() : 0);
            result = result * 37 + (this.yYBabyPushListRes != null ? this.yYBabyPushListRes.hashCode() : 0);
            result = result * 37 + (this.coreUserListReq != null ? this.coreUserListReq.hashCode() : 0);
            result = result * 37 + (this.coreUserListRes != null ? this.coreUserListRes.hashCode() : 0);
            // The invitation pair is folded in at this position, after coreUserListRes. Its weight
            // in the hash follows this listed order, not its tag number.
            result = result * 37 + (this.invitationReq != null ? this.invitationReq.hashCode() : 0);
            result = result * 37 + (this.invitationRes != null ? this.invitationRes.hashCode() : 0);
            result = result * 37 + (this.yyMarryCheckReq != null ? this.yyMarryCheckReq.hashCode() : 0);
            result = result * 37 + (this.yyMarryCheckRes != null ? this.yyMarryCheckRes.hashCode() : 0);
            result = result * 37 + (this.actRecvDynamicReq != null ? this.actRecvDynamicReq.hashCode() : 0);
            result = result * 37 + (this.actRecvDynamicRes != null ? this.actRecvDynamicRes.hashCode() : 0);
            result = result * 37 + (this.marryPeerSelectReq != null ? this.marryPeerSelectReq.hashCode() : 0);
            result = result * 37 + (this.marryPeerSelectRes != null ? this.marryPeerSelectRes.hashCode() : 0);
            result = result * 37 + (this.marryPeerReq != null ? this.marryPeerReq.hashCode() : 0);
            result = result * 37 + (this.marryPeerRes != null ? this.marryPeerRes.hashCode() : 0);
            result = result * 37 + (this.marryApplyListReq != null ? this.marryApplyListReq.hashCode() : 0);
            result = result * 37 + (this.marryApplyListRes != null ? this.marryApplyListRes.hashCode() : 0);
            result = result * 37 + (this.marryInfoReq != null ? this.marryInfoReq.hashCode() : 0);
            result = result * 37 + (this.marryInfoRes != null ? this.marryInfoRes.hashCode() : 0);
            result = result * 37 + (this.marryPairListReq != null ? this.marryPairListReq.hashCode() : 0);
            result = result * 37 + (this.marryPairListRes != null ? this.marryPairListRes.hashCode() : 0);
            result = result * 37 + (this.marryContribListReq != null ? this.marryContribListReq.hashCode() : 0);
            result = result * 37 + (this.marryContribListRes != null ? this.marryContribListRes.hashCode() : 0);
            result = result * 37 + (this.marryTimeSetReq != null ? this.marryTimeSetReq.hashCode() : 0);
            result = result * 37 + (this.RedPacketAddReq != null ? this.RedPacketAddReq.hashCode() : 0);
            result = result * 37 + (this.RedPacketTakeReq != null ? this.RedPacketTakeReq.hashCode() : 0);
            result = result * 37 + (this.RedPacketTakeRes != null ? this.RedPacketTakeRes.hashCode() : 0);
            result = result * 37 + (this.RedPacketRankListReq != null ? this.RedPacketRankListReq.hashCode() : 0);
            result = result * 37 + (this.RedPacketRankListRes != null ? this.RedPacketRankListRes.hashCode() : 0);
            result = result * 37 + (this.userRedPacketStatReq != null ? this.userRedPacketStatReq.hashCode() : 0);
            result = result * 37 + (this.userRedPacketStatRes != null ? this.userRedPacketStatRes.hashCode() : 0);
            result = result * 37 + (this.showRedPacketListReq != null ? this.showRedPacketListReq.hashCode() : 0);
            result = result * 37 + (this.showRedPacketListRes != null ? this.showRedPacketListRes.hashCode() : 0);
            result = result * 37 + (this.blessGiftListReq != null ? this.blessGiftListReq.hashCode() : 0);
            result = result * 37 + (this.blessGiftListRes != null ? this.blessGiftListRes.hashCode() : 0);
            result = result * 37 + (this.blessGiftExchangeReq != null ? this.blessGiftExchangeReq.hashCode() : 0);
            result = result * 37 + (this.blessGiftExchangeRes != null ? this.blessGiftExchangeRes.hashCode() : 0);
            result = result * 37 + (this.auspiceRoleOpReq != null ? this.auspiceRoleOpReq.hashCode() : 0);
            result = result * 37 + (this.auspiceRoleOpRes != null ? this.auspiceRoleOpRes.hashCode() : 0);
            // LoveProgressRes comes before coreUserModifyReq here, the same order as in the
            // constructor and the Builder.
            result = result * 37 + (this.LoveProgressRes != null ? this.LoveProgressRes.hashCode() : 0);
            result = result * 37 + (this.coreUserModifyReq != null ? this.coreUserModifyReq.hashCode() : 0);
            result = result * 37 + (this.giftListReq != null ? this.giftListReq.hashCode() : 0);
            result = result * 37 + (this.giftListRes != null ? this.giftListRes.hashCode() : 0);
            result = result * 37 + (this.giftAddReq != null ? this.giftAddReq.hashCode() : 0);
            result = result * 37 + (this.giftDonateReq != null ? this.giftDonateReq.hashCode() : 0);
            result = result * 37 + (this.userGiftListReq != null ? this.userGiftListReq.hashCode() : 0);
            result = result * 37 + (this.userGiftListRes != null ? this.userGiftListRes.hashCode() : 0);
            result = result * 37 + (this.giftInfo != null ? this.giftInfo.hashCode() : 0);
            result = result * 37 + (this.productListReq != null ? this.productListReq.hashCode() : 0);
            result = result * 37 + (this.productListRes != null ? this.productListRes.hashCode() : 0);
            result = result * 37 + (this.productOpReq != null ? this.productOpReq.hashCode() : 0);
            result = result * 37 + (this.productBuyReq != null ? this.productBuyReq.hashCode() : 0);
            result = result * 37 + (this.productInfo != null ? this.productInfo.hashCode() : 0);
            result = result * 37 + (this.userProductListReq != null ? this.userProductListReq.hashCode() : 0);
            result = result * 37 + (this.userProductListRes != null ? this.userProductListRes.hashCode() : 0);
            result = result * 37 + (this.userMoneyStatReq != null ? this.userMoneyStatReq.hashCode() : 0);
            result = result * 37 + (this.userMoneyStatRes != null ? this.userMoneyStatRes.hashCode() : 0);
            result = result * 37 + (this.userBankInfoOpReq != null ? this.userBankInfoOpReq.hashCode() : 0);
            result = result * 37 + (this.userBankInfoOpRes != null ? this.userBankInfoOpRes.hashCode() : 0);
            result = result * 37 + (this.userWithdrawReq != null ? this.userWithdrawReq.hashCode() : 0);
            result = result * 37 + (this.bankListReq != null ? this.bankListReq.hashCode() : 0);
            result = result * 37 + (this.bankListRes != null ? this.bankListRes.hashCode() : 0);
            result = result * 37 + (this.shopCoinListReq != null ? this.shopCoinListReq.hashCode() : 0);
            result = result * 37 + (this.shopCoinListRes != null ? this.shopCoinListRes.hashCode() : 0);
            result = result * 37 + (this.appStateCheckReq != null ? this.appStateCheckReq.hashCode() : 0);
            result = result * 37 + (this.appStateCheckRes != null ? this.appStateCheckRes.hashCode() : 0);
            result = result * 37 + (this.autoTaskUserListReq != null ? this.autoTaskUserListReq.hashCode() : 0);
            result = result * 37 + (this.autoTaskUserListRes != null ? this.autoTaskUserListRes.hashCode() : 0);
            result = result * 37 + (this.userShowShareReq != null ? this.userShowShareReq.hashCode() : 0);
            result = result * 37 + (this.appStateUpdateReq != null ? this.appStateUpdateReq.hashCode() : 0);
            result = result * 37 + (this.appActConfigReq != null ? this.appActConfigReq.hashCode() : 0);
            result = result * 37 + (this.appActConfigRes != null ? this.appActConfigRes.hashCode() : 0);
            result = result * 37 + (this.appProtoVersionUpdateReq != null ? this.appProtoVersionUpdateReq.hashCode() : 0);
            result = result * 37 + (this.appProtoVersionUpdateRes != null ? this.appProtoVersionUpdateRes.hashCode() : 0);
            result = result * 37 + (this.familyGroupSetReq != null ? this.familyGroupSetReq.hashCode() : 0);
            result = result * 37 + (this.familyStatReq != null ? this.familyStatReq.hashCode() : 0);
            result = result * 37 + (this.familyStatRes != null ? this.familyStatRes.hashCode() : 0);
            result = result * 37 + (this.userDataAdjustReq != null ? this.userDataAdjustReq.hashCode() : 0);
            result = result * 37 + (this.pCGiftNotifyReq != null ? this.pCGiftNotifyReq.hashCode() : 0);
            result = result * 37 + (this.configDataReq != null ? this.configDataReq.hashCode() : 0);
            result = result * 37 + (this.configDataRes != null ? this.configDataRes.hashCode() : 0);
            result = result * 37 + (this.dailyTaskStatReq != null ? this.dailyTaskStatReq.hashCode() : 0);
            result = result * 37 + (this.dailyTaskStatRes != null ? this.dailyTaskStatRes.hashCode() : 0);
            result = result * 37 + (this.babyDataStatReq != null ? this.babyDataStatReq.hashCode() : 0);
            result = result * 37 + (this.babyDataStatRes != null ? this.babyDataStatRes.hashCode() : 0);
            result = result * 37 + (this.yyGiftTakeReq != null ? this.yyGiftTakeReq.hashCode() : 0);
            result = result * 37 + (this.yyGiftTakeRes != null ? this.yyGiftTakeRes.hashCode() : 0);
            result = result * 37 + (this.yyGiftListReq != null ? this.yyGiftListReq.hashCode() : 0);
            result = result * 37 + (this.yyGiftListRes != null ? this.yyGiftListRes.hashCode() : 0);
            result = result * 37 + (this.yyGiftStatReq != null ? this.yyGiftStatReq.hashCode() : 0);
            result = result * 37 + (this.yyGiftStatRes != null ? this.yyGiftStatRes.hashCode() : 0);
            result = result * 37 + (this.yyGameFestivalTakeReq != null ? this.yyGameFestivalTakeReq.hashCode() : 0);
            result = result * 37 + (this.yyGameFestivalTakeRes != null ? this.yyGameFestivalTakeRes.hashCode() : 0);
            result = result * 37 + (this.userForbidListReq != null ? this.userForbidListReq.hashCode() : 0);
            result = result * 37 + (this.userForbidListRes != null ? this.userForbidListRes.hashCode() : 0);
            result = result * 37 + (this.pageDataExchangeReq != null ? this.pageDataExchangeReq.hashCode() : 0);
            result = result * 37 + (this.pageDataExchangeRes != null ? this.pageDataExchangeRes.hashCode() : 0);
            result = result * 37 + (this.auspiceLikeOpReq != null ? this.auspiceLikeOpReq.hashCode() : 0);
            result = result * 37 + (this.auspiceLikeOpRes != null ? this.auspiceLikeOpRes.hashCode() : 0);
            result = result * 37 + (this.auspiceCommentAddReq != null ? this.auspiceCommentAddReq.hashCode() : 0);
            result = result * 37 + (this.auspiceCommentListReq != null ? this.auspiceCommentListReq.hashCode() : 0);
            result = result * 37 + (this.auspiceCommentListRes != null ? this.auspiceCommentListRes.hashCode() : 0);
            result = result * 37 + (this.auspiceUserListReq != null ? this.auspiceUserListReq.hashCode() : 0);
            result = result * 37 + (this.auspiceUserListRes != null ? this.auspiceUserListRes.hashCode() : 0);
            result = result * 37 + (this.actLuckyTryReq != null ? this.actLuckyTryReq.hashCode() : 0);
            result = result * 37 + (this.actLuckyTryRes != null ? this.actLuckyTryRes.hashCode() : 0);
            result = result * 37 + (this.showGameStartReq != null ? this.showGameStartReq.hashCode() : 0);
            result = result * 37 + (this.groupEffect != null ? this.groupEffect.hashCode() : 0);
            result = result * 37 + (this.groupEffectListReq != null ? this.groupEffectListReq.hashCode() : 0);
            result = result * 37 + (this.groupEffectListRes != null ? this.groupEffectListRes.hashCode() : 0);
            result = result * 37 + (this.groupEffectSendReq != null ? this.groupEffectSendReq.hashCode() : 0);
            result = result * 37 + (this.loveGameInfoReq != null ? this.loveGameInfoReq.hashCode() : 0);
            result = result * 37 + (this.loveGameInfoRes != null ? this.loveGameInfoRes.hashCode() : 0);
            result = result * 37 + (this.loveInterestReq != null ? this.loveInterestReq.hashCode() : 0);
            result = result * 37 + (this.loveInterestRes != null ? this.loveInterestRes.hashCode() : 0);
            result = result * 37 + (this.loveMatchReq != null ? this.loveMatchReq.hashCode() : 0);
            result = result * 37 + (this.loveMatchRes != null ? this.loveMatchRes.hashCode() : 0);
            result = result * 37 + (this.loveInviteListReq != null ? this.loveInviteListReq.hashCode() : 0);
            result = result * 37 + (this.loveInviteListRes != null ? this.loveInviteListRes.hashCode() : 0);
            result = result * 37 + (this.loveInviteReplyReq != null ? this.loveInviteReplyReq.hashCode() : 0);
            result = result * 37 + (this.loveInviteReplyRes != null ? this.loveInviteReplyRes.hashCode() : 0);
            result = result * 37 + (this.loveProgressReq != null ? this.loveProgressReq.hashCode() : 0);
            result = result * 37 + (this.loveRankReq != null ? this.loveRankReq.hashCode() : 0);
            result = result * 37 + (this.loveRankRes != null ? this.loveRankRes.hashCode() : 0);
            result = result * 37 + (this.lovePassLvReq != null ? this.lovePassLvReq.hashCode() : 0);
            result = result * 37 + (this.lovePassLvRes != null ? this.lovePassLvRes.hashCode() : 0);
            result = result * 37 + (this.loveInviteReq != null ? this.loveInviteReq.hashCode() : 0);
            result = result * 37 + (this.loveInviteRes != null ? this.loveInviteRes.hashCode() : 0);
            result = result * 37 + (this.lovePraiseReq != null ? this.lovePraiseReq.hashCode() : 0);
            result = result * 37 + (this.lovePraiseRes != null ? this.lovePraiseRes.hashCode() : 0);
            result = result * 37 + (this.loveSoundReq != null ? this.loveSoundReq.hashCode() : 0);
            result = result * 37 + (this.loveSoundRes != null ? this.loveSoundRes.hashCode() : 0);
            result = result * 37 + (this.midAutumnFamilyRankReq != null ? this.midAutumnFamilyRankReq.hashCode() : 0);
            result = result * 37 + (this.midAutumnFamilyRankRes != null ? this.midAutumnFamilyRankRes.hashCode() : 0);
            result = result * 37 + (this.midAutumnEggNumReq != null ? this.midAutumnEggNumReq.hashCode() : 0);
            result = result * 37 + (this.midAutumnEggNumRes != null ? this.midAutumnEggNumRes.hashCode() : 0);
            result = result * 37 + (this.actSubmitReq != null ? this.actSubmitReq.hashCode() : 0);
            result = result * 37 + (this.actSubmitRes != null ? this.actSubmitRes.hashCode() : 0);
            result = result * 37 + (this.actMySubmitReq != null ? this.actMySubmitReq.hashCode() : 0);
            result = result * 37 + (this.actMySubmitRes != null ? this.actMySubmitRes.hashCode() : 0);
            result = result * 37 + (this.actSubmitSeeReq != null ? this.actSubmitSeeReq.hashCode() : 0);
            result = result * 37 + (this.actSubmitSeeRes != null ? this.actSubmitSeeRes.hashCode() : 0);
            result = result * 37 + (this.midAutumnAwardReq != null ? this.midAutumnAwardReq.hashCode() : 0);
            result = result * 37 + (this.midAutumnAwardRes != null ? this.midAutumnAwardRes.hashCode() : 0);
            result = result * 37 + (this.nationalDaySceneReq != null ? this.nationalDaySceneReq.hashCode() : 0);
            result = result * 37 + (this.nationalDaySceneRes != null ? this.nationalDaySceneRes.hashCode() : 0);
            result = result * 37 + (this.nationalDayAuctionReq != null ? this.nationalDayAuctionReq.hashCode() : 0);
            result = result * 37 + (this.nationalDayAuctionRes != null ? this.nationalDayAuctionRes.hashCode() : 0);
            result = result * 37 + (this.nationalDaySignReq != null ? this.nationalDaySignReq.hashCode() : 0);
            result = result * 37 + (this.nationalDaySignRes != null ? this.nationalDaySignRes.hashCode() : 0);
            result = result * 37 + (this.nationalDayConfigReq != null ? this.nationalDayConfigReq.hashCode() : 0);
            result = result * 37 + (this.nationalDayConfigRes != null ? this.nationalDayConfigRes.hashCode() : 0);
            result = result * 37 + (this.nationalDayAwardNumReq != null ? this.nationalDayAwardNumReq.hashCode() : 0);
            result = result * 37 + (this.nationalDayAwardNumRes != null ? this.nationalDayAwardNumRes.hashCode() : 0);
            // The order of these lines shapes the value. Swapping the last two would turn the 84
            // of the earlier example into 10 * 37 + 2 = 372, though equality is unaffected.
            result = result * 37 + (this.actAwardsReq != null ? this.actAwardsReq.hashCode() : 0);
            result = result * 37 + (this.actAwardsRes != null ? this.actAwardsRes.hashCode() : 0);
            // The cache is written only after the full walk, so other calls never see a partly
            // computed value.
            hashCode = result;
        }
        // Returns the local value. On a cache hit it is the stored hash, and otherwise it is the
        // one just computed.
        return result;
    }

    /**
     * Starts an empty builder, the same as new Builder(). To edit an existing body, use new
     * Builder(body), which copies its fields.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable staging area for a ProtoBody. Its public fields mirror the message fields one for
     * one and may be assigned directly or through the chained setters. Nothing checks that only
     * one payload is set, so a body can carry several at once. A builder can be built more than
     * once; each build() makes a new ProtoBody from the current values.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {

        /**
         * Every builder field starts null, and only those set before build() are present in the
         * message.
         */
        public MsgPush msgPush;
        public ForceLogoutPush forceLogoutPush;
        public String remoteAddr;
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
        /**
         * The invitation pair sits here, after coreUserListRes. The constructor, equals, hashCode
         * and the copy constructor follow this order.
         */
        public InvitationReq invitationReq;
        public InvitationRes invitationRes;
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
        public LoveProgressRes LoveProgressRes;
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
         * Empty builder: every field is null and no unknown fields are held.
         */
        public Builder() {
        }

        /**
         * Copies all fields of an existing body so it can be changed and rebuilt. The original
         * body is left as it was, since its fields are final.
         */
        public Builder(ProtoBody message) {
            // super(message) must be the first statement by Java rules. Wire's Message.Builder
            // copies the message's unknown fields there, so they carry over to the new builder.
            super(message);
            // A null message yields an empty builder, the same as the no-argument constructor,
            // rather than throwing.
            if (message == null) return;
            // Each field is copied by reference, so the new builder shares its nested messages
            // with the original body.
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
            // Copied after coreUserListRes, the same place as in the constructor and in the
            // Builder's field list.
            this.invitationReq = message.invitationReq;
            this.invitationRes = message.invitationRes;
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
            this.LoveProgressRes = message.LoveProgressRes;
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

        /**
         * Each setter assigns one field and returns this builder so calls can be chained, as in
         * newBuilder().userLoginReq(req).clientVersion(3).build(). Passing null clears the field,
         * and setting the same field twice keeps the last value.
         */
        public Builder msgPush(MsgPush msgPush) {
            this.msgPush = msgPush;
            return this;
        }

        public Builder forceLogoutPush(ForceLogoutPush forceLogoutPush) {
            this.forceLogoutPush = forceLogoutPush;
            return this;
        }

        /**
         * Sets tag 3. The string is stored as given, and build() does not replace null with
         * DEFAULT_REMOTEADDR.
         */
        public Builder remoteAddr(String remoteAddr) {
            this.remoteAddr = remoteAddr;
            return this;
        }

        /**
         * Sets tag 4. Values read back from the wire above 2147483647 appear negative, as noted on
         * the field.
         */
        public Builder clientVersion(Integer clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public Builder userHeartBeat(UserHeartBeat userHeartBeat) {
            this.userHeartBeat = userHeartBeat;
            return this;
        }

        /**
         * Sets tag 8, the second string field; null leaves it absent in the built body.
         */
        public Builder iosPushMsg(String iosPushMsg) {
            this.iosPushMsg = iosPushMsg;
            return this;
        }

        /**
         * Sets tag 10, the field that hashCode reads as this.result.
         */
        public Builder result(Result result) {
            this.result = result;
            return this;
        }

        public Builder groupIncrement(GroupIncrement groupIncrement) {
            this.groupIncrement = groupIncrement;
            return this;
        }

        public Builder groupManagerMsg(GroupManagerMsg groupManagerMsg) {
            this.groupManagerMsg = groupManagerMsg;
            return this;
        }

        public Builder groupMemberIncrement(GroupMemberIncrement groupMemberIncrement) {
            this.groupMemberIncrement = groupMemberIncrement;
            return this;
        }

        /**
         * Setters for tags 30, 31, 100 and 101 follow.
         */
        public Builder accountBindReq(AccountBindReq accountBindReq) {
            this.accountBindReq = accountBindReq;
            return this;
        }

        public Builder accountBindRes(AccountBindRes accountBindRes) {
            this.accountBindRes = accountBindRes;
            return this;
        }

        public Builder keyExchangeReq(KeyExchangeReq keyExchangeReq) {
            this.keyExchangeReq = keyExchangeReq;
            return this;
        }

        public Builder keyExchangeRes(KeyExchangeRes keyExchangeRes) {
            this.keyExchangeRes = keyExchangeRes;
            return this;
        }

        /**
         * Setters for tags 200 to 212 follow.
         */
        public Builder userLoginReq(UserLoginReq userLoginReq) {
            this.userLoginReq = userLoginReq;
            return this;
        }

        public Builder userLoginRes(UserLoginRes userLoginRes) {
            this.userLoginRes = userLoginRes;
            return this;
        }

        public Builder userLogoutReq(UserLogoutReq userLogoutReq) {
            this.userLogoutReq = userLogoutReq;
            return this;
        }

        public Builder userWebLoginReq(UserWebLoginReq userWebLoginReq) {
            this.userWebLoginReq = userWebLoginReq;
            return this;
        }

        public Builder webQRCodeScanReq(WebQRCodeScanReq webQRCodeScanReq) {
            this.webQRCodeScanReq = webQRCodeScanReq;
            return this;
        }

        /**
         * The setter has the same name as the field and its type.
         */
        public Builder WebTokenVerifyReq(WebTokenVerifyReq WebTokenVerifyReq) {
            this.WebTokenVerifyReq = WebTokenVerifyReq;
            return this;
        }

        public Builder sessionResumeReq(SessionResumeReq sessionResumeReq) {
            this.sessionResumeReq = sessionResumeReq;
            return this;
        }

        public Builder sessionSuspendReq(SessionSuspendReq sessionSuspendReq) {
            this.sessionSuspendReq = sessionSuspendReq;
            return this;
        }

        /**
         * Setters for tags 220 and 221, then for 301 to 320.
         */
        public Builder uptokenReq(UptokenReq uptokenReq) {
            this.uptokenReq = uptokenReq;
            return this;
        }

        public Builder uptokenRes(UptokenRes uptokenRes) {
            this.uptokenRes = uptokenRes;
            return this;
        }

        public Builder userActivateReq(UserActivateReq userActivateReq) {
            this.userActivateReq = userActivateReq;
            return this;
        }

        public Builder userPasswordModifyReq(UserPasswordModifyReq userPasswordModifyReq) {
            this.userPasswordModifyReq = userPasswordModifyReq;
            return this;
        }

        public Builder userPasswordModifyRes(UserPasswordModifyRes userPasswordModifyRes) {
            this.userPasswordModifyRes = userPasswordModifyRes;
            return this;
        }

        public Builder userTokenReq(UserTokenReq userTokenReq) {
            this.userTokenReq = userTokenReq;
            return this;
        }

        public Builder userTokenRes(UserTokenRes userTokenRes) {
            this.userTokenRes = userTokenRes;
            return this;
        }

        public Builder userPushTokenRegisterReq(UserPushTokenRegisterReq userPushTokenRegisterReq) {
            this.userPushTokenRegisterReq = userPushTokenRegisterReq;
            return this;
        }

        /**
         * Setters for tags 400 to 435 follow.
         */
        public Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder userInfoReq(UserInfoReq userInfoReq) {
            this.userInfoReq = userInfoReq;
            return this;
        }

        public Builder userInfoRes(UserInfoRes userInfoRes) {
            this.userInfoRes = userInfoRes;
            return this;
        }

        public Builder userInfoListReq(UserInfoListReq userInfoListReq) {
            this.userInfoListReq = userInfoListReq;
            return this;
        }

        public Builder userInfoListRes(UserInfoListRes userInfoListRes) {
            this.userInfoListRes = userInfoListRes;
            return this;
        }

        public Builder userExpressAddrOpReq(UserExpressAddrOpReq userExpressAddrOpReq) {
            this.userExpressAddrOpReq = userExpressAddrOpReq;
            return this;
        }

        public Builder userImage(UserImage userImage) {
            this.userImage = userImage;
            return this;
        }

        public Builder userImageListReq(UserImageListReq userImageListReq) {
            this.userImageListReq = userImageListReq;
            return this;
        }

        public Builder userImageListRes(UserImageListRes userImageListRes) {
            this.userImageListRes = userImageListRes;
            return this;
        }

        public Builder userImageOpReq(UserImageOpReq userImageOpReq) {
            this.userImageOpReq = userImageOpReq;
            return this;
        }

        public Builder userImageLikeReq(UserImageLikeReq userImageLikeReq) {
            this.userImageLikeReq = userImageLikeReq;
            return this;
        }

        public Builder userImageLikeRes(UserImageLikeRes userImageLikeRes) {
            this.userImageLikeRes = userImageLikeRes;
            return this;
        }

        public Builder userActiveDataReq(UserActiveDataReq userActiveDataReq) {
            this.userActiveDataReq = userActiveDataReq;
            return this;
        }

        public Builder userActiveDataRes(UserActiveDataRes userActiveDataRes) {
            this.userActiveDataRes = userActiveDataRes;
            return this;
        }

        public Builder userActiveDataListReq(UserActiveDataListReq userActiveDataListReq) {
            this.userActiveDataListReq = userActiveDataListReq;
            return this;
        }

        public Builder userActiveDataListRes(UserActiveDataListRes userActiveDataListRes) {
            this.userActiveDataListRes = userActiveDataListRes;
            return this;
        }

        public Builder userProfileViewReq(UserProfileViewReq userProfileViewReq) {
            this.userProfileViewReq = userProfileViewReq;
            return this;
        }

        public Builder userAppRateReq(UserAppRateReq userAppRateReq) {
            this.userAppRateReq = userAppRateReq;
            return this;
        }

        public Builder userHonorListReq(UserHonorListReq userHonorListReq) {
            this.userHonorListReq = userHonorListReq;
            return this;
        }

        public Builder userHonorListRes(UserHonorListRes userHonorListRes) {
            this.userHonorListRes = userHonorListRes;
            return this;
        }

        /**
         * Setters for tags 501 to 516 follow.
         */
        public Builder contactListReq(ContactListReq contactListReq) {
            this.contactListReq = contactListReq;
            return this;
        }

        public Builder contactIncrement(ContactIncrement contactIncrement) {
            this.contactIncrement = contactIncrement;
            return this;
        }

        public Builder contactListRes(ContactListRes contactListRes) {
            this.contactListRes = contactListRes;
            return this;
        }

        public Builder contactListSearchReq(ContactListSearchReq contactListSearchReq) {
            this.contactListSearchReq = contactListSearchReq;
            return this;
        }

        public Builder contactListSearchRes(ContactListSearchRes contactListSearchRes) {
            this.contactListSearchRes = contactListSearchRes;
            return this;
        }

        public Builder contactAddReq(ContactAddReq contactAddReq) {
            this.contactAddReq = contactAddReq;
            return this;
        }

        public Builder contactRemoveReq(ContactRemoveReq contactRemoveReq) {
            this.contactRemoveReq = contactRemoveReq;
            return this;
        }

        public Builder contactBlackOpReq(ContactBlackOpReq contactBlackOpReq) {
            this.contactBlackOpReq = contactBlackOpReq;
            return this;
        }

        public Builder contactBlackOpRes(ContactBlackOpRes contactBlackOpRes) {
            this.contactBlackOpRes = contactBlackOpRes;
            return this;
        }

        /**
         * Setters for tags 601 and 602, then for 701 to 713.
         */
        public Builder userSearchReq(UserSearchReq userSearchReq) {
            this.userSearchReq = userSearchReq;
            return this;
        }

        public Builder userSearchRes(UserSearchRes userSearchRes) {
            this.userSearchRes = userSearchRes;
            return this;
        }

        public Builder userMsg(UserMsg userMsg) {
            this.userMsg = userMsg;
            return this;
        }

        public Builder userMsgListReq(UserMsgListReq userMsgListReq) {
            this.userMsgListReq = userMsgListReq;
            return this;
        }

        public Builder userMsgListRes(UserMsgListRes userMsgListRes) {
            this.userMsgListRes = userMsgListRes;
            return this;
        }

        public Builder userMsgBroadcastReq(UserMsgBroadcastReq userMsgBroadcastReq) {
            this.userMsgBroadcastReq = userMsgBroadcastReq;
            return this;
        }

        public Builder userMsgRejectListSetReq(UserMsgRejectListSetReq userMsgRejectListSetReq) {
            this.userMsgRejectListSetReq = userMsgRejectListSetReq;
            return this;
        }

        public Builder userMsgRejectListSetRes(UserMsgRejectListSetRes userMsgRejectListSetRes) {
            this.userMsgRejectListSetRes = userMsgRejectListSetRes;
            return this;
        }

        public Builder userMsgRejectListGetReq(UserMsgRejectListGetReq userMsgRejectListGetReq) {
            this.userMsgRejectListGetReq = userMsgRejectListGetReq;
            return this;
        }

        public Builder userMsgRejectListGetRes(UserMsgRejectListGetRes userMsgRejectListGetRes) {
            this.userMsgRejectListGetRes = userMsgRejectListGetRes;
            return this;
        }

        /**
         * Setters for tags 718 to 753 follow.
         */
        public Builder sysParamSetReq(SysParamSetReq sysParamSetReq) {
            this.sysParamSetReq = sysParamSetReq;
            return this;
        }

        public Builder publicNumAddReq(PublicNumAddReq publicNumAddReq) {
            this.publicNumAddReq = publicNumAddReq;
            return this;
        }

        public Builder userForbidReq(UserForbidReq userForbidReq) {
            this.userForbidReq = userForbidReq;
            return this;
        }

        public Builder userRoleModifyReq(UserRoleModifyReq userRoleModifyReq) {
            this.userRoleModifyReq = userRoleModifyReq;
            return this;
        }

        public Builder userTaskStateReq(UserTaskStateReq userTaskStateReq) {
            this.userTaskStateReq = userTaskStateReq;
            return this;
        }

        public Builder userTaskStateRes(UserTaskStateRes userTaskStateRes) {
            this.userTaskStateRes = userTaskStateRes;
            return this;
        }

        public Builder userTaskTakeAwardReq(UserTaskTakeAwardReq userTaskTakeAwardReq) {
            this.userTaskTakeAwardReq = userTaskTakeAwardReq;
            return this;
        }

        public Builder userTaskCheckReq(UserTaskCheckReq userTaskCheckReq) {
            this.userTaskCheckReq = userTaskCheckReq;
            return this;
        }

        public Builder userTaskCheckRes(UserTaskCheckRes userTaskCheckRes) {
            this.userTaskCheckRes = userTaskCheckRes;
            return this;
        }

        public Builder userStatDataReq(UserStatDataReq userStatDataReq) {
            this.userStatDataReq = userStatDataReq;
            return this;
        }

        public Builder userStatDataRes(UserStatDataRes userStatDataRes) {
            this.userStatDataRes = userStatDataRes;
            return this;
        }

        public Builder userNewbieTaskCheckReq(UserNewbieTaskCheckReq userNewbieTaskCheckReq) {
            this.userNewbieTaskCheckReq = userNewbieTaskCheckReq;
            return this;
        }

        public Builder userNewbieTaskCheckRes(UserNewbieTaskCheckRes userNewbieTaskCheckRes) {
            this.userNewbieTaskCheckRes = userNewbieTaskCheckRes;
            return this;
        }

        public Builder userForbidByDevReq(UserForbidByDevReq userForbidByDevReq) {
            this.userForbidByDevReq = userForbidByDevReq;
            return this;
        }

        public Builder userForbidByDevRes(UserForbidByDevRes userForbidByDevRes) {
            this.userForbidByDevRes = userForbidByDevRes;
            return this;
        }

        public Builder userForbidRecordReq(UserForbidRecordReq userForbidRecordReq) {
            this.userForbidRecordReq = userForbidRecordReq;
            return this;
        }

        public Builder userForbidRecordRes(UserForbidRecordRes userForbidRecordRes) {
            this.userForbidRecordRes = userForbidRecordRes;
            return this;
        }

        /**
         * Setters for tags 800 to 833 follow.
         */
        public Builder groupId(GroupId groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder groupIds(GroupIds groupIds) {
            this.groupIds = groupIds;
            return this;
        }

        public Builder groupInfo(GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
            return this;
        }

        public Builder groupInfoReq(GroupInfoReq groupInfoReq) {
            this.groupInfoReq = groupInfoReq;
            return this;
        }

        public Builder groupApplyReq(GroupApplyReq groupApplyReq) {
            this.groupApplyReq = groupApplyReq;
            return this;
        }

        public Builder groupShowOpReq(GroupShowOpReq groupShowOpReq) {
            this.groupShowOpReq = groupShowOpReq;
            return this;
        }

        public Builder groupApplyDisposeReq(GroupApplyDisposeReq groupApplyDisposeReq) {
            this.groupApplyDisposeReq = groupApplyDisposeReq;
            return this;
        }

        public Builder groupQuitReq(GroupQuitReq groupQuitReq) {
            this.groupQuitReq = groupQuitReq;
            return this;
        }

        public Builder groupOwnerTransferReq(GroupOwnerTransferReq groupOwnerTransferReq) {
            this.groupOwnerTransferReq = groupOwnerTransferReq;
            return this;
        }

        /**
         * Setters for tags 1201 to 1204, then for 1301 to 1311.
         */
        public Builder groupSearchReq(GroupSearchReq groupSearchReq) {
            this.groupSearchReq = groupSearchReq;
            return this;
        }

        public Builder groupSearchRes(GroupSearchRes groupSearchRes) {
            this.groupSearchRes = groupSearchRes;
            return this;
        }

        public Builder groupSearchKeywordsReq(GroupSearchKeywordsReq groupSearchKeywordsReq) {
            this.groupSearchKeywordsReq = groupSearchKeywordsReq;
            return this;
        }

        public Builder groupSearchKeywordsRes(GroupSearchKeywordsRes groupSearchKeywordsRes) {
            this.groupSearchKeywordsRes = groupSearchKeywordsRes;
            return this;
        }

        public Builder groupListReq(GroupListReq groupListReq) {
            this.groupListReq = groupListReq;
            return this;
        }

        public Builder groupListRes(GroupListRes groupListRes) {
            this.groupListRes = groupListRes;
            return this;
        }

        public Builder topicListReq(TopicListReq topicListReq) {
            this.topicListReq = topicListReq;
            return this;
        }

        public Builder topicListRes(TopicListRes topicListRes) {
            this.topicListRes = topicListRes;
            return this;
        }

        public Builder showModifyReq(ShowModifyReq showModifyReq) {
            this.showModifyReq = showModifyReq;
            return this;
        }

        public Builder groupJoinedListReq(GroupJoinedListReq groupJoinedListReq) {
            this.groupJoinedListReq = groupJoinedListReq;
            return this;
        }

        public Builder groupJoinedListRes(GroupJoinedListRes groupJoinedListRes) {
            this.groupJoinedListRes = groupJoinedListRes;
            return this;
        }

        public Builder showCategoryModifyReq(ShowCategoryModifyReq showCategoryModifyReq) {
            this.showCategoryModifyReq = showCategoryModifyReq;
            return this;
        }

        public Builder groupPropReq(GroupPropReq groupPropReq) {
            this.groupPropReq = groupPropReq;
            return this;
        }

        public Builder groupPropRes(GroupPropRes groupPropRes) {
            this.groupPropRes = groupPropRes;
            return this;
        }

        /**
         * Setters for tags 1401 to 1413 follow.
         */
        public Builder groupMember(GroupMember groupMember) {
            this.groupMember = groupMember;
            return this;
        }

        public Builder groupMemberListReq(GroupMemberListReq groupMemberListReq) {
            this.groupMemberListReq = groupMemberListReq;
            return this;
        }

        public Builder groupMemberListRes(GroupMemberListRes groupMemberListRes) {
            this.groupMemberListRes = groupMemberListRes;
            return this;
        }

        public Builder groupMemberReq(GroupMemberReq groupMemberReq) {
            this.groupMemberReq = groupMemberReq;
            return this;
        }

        public Builder groupMemberRes(GroupMemberRes groupMemberRes) {
            this.groupMemberRes = groupMemberRes;
            return this;
        }

        public Builder groupMemberModifyReq(GroupMemberModifyReq groupMemberModifyReq) {
            this.groupMemberModifyReq = groupMemberModifyReq;
            return this;
        }

        public Builder groupMemberSearchReq(GroupMemberSearchReq groupMemberSearchReq) {
            this.groupMemberSearchReq = groupMemberSearchReq;
            return this;
        }

        public Builder groupMemberSearchRes(GroupMemberSearchRes groupMemberSearchRes) {
            this.groupMemberSearchRes = groupMemberSearchRes;
            return this;
        }

        public Builder groupManagerMsgReq(GroupManagerMsgReq groupManagerMsgReq) {
            this.groupManagerMsgReq = groupManagerMsgReq;
            return this;
        }

        public Builder groupManagerMsgRes(GroupManagerMsgRes groupManagerMsgRes) {
            this.groupManagerMsgRes = groupManagerMsgRes;
            return this;
        }

        public Builder groupMemberCountReq(GroupMemberCountReq groupMemberCountReq) {
            this.groupMemberCountReq = groupMemberCountReq;
            return this;
        }

        public Builder groupMemberCountRes(GroupMemberCountRes groupMemberCountRes) {
            this.groupMemberCountRes = groupMemberCountRes;
            return this;
        }

        /**
         * Setters for tags 1480 to 1515 follow.
         */
        public Builder groupMsgBroadcastReq(GroupMsgBroadcastReq groupMsgBroadcastReq) {
            this.groupMsgBroadcastReq = groupMsgBroadcastReq;
            return this;
        }

        public Builder groupMsgSendReq(GroupMsgSendReq groupMsgSendReq) {
            this.groupMsgSendReq = groupMsgSendReq;
            return this;
        }

        public Builder groupMsg(GroupMsg groupMsg) {
            this.groupMsg = groupMsg;
            return this;
        }

        public Builder groupMsgListReq(GroupMsgListReq groupMsgListReq) {
            this.groupMsgListReq = groupMsgListReq;
            return this;
        }

        public Builder groupMsgListRes(GroupMsgListRes groupMsgListRes) {
            this.groupMsgListRes = groupMsgListRes;
            return this;
        }

        public Builder groupMsgPushSubReq(GroupMsgPushSubReq groupMsgPushSubReq) {
            this.groupMsgPushSubReq = groupMsgPushSubReq;
            return this;
        }

        public Builder groupMsgPushSubRes(GroupMsgPushSubRes groupMsgPushSubRes) {
            this.groupMsgPushSubRes = groupMsgPushSubRes;
            return this;
        }

        public Builder groupMsgSearchReq(GroupMsgSearchReq groupMsgSearchReq) {
            this.groupMsgSearchReq = groupMsgSearchReq;
            return this;
        }

        public Builder groupMsgSearchRes(GroupMsgSearchRes groupMsgSearchRes) {
            this.groupMsgSearchRes = groupMsgSearchRes;
            return this;
        }

        public Builder groupApp(GroupApp groupApp) {
            this.groupApp = groupApp;
            return this;
        }

        public Builder groupAppListReq(GroupAppListReq groupAppListReq) {
            this.groupAppListReq = groupAppListReq;
            return this;
        }

        public Builder groupAppListRes(GroupAppListRes groupAppListRes) {
            this.groupAppListRes = groupAppListRes;
            return this;
        }

        public Builder groupAppSendReq(GroupAppSendReq groupAppSendReq) {
            this.groupAppSendReq = groupAppSendReq;
            return this;
        }

        public Builder groupMsgAppReq(GroupMsgAppReq groupMsgAppReq) {
            this.groupMsgAppReq = groupMsgAppReq;
            return this;
        }

        public Builder groupMsgAppRes(GroupMsgAppRes groupMsgAppRes) {
            this.groupMsgAppRes = groupMsgAppRes;
            return this;
        }

        /**
         * Setters for tags 1601 to 1633 follow.
         */
        public Builder groupCategory(GroupCategory groupCategory) {
            this.groupCategory = groupCategory;
            return this;
        }

        public Builder groupCategoryCreateRes(GroupCategoryCreateRes groupCategoryCreateRes) {
            this.groupCategoryCreateRes = groupCategoryCreateRes;
            return this;
        }

        public Builder groupCategoryModifyRes(GroupCategoryModifyRes groupCategoryModifyRes) {
            this.groupCategoryModifyRes = groupCategoryModifyRes;
            return this;
        }

        public Builder groupCategoryListReq(GroupCategoryListReq groupCategoryListReq) {
            this.groupCategoryListReq = groupCategoryListReq;
            return this;
        }

        public Builder groupCategoryListRes(GroupCategoryListRes groupCategoryListRes) {
            this.groupCategoryListRes = groupCategoryListRes;
            return this;
        }

        public Builder groupTagListReq(GroupTagListReq groupTagListReq) {
            this.groupTagListReq = groupTagListReq;
            return this;
        }

        public Builder groupTagListRes(GroupTagListRes groupTagListRes) {
            this.groupTagListRes = groupTagListRes;
            return this;
        }

        public Builder groupMemberRolerListReq(GroupMemberRolerListReq groupMemberRolerListReq) {
            this.groupMemberRolerListReq = groupMemberRolerListReq;
            return this;
        }

        public Builder groupMemberRolerListRes(GroupMemberRolerListRes groupMemberRolerListRes) {
            this.groupMemberRolerListRes = groupMemberRolerListRes;
            return this;
        }

        public Builder groupMemberRolerSetReq(GroupMemberRolerSetReq groupMemberRolerSetReq) {
            this.groupMemberRolerSetReq = groupMemberRolerSetReq;
            return this;
        }

        /**
         * Setters for tags 1701 to 1734 follow.
         */
        public Builder reportViolatorReq(ReportViolatorReq reportViolatorReq) {
            this.reportViolatorReq = reportViolatorReq;
            return this;
        }

        public Builder userRecommendRegisterReq(UserRecommendRegisterReq userRecommendRegisterReq) {
            this.userRecommendRegisterReq = userRecommendRegisterReq;
            return this;
        }

        public Builder userRefererListReq(UserRefererListReq userRefererListReq) {
            this.userRefererListReq = userRefererListReq;
            return this;
        }

        public Builder userRefererListRes(UserRefererListRes userRefererListRes) {
            this.userRefererListRes = userRefererListRes;
            return this;
        }

        public Builder webRecommendsReq(WebRecommendsReq webRecommendsReq) {
            this.webRecommendsReq = webRecommendsReq;
            return this;
        }

        public Builder webRecommendsRes(WebRecommendsRes webRecommendsRes) {
            this.webRecommendsRes = webRecommendsRes;
            return this;
        }

        public Builder webYYIconOnReq(WebYYIconOnReq webYYIconOnReq) {
            this.webYYIconOnReq = webYYIconOnReq;
            return this;
        }

        public Builder webRankingReq(WebRankingReq webRankingReq) {
            this.webRankingReq = webRankingReq;
            return this;
        }

        public Builder webRankingRes(WebRankingRes webRankingRes) {
            this.webRankingRes = webRankingRes;
            return this;
        }

        public Builder chrisLotHitListReq(ChrisLotHitListReq chrisLotHitListReq) {
            this.chrisLotHitListReq = chrisLotHitListReq;
            return this;
        }

        public Builder chrisLotHitListRes(ChrisLotHitListRes chrisLotHitListRes) {
            this.chrisLotHitListRes = chrisLotHitListRes;
            return this;
        }

        public Builder webReportReq(WebReportReq webReportReq) {
            this.webReportReq = webReportReq;
            return this;
        }

        /**
         * Setters for tags 2140 to 2148 follow.
         */
        public Builder userDiamondBuyReq(UserDiamondBuyReq userDiamondBuyReq) {
            this.userDiamondBuyReq = userDiamondBuyReq;
            return this;
        }

        public Builder userDiamondBuyRes(UserDiamondBuyRes userDiamondBuyRes) {
            this.userDiamondBuyRes = userDiamondBuyRes;
            return this;
        }

        public Builder userDiamondBuyFeedbackReq(UserDiamondBuyFeedbackReq userDiamondBuyFeedbackReq) {
            this.userDiamondBuyFeedbackReq = userDiamondBuyFeedbackReq;
            return this;
        }

        public Builder userDiamondBuyFeedbackRes(UserDiamondBuyFeedbackRes userDiamondBuyFeedbackRes) {
            this.userDiamondBuyFeedbackRes = userDiamondBuyFeedbackRes;
            return this;
        }

        public Builder userDiamondHistoryReq(UserDiamondHistoryReq userDiamondHistoryReq) {
            this.userDiamondHistoryReq = userDiamondHistoryReq;
            return this;
        }

        public Builder userDiamondHistoryRes(UserDiamondHistoryRes userDiamondHistoryRes) {
            this.userDiamondHistoryRes = userDiamondHistoryRes;
            return this;
        }

        public Builder userDiamondPayGateCallbackReq(UserDiamondPayGateCallbackReq userDiamondPayGateCallbackReq) {
            this.userDiamondPayGateCallbackReq = userDiamondPayGateCallbackReq;
            return this;
        }

        public Builder userDiamondPayMethodReq(UserDiamondPayMethodReq userDiamondPayMethodReq) {
            this.userDiamondPayMethodReq = userDiamondPayMethodReq;
            return this;
        }

        public Builder userDiamondPayMethodRes(UserDiamondPayMethodRes userDiamondPayMethodRes) {
            this.userDiamondPayMethodRes = userDiamondPayMethodRes;
            return this;
        }

        /**
         * Setters for tags 2159 to 2188 follow.
         */
        public Builder groupMembersStatReq(GroupMembersStatReq groupMembersStatReq) {
            this.groupMembersStatReq = groupMembersStatReq;
            return this;
        }

        public Builder groupMembersStatRes(GroupMembersStatRes groupMembersStatRes) {
            this.groupMembersStatRes = groupMembersStatRes;
            return this;
        }

        public Builder userCoinStatReq(UserCoinStatReq userCoinStatReq) {
            this.userCoinStatReq = userCoinStatReq;
            return this;
        }

        public Builder userCoinStatRes(UserCoinStatRes userCoinStatRes) {
            this.userCoinStatRes = userCoinStatRes;
            return this;
        }

        public Builder userAllStatReq(UserAllStatReq userAllStatReq) {
            this.userAllStatReq = userAllStatReq;
            return this;
        }

        public Builder userAllStatRes(UserAllStatRes userAllStatRes) {
            this.userAllStatRes = userAllStatRes;
            return this;
        }

        public Builder userNewStatReq(UserNewStatReq userNewStatReq) {
            this.userNewStatReq = userNewStatReq;
            return this;
        }

        public Builder userNewStatRes(UserNewStatRes userNewStatRes) {
            this.userNewStatRes = userNewStatRes;
            return this;
        }

        public Builder userLoginStatReq(UserLoginStatReq userLoginStatReq) {
            this.userLoginStatReq = userLoginStatReq;
            return this;
        }

        public Builder userLoginStatRes(UserLoginStatRes userLoginStatRes) {
            this.userLoginStatRes = userLoginStatRes;
            return this;
        }

        public Builder userLevelStatReq(UserLevelStatReq userLevelStatReq) {
            this.userLevelStatReq = userLevelStatReq;
            return this;
        }

        public Builder userLevelStatRes(UserLevelStatRes userLevelStatRes) {
            this.userLevelStatRes = userLevelStatRes;
            return this;
        }

        public Builder userTradeNumReq(UserTradeNumReq userTradeNumReq) {
            this.userTradeNumReq = userTradeNumReq;
            return this;
        }

        public Builder userTradeNumRes(UserTradeNumRes userTradeNumRes) {
            this.userTradeNumRes = userTradeNumRes;
            return this;
        }

        public Builder userPaymentReq(UserPaymentReq userPaymentReq) {
            this.userPaymentReq = userPaymentReq;
            return this;
        }

        public Builder userPaymentRes(UserPaymentRes userPaymentRes) {
            this.userPaymentRes = userPaymentRes;
            return this;
        }

        public Builder creamFamilyReq(CreamFamilyReq creamFamilyReq) {
            this.creamFamilyReq = creamFamilyReq;
            return this;
        }

        public Builder creamFamilyRes(CreamFamilyRes creamFamilyRes) {
            this.creamFamilyRes = creamFamilyRes;
            return this;
        }

        public Builder userTaskCompleteStatReq(UserTaskCompleteStatReq userTaskCompleteStatReq) {
            this.userTaskCompleteStatReq = userTaskCompleteStatReq;
            return this;
        }

        public Builder userTaskCompleteStatRes(UserTaskCompleteStatRes userTaskCompleteStatRes) {
            this.userTaskCompleteStatRes = userTaskCompleteStatRes;
            return this;
        }

        public Builder topCharmReq(TopCharmReq topCharmReq) {
            this.topCharmReq = topCharmReq;
            return this;
        }

        public Builder topCharmRes(TopCharmRes topCharmRes) {
            this.topCharmRes = topCharmRes;
            return this;
        }

        /**
         * Setters for the config block from tag 2190 up to 2253 follow, with the invitation pair
         * placed after them.
         */
        public Builder configJsonReq(ConfigJsonReq configJsonReq) {
            this.configJsonReq = configJsonReq;
            return this;
        }

        public Builder configJsonRes(ConfigJsonRes configJsonRes) {
            this.configJsonRes = configJsonRes;
            return this;
        }

        public Builder configJsonListReq(ConfigJsonListReq configJsonListReq) {
            this.configJsonListReq = configJsonListReq;
            return this;
        }

        public Builder configJsonListRes(ConfigJsonListRes configJsonListRes) {
            this.configJsonListRes = configJsonListRes;
            return this;
        }

        public Builder configJsonModifyReq(ConfigJsonModifyReq configJsonModifyReq) {
            this.configJsonModifyReq = configJsonModifyReq;
            return this;
        }

        public Builder androidMoreUpdateReq(AndroidMoreUpdateReq androidMoreUpdateReq) {
            this.androidMoreUpdateReq = androidMoreUpdateReq;
            return this;
        }

        public Builder androidMoreUpdateRes(AndroidMoreUpdateRes androidMoreUpdateRes) {
            this.androidMoreUpdateRes = androidMoreUpdateRes;
            return this;
        }

        public Builder androidMoreUpdateModifyReq(AndroidMoreUpdateModifyReq androidMoreUpdateModifyReq) {
            this.androidMoreUpdateModifyReq = androidMoreUpdateModifyReq;
            return this;
        }

        public Builder configJsonActListReq(ConfigJsonActListReq configJsonActListReq) {
            this.configJsonActListReq = configJsonActListReq;
            return this;
        }

        public Builder configJsonActListRes(ConfigJsonActListRes configJsonActListRes) {
            this.configJsonActListRes = configJsonActListRes;
            return this;
        }

        public Builder configJsonActModifyReq(ConfigJsonActModifyReq configJsonActModifyReq) {
            this.configJsonActModifyReq = configJsonActModifyReq;
            return this;
        }

        public Builder adListReq(AdListReq adListReq) {
            this.adListReq = adListReq;
            return this;
        }

        public Builder adListRes(AdListRes adListRes) {
            this.adListRes = adListRes;
            return this;
        }

        public Builder adModifyReq(AdModifyReq adModifyReq) {
            this.adModifyReq = adModifyReq;
            return this;
        }

        public Builder adRemoveReq(AdRemoveReq adRemoveReq) {
            this.adRemoveReq = adRemoveReq;
            return this;
        }

        public Builder actStarFormReq(ActStarFormReq actStarFormReq) {
            this.actStarFormReq = actStarFormReq;
            return this;
        }

        public Builder configJsonActStarReq(ConfigJsonActStarReq configJsonActStarReq) {
            this.configJsonActStarReq = configJsonActStarReq;
            return this;
        }

        public Builder configJsonActRes(ConfigJsonActRes configJsonActRes) {
            this.configJsonActRes = configJsonActRes;
            return this;
        }

        public Builder msgReadRevisionSetReq(MsgReadRevisionSetReq msgReadRevisionSetReq) {
            this.msgReadRevisionSetReq = msgReadRevisionSetReq;
            return this;
        }

        public Builder msgReadRevisionGetReq(MsgReadRevisionGetReq msgReadRevisionGetReq) {
            this.msgReadRevisionGetReq = msgReadRevisionGetReq;
            return this;
        }

        public Builder msgReadRevisionGetRes(MsgReadRevisionGetRes msgReadRevisionGetRes) {
            this.msgReadRevisionGetRes = msgReadRevisionGetRes;
            return this;
        }

        public Builder userSettingSetReq(UserSettingSetReq userSettingSetReq) {
            this.userSettingSetReq = userSettingSetReq;
            return this;
        }

        public Builder userSettingGetReq(UserSettingGetReq userSettingGetReq) {
            this.userSettingGetReq = userSettingGetReq;
            return this;
        }

        public Builder userSettingGetRes(UserSettingGetRes userSettingGetRes) {
            this.userSettingGetRes = userSettingGetRes;
            return this;
        }

        public Builder actMsgListReq(ActMsgListReq actMsgListReq) {
            this.actMsgListReq = actMsgListReq;
            return this;
        }

        public Builder actMsgListRes(ActMsgListRes actMsgListRes) {
            this.actMsgListRes = actMsgListRes;
            return this;
        }

        public Builder actMsgModifyReq(ActMsgModifyReq actMsgModifyReq) {
            this.actMsgModifyReq = actMsgModifyReq;
            return this;
        }

        public Builder actRegMemberAddReq(ActRegMemberAddReq actRegMemberAddReq) {
            this.actRegMemberAddReq = actRegMemberAddReq;
            return this;
        }

        public Builder actRegMemberModifyReq(ActRegMemberModifyReq actRegMemberModifyReq) {
            this.actRegMemberModifyReq = actRegMemberModifyReq;
            return this;
        }

        public Builder actRegMemberStateReq(ActRegMemberStateReq actRegMemberStateReq) {
            this.actRegMemberStateReq = actRegMemberStateReq;
            return this;
        }

        public Builder actRegMemberStateRes(ActRegMemberStateRes actRegMemberStateRes) {
            this.actRegMemberStateRes = actRegMemberStateRes;
            return this;
        }

        public Builder actRegMemberListReq(ActRegMemberListReq actRegMemberListReq) {
            this.actRegMemberListReq = actRegMemberListReq;
            return this;
        }

        public Builder actRegMemberListRes(ActRegMemberListRes actRegMemberListRes) {
            this.actRegMemberListRes = actRegMemberListRes;
            return this;
        }

        public Builder coinAwardRecordReq(CoinAwardRecordReq coinAwardRecordReq) {
            this.coinAwardRecordReq = coinAwardRecordReq;
            return this;
        }

        public Builder coinAwardRecordRes(CoinAwardRecordRes coinAwardRecordRes) {
            this.coinAwardRecordRes = coinAwardRecordRes;
            return this;
        }

        public Builder yYBabyPushListReq(YYBabyPushListReq yYBabyPushListReq) {
            this.yYBabyPushListReq = yYBabyPushListReq;
            return this;
        }

        public Builder yYBabyPushListRes(YYBabyPushListRes yYBabyPushListRes) {
            this.yYBabyPushListRes = yYBabyPushListRes;
            return this;
        }

        public Builder coreUserListReq(CoreUserListReq coreUserListReq) {
            this.coreUserListReq = coreUserListReq;
            return this;
        }

        public Builder coreUserListRes(CoreUserListRes coreUserListRes) {
            this.coreUserListRes = coreUserListRes;
            return this;
        }

        /**
         * Setters for tags 2600 and 2601, placed after the tag 2253 pair as elsewhere in the
         * Builder.
         */
        public Builder invitationReq(InvitationReq invitationReq) {
            this.invitationReq = invitationReq;
            return this;
        }

        public Builder invitationRes(InvitationRes invitationRes) {
            this.invitationRes = invitationRes;
            return this;
        }

        /**
         * Setters for tags 3102 to 3111 follow.
         */
        public Builder yyMarryCheckReq(YYMarryCheckReq yyMarryCheckReq) {
            this.yyMarryCheckReq = yyMarryCheckReq;
            return this;
        }

        public Builder yyMarryCheckRes(YYMarryCheckRes yyMarryCheckRes) {
            this.yyMarryCheckRes = yyMarryCheckRes;
            return this;
        }

        public Builder actRecvDynamicReq(ActRecvDynamicReq actRecvDynamicReq) {
            this.actRecvDynamicReq = actRecvDynamicReq;
            return this;
        }

        public Builder actRecvDynamicRes(ActRecvDynamicRes actRecvDynamicRes) {
            this.actRecvDynamicRes = actRecvDynamicRes;
            return this;
        }

        /**
         * Setters for tags 4001 to 4013 follow.
         */
        public Builder marryPeerSelectReq(MarryPeerSelectReq marryPeerSelectReq) {
            this.marryPeerSelectReq = marryPeerSelectReq;
            return this;
        }

        public Builder marryPeerSelectRes(MarryPeerSelectRes marryPeerSelectRes) {
            this.marryPeerSelectRes = marryPeerSelectRes;
            return this;
        }

        public Builder marryPeerReq(MarryPeerReq marryPeerReq) {
            this.marryPeerReq = marryPeerReq;
            return this;
        }

        public Builder marryPeerRes(MarryPeerRes marryPeerRes) {
            this.marryPeerRes = marryPeerRes;
            return this;
        }

        public Builder marryApplyListReq(MarryApplyListReq marryApplyListReq) {
            this.marryApplyListReq = marryApplyListReq;
            return this;
        }

        public Builder marryApplyListRes(MarryApplyListRes marryApplyListRes) {
            this.marryApplyListRes = marryApplyListRes;
            return this;
        }

        public Builder marryInfoReq(MarryInfoReq marryInfoReq) {
            this.marryInfoReq = marryInfoReq;
            return this;
        }

        public Builder marryInfoRes(MarryInfoRes marryInfoRes) {
            this.marryInfoRes = marryInfoRes;
            return this;
        }

        public Builder marryPairListReq(MarryPairListReq marryPairListReq) {
            this.marryPairListReq = marryPairListReq;
            return this;
        }

        public Builder marryPairListRes(MarryPairListRes marryPairListRes) {
            this.marryPairListRes = marryPairListRes;
            return this;
        }

        public Builder marryContribListReq(MarryContribListReq marryContribListReq) {
            this.marryContribListReq = marryContribListReq;
            return this;
        }

        public Builder marryContribListRes(MarryContribListRes marryContribListRes) {
            this.marryContribListRes = marryContribListRes;
            return this;
        }

        public Builder marryTimeSetReq(MarryTimeSetReq marryTimeSetReq) {
            this.marryTimeSetReq = marryTimeSetReq;
            return this;
        }

        /**
         * Setters for tags 4020 to 4033, all with capitalized red packet names, follow.
         */
        public Builder RedPacketAddReq(RedPacketAddReq RedPacketAddReq) {
            this.RedPacketAddReq = RedPacketAddReq;
            return this;
        }

        public Builder RedPacketTakeReq(RedPacketTakeReq RedPacketTakeReq) {
            this.RedPacketTakeReq = RedPacketTakeReq;
            return this;
        }

        public Builder RedPacketTakeRes(RedPacketTakeRes RedPacketTakeRes) {
            this.RedPacketTakeRes = RedPacketTakeRes;
            return this;
        }

        public Builder RedPacketRankListReq(RedPacketRankListReq RedPacketRankListReq) {
            this.RedPacketRankListReq = RedPacketRankListReq;
            return this;
        }

        public Builder RedPacketRankListRes(RedPacketRankListRes RedPacketRankListRes) {
            this.RedPacketRankListRes = RedPacketRankListRes;
            return this;
        }

        public Builder userRedPacketStatReq(UserRedPacketStatReq userRedPacketStatReq) {
            this.userRedPacketStatReq = userRedPacketStatReq;
            return this;
        }

        public Builder userRedPacketStatRes(UserRedPacketStatRes userRedPacketStatRes) {
            this.userRedPacketStatRes = userRedPacketStatRes;
            return this;
        }

        public Builder showRedPacketListReq(ShowRedPacketListReq showRedPacketListReq) {
            this.showRedPacketListReq = showRedPacketListReq;
            return this;
        }

        public Builder showRedPacketListRes(ShowRedPacketListRes showRedPacketListRes) {
            this.showRedPacketListRes = showRedPacketListRes;
            return this;
        }

        public Builder blessGiftListReq(BlessGiftListReq blessGiftListReq) {
            this.blessGiftListReq = blessGiftListReq;
            return this;
        }

        public Builder blessGiftListRes(BlessGiftListRes blessGiftListRes) {
            this.blessGiftListRes = blessGiftListRes;
            return this;
        }

        public Builder blessGiftExchangeReq(BlessGiftExchangeReq blessGiftExchangeReq) {
            this.blessGiftExchangeReq = blessGiftExchangeReq;
            return this;
        }

        public Builder blessGiftExchangeRes(BlessGiftExchangeRes blessGiftExchangeRes) {
            this.blessGiftExchangeRes = blessGiftExchangeRes;
            return this;
        }

        /**
         * Setters for tags 4100 and 4101 follow.
         */
        public Builder auspiceRoleOpReq(AuspiceRoleOpReq auspiceRoleOpReq) {
            this.auspiceRoleOpReq = auspiceRoleOpReq;
            return this;
        }

        public Builder auspiceRoleOpRes(AuspiceRoleOpRes auspiceRoleOpRes) {
            this.auspiceRoleOpRes = auspiceRoleOpRes;
            return this;
        }

        /**
         * Sets tag 4462. Its request counterpart, loveProgressReq, has its own setter further
         * down.
         */
        public Builder LoveProgressRes(LoveProgressRes LoveProgressRes) {
            this.LoveProgressRes = LoveProgressRes;
            return this;
        }

        /**
         * Setters for the block starting at tag 5000 follow.
         */
        public Builder coreUserModifyReq(CoreUserModifyReq coreUserModifyReq) {
            this.coreUserModifyReq = coreUserModifyReq;
            return this;
        }

        public Builder giftListReq(GiftListReq giftListReq) {
            this.giftListReq = giftListReq;
            return this;
        }

        public Builder giftListRes(GiftListRes giftListRes) {
            this.giftListRes = giftListRes;
            return this;
        }

        public Builder giftAddReq(GiftAddReq giftAddReq) {
            this.giftAddReq = giftAddReq;
            return this;
        }

        public Builder giftDonateReq(GiftDonateReq giftDonateReq) {
            this.giftDonateReq = giftDonateReq;
            return this;
        }

        public Builder userGiftListReq(UserGiftListReq userGiftListReq) {
            this.userGiftListReq = userGiftListReq;
            return this;
        }

        public Builder userGiftListRes(UserGiftListRes userGiftListRes) {
            this.userGiftListRes = userGiftListRes;
            return this;
        }

        public Builder giftInfo(GiftInfo giftInfo) {
            this.giftInfo = giftInfo;
            return this;
        }

        /**
         * Setters for tags 5008 to 5014 follow.
         */
        public Builder productListReq(ProductListReq productListReq) {
            this.productListReq = productListReq;
            return this;
        }

        public Builder productListRes(ProductListRes productListRes) {
            this.productListRes = productListRes;
            return this;
        }

        public Builder productOpReq(ProductOpReq productOpReq) {
            this.productOpReq = productOpReq;
            return this;
        }

        public Builder productBuyReq(ProductBuyReq productBuyReq) {
            this.productBuyReq = productBuyReq;
            return this;
        }

        public Builder productInfo(ProductInfo productInfo) {
            this.productInfo = productInfo;
            return this;
        }

        public Builder userProductListReq(UserProductListReq userProductListReq) {
            this.userProductListReq = userProductListReq;
            return this;
        }

        public Builder userProductListRes(UserProductListRes userProductListRes) {
            this.userProductListRes = userProductListRes;
            return this;
        }

        /**
         * Setters for tags 5015 to 5021 follow.
         */
        public Builder userMoneyStatReq(UserMoneyStatReq userMoneyStatReq) {
            this.userMoneyStatReq = userMoneyStatReq;
            return this;
        }

        public Builder userMoneyStatRes(UserMoneyStatRes userMoneyStatRes) {
            this.userMoneyStatRes = userMoneyStatRes;
            return this;
        }

        public Builder userBankInfoOpReq(UserBankInfoOpReq userBankInfoOpReq) {
            this.userBankInfoOpReq = userBankInfoOpReq;
            return this;
        }

        public Builder userBankInfoOpRes(UserBankInfoOpRes userBankInfoOpRes) {
            this.userBankInfoOpRes = userBankInfoOpRes;
            return this;
        }

        public Builder userWithdrawReq(UserWithdrawReq userWithdrawReq) {
            this.userWithdrawReq = userWithdrawReq;
            return this;
        }

        public Builder bankListReq(BankListReq bankListReq) {
            this.bankListReq = bankListReq;
            return this;
        }

        public Builder bankListRes(BankListRes bankListRes) {
            this.bankListRes = bankListRes;
            return this;
        }

        /**
         * Setters for tags 5022 to 5033 follow.
         */
        public Builder shopCoinListReq(ShopCoinListReq shopCoinListReq) {
            this.shopCoinListReq = shopCoinListReq;
            return this;
        }

        public Builder shopCoinListRes(ShopCoinListRes shopCoinListRes) {
            this.shopCoinListRes = shopCoinListRes;
            return this;
        }

        public Builder appStateCheckReq(AppStateCheckReq appStateCheckReq) {
            this.appStateCheckReq = appStateCheckReq;
            return this;
        }

        public Builder appStateCheckRes(AppStateCheckRes appStateCheckRes) {
            this.appStateCheckRes = appStateCheckRes;
            return this;
        }

        public Builder autoTaskUserListReq(AutoTaskUserListReq autoTaskUserListReq) {
            this.autoTaskUserListReq = autoTaskUserListReq;
            return this;
        }

        public Builder autoTaskUserListRes(AutoTaskUserListRes autoTaskUserListRes) {
            this.autoTaskUserListRes = autoTaskUserListRes;
            return this;
        }

        public Builder userShowShareReq(UserShowShareReq userShowShareReq) {
            this.userShowShareReq = userShowShareReq;
            return this;
        }

        public Builder appStateUpdateReq(AppStateUpdateReq appStateUpdateReq) {
            this.appStateUpdateReq = appStateUpdateReq;
            return this;
        }

        public Builder appActConfigReq(AppActConfigReq appActConfigReq) {
            this.appActConfigReq = appActConfigReq;
            return this;
        }

        public Builder appActConfigRes(AppActConfigRes appActConfigRes) {
            this.appActConfigRes = appActConfigRes;
            return this;
        }

        public Builder appProtoVersionUpdateReq(AppProtoVersionUpdateReq appProtoVersionUpdateReq) {
            this.appProtoVersionUpdateReq = appProtoVersionUpdateReq;
            return this;
        }

        public Builder appProtoVersionUpdateRes(AppProtoVersionUpdateRes appProtoVersionUpdateRes) {
            this.appProtoVersionUpdateRes = appProtoVersionUpdateRes;
            return this;
        }

        /**
         * Setters for tags 5034 to 5044 follow.
         */
        public Builder familyGroupSetReq(FamilyGroupSetReq familyGroupSetReq) {
            this.familyGroupSetReq = familyGroupSetReq;
            return this;
        }

        public Builder familyStatReq(FamilyStatReq familyStatReq) {
            this.familyStatReq = familyStatReq;
            return this;
        }

        public Builder familyStatRes(FamilyStatRes familyStatRes) {
            this.familyStatRes = familyStatRes;
            return this;
        }

        public Builder userDataAdjustReq(UserDataAdjustReq userDataAdjustReq) {
            this.userDataAdjustReq = userDataAdjustReq;
            return this;
        }

        public Builder pCGiftNotifyReq(PCGiftNotifyReq pCGiftNotifyReq) {
            this.pCGiftNotifyReq = pCGiftNotifyReq;
            return this;
        }

        public Builder configDataReq(ConfigDataReq configDataReq) {
            this.configDataReq = configDataReq;
            return this;
        }

        public Builder configDataRes(ConfigDataRes configDataRes) {
            this.configDataRes = configDataRes;
            return this;
        }

        public Builder dailyTaskStatReq(DailyTaskStatReq dailyTaskStatReq) {
            this.dailyTaskStatReq = dailyTaskStatReq;
            return this;
        }

        public Builder dailyTaskStatRes(DailyTaskStatRes dailyTaskStatRes) {
            this.dailyTaskStatRes = dailyTaskStatRes;
            return this;
        }

        public Builder babyDataStatReq(BabyDataStatReq babyDataStatReq) {
            this.babyDataStatReq = babyDataStatReq;
            return this;
        }

        public Builder babyDataStatRes(BabyDataStatRes babyDataStatRes) {
            this.babyDataStatRes = babyDataStatRes;
            return this;
        }

        /**
         * Setters for tags 5045 to 5052 follow.
         */
        public Builder yyGiftTakeReq(YYGiftTakeReq yyGiftTakeReq) {
            this.yyGiftTakeReq = yyGiftTakeReq;
            return this;
        }

        public Builder yyGiftTakeRes(YYGiftTakeRes yyGiftTakeRes) {
            this.yyGiftTakeRes = yyGiftTakeRes;
            return this;
        }

        public Builder yyGiftListReq(YYGiftListReq yyGiftListReq) {
            this.yyGiftListReq = yyGiftListReq;
            return this;
        }

        public Builder yyGiftListRes(YYGiftListRes yyGiftListRes) {
            this.yyGiftListRes = yyGiftListRes;
            return this;
        }

        public Builder yyGiftStatReq(YYGiftStatReq yyGiftStatReq) {
            this.yyGiftStatReq = yyGiftStatReq;
            return this;
        }

        public Builder yyGiftStatRes(YYGiftStatRes yyGiftStatRes) {
            this.yyGiftStatRes = yyGiftStatRes;
            return this;
        }

        public Builder yyGameFestivalTakeReq(YYGameFestivalTakeReq yyGameFestivalTakeReq) {
            this.yyGameFestivalTakeReq = yyGameFestivalTakeReq;
            return this;
        }

        public Builder yyGameFestivalTakeRes(YYGameFestivalTakeRes yyGameFestivalTakeRes) {
            this.yyGameFestivalTakeRes = yyGameFestivalTakeRes;
            return this;
        }

        /**
         * Setters for tags 5053 to 5056 follow.
         */
        public Builder userForbidListReq(UserForbidListReq userForbidListReq) {
            this.userForbidListReq = userForbidListReq;
            return this;
        }

        public Builder userForbidListRes(UserForbidListRes userForbidListRes) {
            this.userForbidListRes = userForbidListRes;
            return this;
        }

        public Builder pageDataExchangeReq(PageDataExchangeReq pageDataExchangeReq) {
            this.pageDataExchangeReq = pageDataExchangeReq;
            return this;
        }

        public Builder pageDataExchangeRes(PageDataExchangeRes pageDataExchangeRes) {
            this.pageDataExchangeRes = pageDataExchangeRes;
            return this;
        }

        /**
         * Setters for tags 5057 to 5063 follow.
         */
        public Builder auspiceLikeOpReq(AuspiceLikeOpReq auspiceLikeOpReq) {
            this.auspiceLikeOpReq = auspiceLikeOpReq;
            return this;
        }

        public Builder auspiceLikeOpRes(AuspiceLikeOpRes auspiceLikeOpRes) {
            this.auspiceLikeOpRes = auspiceLikeOpRes;
            return this;
        }

        public Builder auspiceCommentAddReq(AuspiceCommentAddReq auspiceCommentAddReq) {
            this.auspiceCommentAddReq = auspiceCommentAddReq;
            return this;
        }

        public Builder auspiceCommentListReq(AuspiceCommentListReq auspiceCommentListReq) {
            this.auspiceCommentListReq = auspiceCommentListReq;
            return this;
        }

        public Builder auspiceCommentListRes(AuspiceCommentListRes auspiceCommentListRes) {
            this.auspiceCommentListRes = auspiceCommentListRes;
            return this;
        }

        public Builder auspiceUserListReq(AuspiceUserListReq auspiceUserListReq) {
            this.auspiceUserListReq = auspiceUserListReq;
            return this;
        }

        public Builder auspiceUserListRes(AuspiceUserListRes auspiceUserListRes) {
            this.auspiceUserListRes = auspiceUserListRes;
            return this;
        }

        /**
         * Setters for tags 5064 to 5070 follow.
         */
        public Builder actLuckyTryReq(ActLuckyTryReq actLuckyTryReq) {
            this.actLuckyTryReq = actLuckyTryReq;
            return this;
        }

        public Builder actLuckyTryRes(ActLuckyTryRes actLuckyTryRes) {
            this.actLuckyTryRes = actLuckyTryRes;
            return this;
        }

        public Builder showGameStartReq(ShowGameStartReq showGameStartReq) {
            this.showGameStartReq = showGameStartReq;
            return this;
        }

        public Builder groupEffect(GroupEffect groupEffect) {
            this.groupEffect = groupEffect;
            return this;
        }

        public Builder groupEffectListReq(GroupEffectListReq groupEffectListReq) {
            this.groupEffectListReq = groupEffectListReq;
            return this;
        }

        public Builder groupEffectListRes(GroupEffectListRes groupEffectListRes) {
            this.groupEffectListRes = groupEffectListRes;
            return this;
        }

        public Builder groupEffectSendReq(GroupEffectSendReq groupEffectSendReq) {
            this.groupEffectSendReq = groupEffectSendReq;
            return this;
        }

        /**
         * Setters for tags 5071 to 5091 follow.
         */
        public Builder loveGameInfoReq(LoveGameInfoReq loveGameInfoReq) {
            this.loveGameInfoReq = loveGameInfoReq;
            return this;
        }

        public Builder loveGameInfoRes(LoveGameInfoRes loveGameInfoRes) {
            this.loveGameInfoRes = loveGameInfoRes;
            return this;
        }

        public Builder loveInterestReq(LoveInterestReq loveInterestReq) {
            this.loveInterestReq = loveInterestReq;
            return this;
        }

        public Builder loveInterestRes(LoveInterestRes loveInterestRes) {
            this.loveInterestRes = loveInterestRes;
            return this;
        }

        public Builder loveMatchReq(LoveMatchReq loveMatchReq) {
            this.loveMatchReq = loveMatchReq;
            return this;
        }

        public Builder loveMatchRes(LoveMatchRes loveMatchRes) {
            this.loveMatchRes = loveMatchRes;
            return this;
        }

        public Builder loveInviteListReq(LoveInviteListReq loveInviteListReq) {
            this.loveInviteListReq = loveInviteListReq;
            return this;
        }

        public Builder loveInviteListRes(LoveInviteListRes loveInviteListRes) {
            this.loveInviteListRes = loveInviteListRes;
            return this;
        }

        public Builder loveInviteReplyReq(LoveInviteReplyReq loveInviteReplyReq) {
            this.loveInviteReplyReq = loveInviteReplyReq;
            return this;
        }

        public Builder loveInviteReplyRes(LoveInviteReplyRes loveInviteReplyRes) {
            this.loveInviteReplyRes = loveInviteReplyRes;
            return this;
        }

        /**
         * Sets tag 5081. The matching response field is set by LoveProgressRes, tag 4462.
         */
        public Builder loveProgressReq(LoveProgressReq loveProgressReq) {
            this.loveProgressReq = loveProgressReq;
            return this;
        }

        public Builder loveRankReq(LoveRankReq loveRankReq) {
            this.loveRankReq = loveRankReq;
            return this;
        }

        public Builder loveRankRes(LoveRankRes loveRankRes) {
            this.loveRankRes = loveRankRes;
            return this;
        }

        public Builder lovePassLvReq(LovePassLvReq lovePassLvReq) {
            this.lovePassLvReq = lovePassLvReq;
            return this;
        }

        public Builder lovePassLvRes(LovePassLvRes lovePassLvRes) {
            this.lovePassLvRes = lovePassLvRes;
            return this;
        }

        public Builder loveInviteReq(LoveInviteReq loveInviteReq) {
            this.loveInviteReq = loveInviteReq;
            return this;
        }

        public Builder loveInviteRes(LoveInviteRes loveInviteRes) {
            this.loveInviteRes = loveInviteRes;
            return this;
        }

        public Builder lovePraiseReq(LovePraiseReq lovePraiseReq) {
            this.lovePraiseReq = lovePraiseReq;
            return this;
        }

        public Builder lovePraiseRes(LovePraiseRes lovePraiseRes) {
            this.lovePraiseRes = lovePraiseRes;
            return this;
        }

        public Builder loveSoundReq(LoveSoundReq loveSoundReq) {
            this.loveSoundReq = loveSoundReq;
            return this;
        }

        public Builder loveSoundRes(LoveSoundRes loveSoundRes) {
            this.loveSoundRes = loveSoundRes;
            return this;
        }

        /**
         * Setters for tags 5092 to 5103 follow.
         */
        public Builder midAutumnFamilyRankReq(MidAutumnFamilyRankReq midAutumnFamilyRankReq) {
            this.midAutumnFamilyRankReq = midAutumnFamilyRankReq;
            return this;
        }

        public Builder midAutumnFamilyRankRes(MidAutumnFamilyRankRes midAutumnFamilyRankRes) {
            this.midAutumnFamilyRankRes = midAutumnFamilyRankRes;
            return this;
        }

        public Builder midAutumnEggNumReq(MidAutumnEggNumReq midAutumnEggNumReq) {
            this.midAutumnEggNumReq = midAutumnEggNumReq;
            return this;
        }

        public Builder midAutumnEggNumRes(MidAutumnEggNumRes midAutumnEggNumRes) {
            this.midAutumnEggNumRes = midAutumnEggNumRes;
            return this;
        }

        public Builder actSubmitReq(ActSubmitReq actSubmitReq) {
            this.actSubmitReq = actSubmitReq;
            return this;
        }

        public Builder actSubmitRes(ActSubmitRes actSubmitRes) {
            this.actSubmitRes = actSubmitRes;
            return this;
        }

        public Builder actMySubmitReq(ActMySubmitReq actMySubmitReq) {
            this.actMySubmitReq = actMySubmitReq;
            return this;
        }

        public Builder actMySubmitRes(ActMySubmitRes actMySubmitRes) {
            this.actMySubmitRes = actMySubmitRes;
            return this;
        }

        public Builder actSubmitSeeReq(ActSubmitSeeReq actSubmitSeeReq) {
            this.actSubmitSeeReq = actSubmitSeeReq;
            return this;
        }

        public Builder actSubmitSeeRes(ActSubmitSeeRes actSubmitSeeRes) {
            this.actSubmitSeeRes = actSubmitSeeRes;
            return this;
        }

        public Builder midAutumnAwardReq(MidAutumnAwardReq midAutumnAwardReq) {
            this.midAutumnAwardReq = midAutumnAwardReq;
            return this;
        }

        public Builder midAutumnAwardRes(MidAutumnAwardRes midAutumnAwardRes) {
            this.midAutumnAwardRes = midAutumnAwardRes;
            return this;
        }

        /**
         * Setters for tags 5104 to 5113 follow.
         */
        public Builder nationalDaySceneReq(NationalDaySceneReq nationalDaySceneReq) {
            this.nationalDaySceneReq = nationalDaySceneReq;
            return this;
        }

        public Builder nationalDaySceneRes(NationalDaySceneRes nationalDaySceneRes) {
            this.nationalDaySceneRes = nationalDaySceneRes;
            return this;
        }

        public Builder nationalDayAuctionReq(NationalDayAuctionReq nationalDayAuctionReq) {
            this.nationalDayAuctionReq = nationalDayAuctionReq;
            return this;
        }

        public Builder nationalDayAuctionRes(NationalDayAuctionRes nationalDayAuctionRes) {
            this.nationalDayAuctionRes = nationalDayAuctionRes;
            return this;
        }

        public Builder nationalDaySignReq(NationalDaySignReq nationalDaySignReq) {
            this.nationalDaySignReq = nationalDaySignReq;
            return this;
        }

        public Builder nationalDaySignRes(NationalDaySignRes nationalDaySignRes) {
            this.nationalDaySignRes = nationalDaySignRes;
            return this;
        }

        public Builder nationalDayConfigReq(NationalDayConfigReq nationalDayConfigReq) {
            this.nationalDayConfigReq = nationalDayConfigReq;
            return this;
        }

        public Builder nationalDayConfigRes(NationalDayConfigRes nationalDayConfigRes) {
            this.nationalDayConfigRes = nationalDayConfigRes;
            return this;
        }

        public Builder nationalDayAwardNumReq(NationalDayAwardNumReq nationalDayAwardNumReq) {
            this.nationalDayAwardNumReq = nationalDayAwardNumReq;
            return this;
        }

        public Builder nationalDayAwardNumRes(NationalDayAwardNumRes nationalDayAwardNumRes) {
            this.nationalDayAwardNumRes = nationalDayAwardNumRes;
            return this;
        }

        /**
         * Setters for the last two tags, 5114 and 5115.
         */
        public Builder actAwardsReq(ActAwardsReq actAwardsReq) {
            this.actAwardsReq = actAwardsReq;
            return this;
        }

        public Builder actAwardsRes(ActAwardsRes actAwardsRes) {
            this.actAwardsRes = actAwardsRes;
            return this;
        }

        /**
         * Hands this builder to the private constructor. No field is required and nothing is
         * validated, so an empty builder yields a body with every field null. The builder remains
         * usable after the call.
         */
        @Override
        public ProtoBody build() {
            return new ProtoBody(this);
        }
    }
}
