package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Each field is identified on the wire by its tag, not by its Java name or its place in this file.
 * Renaming a field is harmless to encoded data. Renumbering or reusing a tag makes a peer built
 * against the old numbering decode the bytes into the wrong field, so a new field needs a tag
 * never used before. Fields are final and cannot be reassigned after construction; to change one,
 * build a new message.
 */
public final class ProtoBody extends Message {

  /**推送*/
  @ProtoField(tag = 1)
  public final MsgPush msgPush;

  /**
   * Every field here is optional. A null reference means the field was absent from the encoded
   * body, and a null field is not written when encoding. Readers must check for null, and any
   * number of these fields may be set in one body at once.
   */
  @ProtoField(tag = 2)
  public final ForceLogoutPush forceLogoutPush;

  //客户端远程地址
  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String remoteAddr;

  /**
   * The field is declared UINT32 but held in a Java Integer. A wire value above 2147483647
   * therefore comes back negative: 4294967295, for example, reads as -1. Widen it with
   * Integer.toUnsignedLong before comparing or doing arithmetic, or version checks will order such
   * values wrongly.
   */
  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer clientVersion;

  @ProtoField(tag = 5)
  public final UserHeartBeat userHeartBeat;

  /**
   * STRING fields are encoded as UTF-8 on the wire, so the byte length can exceed the Java string
   * length. One Chinese character, for example, takes three bytes.
   */
  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String iosPushMsg;

  /**
   * Tags are not contiguous: 6, 7, 9 and 11 are skipped below tag 14, and larger gaps follow. Do
   * not treat a gap as free to take, because a peer may already send something under that number.
   */
  @ProtoField(tag = 10)
  public final Result result;

  @ProtoField(tag = 12)
  public final GroupIncrement groupIncrement;

  @ProtoField(tag = 13)
  public final GroupManagerMsg groupManagerMsg;

  @ProtoField(tag = 14)
  public final GroupMemberIncrement groupMemberIncrement;

  //第三方绑定
  @ProtoField(tag = 30)
  public final AccountBindReq accountBindReq;
  /**
   * Request and response pairs use consecutive tags: 30/31, 100/101, 200/201, 220/221, 303/304 and
   * 306/307. Keep a new pair adjacent the same way so the numbering stays readable.
   */
  @ProtoField(tag = 31)
  public final AccountBindRes accountBindRes;

  // 密钥交换
  @ProtoField(tag = 100)
  public final KeyExchangeReq keyExchangeReq;
  @ProtoField(tag = 101)
  public final KeyExchangeRes keyExchangeRes;

  //用戶登录
  @ProtoField(tag = 200)
  public final UserLoginReq userLoginReq;
  @ProtoField(tag = 201)
  public final UserLoginRes userLoginRes;
  @ProtoField(tag = 202)
  public final UserLogoutReq userLogoutReq;
  @ProtoField(tag = 203)
  public final UserWebLoginReq userWebLoginReq;

  //网页端扫码登录
  @ProtoField(tag = 205)
  public final WebQRCodeScanReq webQRCodeScanReq;

  /**
   * The field has the same name as its type. In this class a bare WebTokenVerifyReq in an
   * expression resolves to the field, not the type. Qualify the type as protocol.WebTokenVerifyReq
   * when one of its static members is meant.
   */
  @ProtoField(tag = 207)
  public final WebTokenVerifyReq WebTokenVerifyReq;


  @ProtoField(tag = 210)
  public final SessionResumeReq sessionResumeReq;
  //接入层 中断
  @ProtoField(tag = 212)
  public final SessionSuspendReq sessionSuspendReq;
  @ProtoField(tag = 220)
  public final UptokenReq uptokenReq;
  @ProtoField(tag = 221)
  public final UptokenRes uptokenRes;

  //用戶注册激活
  @ProtoField(tag = 301)
  public final UserActivateReq userActivateReq;

  //用戶修改密码或是忘记密码
  @ProtoField(tag = 303)
  public final UserPasswordModifyReq userPasswordModifyReq;
  @ProtoField(tag = 304)
  public final UserPasswordModifyRes userPasswordModifyRes;
  @ProtoField(tag = 306)
  public final UserTokenReq userTokenReq;

  @ProtoField(tag = 307)
  public final UserTokenRes userTokenRes;

  //用户远程推送
  @ProtoField(tag = 320)
  public final UserPushTokenRegisterReq userPushTokenRegisterReq;

  //用戶信息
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

  /**
   * Mutable builder with public fields and chainable setters. Each setter stores its argument as
   * given and returns this, so calls can be strung together before build. Nothing here is
   * synchronized, so fill one builder from a single thread.
   */
  public static final class Builder extends Message.Builder<ProtoBody> {

    /**
     * Builder fields mirror the message fields by name and type. A field added to the message
     * needs a matching field and setter here, or the builder has no way to set it.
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

    /**
     * Setters do not check their argument. Passing null clears a value set earlier and leaves that
     * field absent from the built message. Calling the same setter twice keeps only the last
     * value.
     */
    public Builder msgPush(MsgPush msgPush) {
      this.msgPush = msgPush;
      return this;
    }

    public Builder forceLogoutPush(ForceLogoutPush forceLogoutPush) {
      this.forceLogoutPush = forceLogoutPush;
      return this;
    }

    public Builder remoteAddr(String remoteAddr) {
      this.remoteAddr = remoteAddr;
      return this;
    }

    /**
     * The Integer's 32 bits are written as an unsigned value. A reader treating the field as
     * uint32 therefore sees a stored -1 as 4294967295.
     */
    public Builder clientVersion(Integer clientVersion) {
      this.clientVersion = clientVersion;
      return this;
    }

    public Builder userHeartBeat(UserHeartBeat userHeartBeat) {
      this.userHeartBeat = userHeartBeat;
      return this;
    }

    public Builder iosPushMsg(String iosPushMsg) {
      this.iosPushMsg = iosPushMsg;
      return this;
    }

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

    public Builder userImageListReq(UserImageListReq req) {
      this.userImageListReq = req;
      return this;
    }

    public Builder userImageListRes(UserImageListRes res) {
      this.userImageListRes = res;
      return this;
    }

    public Builder userImageOpReq(UserImageOpReq req) {
      this.userImageOpReq = req;
      return this;
    }

    public Builder userImageLikeReq(UserImageLikeReq req) {
      this.userImageLikeReq = req;
      return this;
    }

    public Builder userImageLikeRes(UserImageLikeRes res) {
      this.userImageLikeRes = res;
      return this;
    }

    public Builder userActiveDataReq(UserActiveDataReq req) {
      this.userActiveDataReq = req;
      return this;
    }

    public Builder userActiveDataRes(UserActiveDataRes res) {
      this.userActiveDataRes = res;
      return this;
    }

    public Builder userActiveDataListReq(UserActiveDataListReq req) {
      this.userActiveDataListReq = req;
      return this;
    }

    public Builder userActiveDataListRes(UserActiveDataListRes res) {
      this.userActiveDataListRes = res;
      return this;
    }

    public Builder userProfileViewReq(UserProfileViewReq req) {
      this.userProfileViewReq = req;
      return this;
    }

    public Builder userAppRateReq(UserAppRateReq req) {
      this.userAppRateReq = req;
      return this;
    }

    public Builder userHonorListReq(UserHonorListReq req) {
      this.userHonorListReq = req;
      return this;
    }

    public Builder userHonorListRes(UserHonorListRes res) {
      this.userHonorListRes = res;
      return this;
    }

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

  }
}
