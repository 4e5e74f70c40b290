/*
 * Defines the numeric result codes the protocol reports, as a Wire ProtoEnum whose getValue
 * returns the number passed to each constant's constructor. Each code appears three times: as an
 * enum constant, as a matching int _VALUE field that can be used where Java needs a compile-time
 * constant, and as a case in valueOf(int), which maps a received number back to its constant.
 * Nothing in the code checks that the three lists agree, so any added or renumbered code must be
 * edited in all three places.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ErrCode
    implements ProtoEnum {
    /**
     * Declaration order does not follow the numbers, so ordinal() differs from getValue() and must
     * not be used as the code. For example, TempUnavailable has ordinal 16 but value 240, and
     * UserNotExist has ordinal 17 but value 16.
     */
    Success (0),
    
    /**
     * 系统错误
     */
    ServerError (1),
    
    DatabaseError (2),
    /**
     * The constant name keeps its spelling as it stands; renaming it would change what name() and
     * the built-in valueOf(String) return.
     */
    UnkownRequest (3),
    /**
     * 密码不正确
     */
    PasswordInvalid (4),
    /**
     * 无效的用户名或密码
     */
    NameInvalid (5),
    /**
     * 该用户无权操作
     */
    NotPrivilege (6),
    /**
     * 该用户未绑定手机号 
     */
    NoMobilePhone (7),
    /**
     * 参数错误
     */
    ParamInvalid (8),
    /**
     * 令牌过期
     */
    TokenExpired (9),
    /**
     * 无效的令牌
     */
    TokenInvalid (10),
    /**
     * 重复操作
     */
    OperateRepeat (11),
    /**
     * 余额不足
     */
    NotEnough (12),
    /**
     * 库存不足
     */
    StockNotEnough (13),
    /**
     * 不在交易时间
     */
    NotInTradeTime (14),
    /**
     * 未到账
     */
    NotCheckIn (15),
    /**
     * 临时支持，对外提示我们正在完善功能
     */
    TempUnavailable (240),
    
    /** 用户相关错误号
     */
    UserNotExist (16),
    /**
     * Codes 16 to 28 run without gaps. Numbers 29 and 30 are not assigned, so valueOf returns null
     * for them.
     */
    UserMsgSendFailedInBlacklist (17),
    /**
     * 昵称冲突
     */
    UserNickConlict (18),
    /**
     * 昵称太长
     */
    UserNickTooLong (19),
    /**
     * 昵称太短
     */
    UserNickTooShort (20),
    /**
     * 昵称包含非法字符
     */
    UserNickContainBadChar (21),
    /**
     * 非好友关系
     */
    UserNotFriends (22),
    /**
     * 无足够金币
     */
    UserNotEnoughGoldCoin (23),
    /** 非系统管理员
     */
    UserNotAdmin (24),
    /** 等级不足
     */
    UserLevelNotEnough (25),
    /** 余额不足
     */
    UserMoneyNotEnough (26),
    /** 银行信息不存在
     */
    UserBankInfoNotExist (27),
    /** 提现限制 
     */
    UserWithdrawLimit (28),
    
    /**
     *  群组相关错误码
     */
    GroupMsgSendForbid (31),
    /**
     * 群号不存在或者群号已解散 
     */
    GroupNotExist (32), 
    /**
     * 无权操作
     */
    GroupNotPrivilege (33), 
    /**
     * 群号已被其他人处理 
     */
    GroupOthersDisposed (34), 
    /**
     * 已经是群主，不能再加入该群
     */
    GroupOwner (35),
    /**
     * 不是群主
     */
    GroupNotOwner (36),
    /**
     * 用户已经是群成员
     */
    GroupMemberAlready (37),
    /**
     * 用户不是群成员
     */
    GroupNotMember (38),
    /**
     * 群成员未找到
     */
    GroupMemberNotFound (39),
    /**
     * 不能修改自己的角色
     */
    GroupMemberModifyRolerYourself (40),
    /**
     * 没有权限修改群成员信息
     */
    GroupMemberNotPrivilegeToModify (41),
    /**
     * 没有权限
     */
    GroupAppNotPrivilege (42),
    /**
     * 参数错误
     */
    GroupAppParamInvalid (43),
    /**
     *过多的写冲突
     */
    GroupAppWriteConflict (44),
    /**
     * 正在审核中
     */
    GroupApproving (45),
    /**
     * 群消息不存在
     */
    GroupMsgNotExist (46),
    /**
     * 群秀已经下架了
     */
    GroupCurrentShowQuit (47),
    /**
     * 群密码未填
     */
    GroupPasswordRequired (48),
    /**
     * 密码错误
     */
    GroupPasswordError (49),
    
    /**
     * 普通群管理员上限
     */
    GroupTooManyManager (50),
    /**
     * 普通群老成员上限
     */
    GroupTooManyOldHeadMember (800),
    /**
     * Codes 800 to 803 and 832 to 833 are group codes placed far outside the 31 to 53 run. They
     * are declared ahead of 51, but only getValue matters on the wire, so their position here has
     * no effect.
     */
    GroupTooManyEilteMember (801),
    GroupTooManySeniorMember (802),
    /**
     * 角色ID错误关闭
     */
    GroupMemberRolerClosed (803),
    /**
     * 群人员上限 包括正常成员和副群主和群主
     */
    GroupTooManyMember (51),
    /**
     * 群创建上限
     */
    GroupCountLimitCreate (52),
    /**
     * 聊点儿群号达到上限
     */
    GroupCountLimitJoin (832),
    /**
     * 创建聊点儿群的秀数量达到上限
     */
    GroupShowLimitCreate (833),
    /**
     * 群拒绝任何人加群
     */
    GroupRefuseAnybody (53),
    
    /**
     * LoginServer 相关错误码 
     */
    AccountBindTypeInvalid (54),//帐号绑定类型错误
    /**
     * After 54, numbers 55 to 63 are unassigned. The phone and binding codes then run from 64 to
     * 73 without gaps.
     */
    MobilePhoneInvalid (64), //无效手机号
    MobilePhoneBoundWithOtherUser (65), //该手机号已经绑定其它帐户
    MobilePhoneBindSendSmsError (66),  //手机绑定发送错误
    MobilePhoneBindIdentifyingCodeError (67), //手机绑定验证码错误
    MobilePhoneBindIdentifyingCodeExpired (68), //手机绑定验证码过期
    YYBindTokenInvalid (69), //无效的YY Token
    YYBindTokenVerifyError (70), //YY Token校验失败
    YYBoundWithOtherUser (71), //YY用户绑定其他帐号
    YYBoundWithMe (72), //YY用户已绑定自己
    YYBoundWithoutAnybody (73), //YY用户未绑定帐号

    /**
     * IDAlloc相关的错误码由当前段分配  80--91
     */
    IdAllocDBError (80), //数据库错误
    /* 绑定邀请码错误 */
    IdAllocInviteCodeNotFound (81), //绑定的邀请码不存在
    /**
     * Only 80, 81, 82 and 87 are used inside the 80 to 91 range named above. Numbers 83 to 86 and
     * 88 to 91 map to null.
     */
    IdAllocInviteCodeIsAllocated (82), //绑定的邀请码已分配
    IdAllocInviteCodeNotFoundWithMoreThenOneGroup (87),//多个群但是邀请码未找到
    
    /**
     * 绑定推荐人相关错误码112-127
     */
    RecommendUserNotExist (112),//推荐人不存在
    /**
     * Of the 112 to 127 range, only 112 to 115 are used, so any other number in that range returns
     * null from valueOf.
     */
    RecommendUserConlict (113),//已经绑定推荐人，所有人只能绑定1次
    RecommendUserCannotYourself (114),//不能推荐自己
    RecommendUserNotEnough (115),
    
    /**
     * 添加朋友寻缘相关错误码   128-143
     */
    ContactFriendsLimit (128),//朋友数量已达上限
    /**
     * Of the 128 to 143 range, only 128 to 130 are used.
     */
    ContactFriendsLimitPeer (129),//对方朋友数量已达上限
    ContactIsSysadmin (130),//朋友对象是系统管理员，不能加

    /**
     * 登录相关错误码 错误码段  144--159
     */ 
    LoginFailedNotExist (145),//用户不存在
    /**
     * The login range is said to start at 144, but 144 itself is not assigned. The login codes run
     * from 145 to 152 without gaps.
     */
    LoginFailedPassword (146),//密码错误
    LoginFailedServer (147),//服务器内部错误
    LoginFailedIdentifyCode (148),//验证码无效 
    LoginFailedMacid (149),
    LoginFailedOldVersion (150),//当前版本需升级
    LoginFailedInvalidPrivilege (151),//无效的权限
    LoginFailedForbidden (152),//账号被冻结
    
    //以下是把原寻缘错误码并入当前错误码中
    ContactReject (162),
    /**
     * Codes 162 to 164 lie outside the 128 to 143 contact range declared above, in a run of their
     * own.
     */
    ContactRepeat (163),
    ContactBlack (164),
    
    // 以下是抽奖的一些错误码
    LotteryNotHit (176),    //未中奖
	
    /**
     * Relation相关的错误码从当前段开始分配  256--271
     */
    BindTokenInvalid (257), //无效的OAuth Token
    /**
     * The relation range starts at 256, but 256 is not assigned. Only 257 to 259 are used.
     */
    BindTokenVerifyError (258), //OAuth Token校验失败
    BoundWithOtherUser (259), //OAuth用户绑定其他帐号

    /* 支付相关错误码 512 -- 543 */
    PayGateError (513),  /* 网关返回错误 */
    /**
     * The pay range starts at 512, but 512 is not assigned. Only 513 to 515 are used.
     */
    PaySignError (514),  /* 支付密钥错误 */
    PayTicketRepeat (515),  /* 支付订单重复 */

    /* 活动相关错误码定义起始值*/ 
    ActNotJoin (592),//活动参与资格id不在有效列表 
    /* 广播相关错误 */
    UserBroadcastLimit (768),
    
    /* 网页Session的相关错误码由当前端分配 8192--8210*/
    WebSessionNotFound (8193), // Session不存在
    /**
     * The session range starts at 8192, but 8192 is not assigned. The codes run from 8193 to 8198.
     */
    WebSessionError (8194), //Session打开基础错误
    WebSessionRecvError (8195), //Session接收出错
    WebSessionSendError (8196), //Session发送出错
    WebSessionJsonParseError (8197), //Json包解析出错
    /**
     * This semicolon ends the constant list. A new constant goes before it, because fields and
     * methods may only follow it.
     */
    WebSessionJsonPacketError (8198);//Json包格式错误
    
    /**
     * Each _VALUE field repeats a constructor argument as a compile-time int, so it can be a
     * switch case label; ErrCode.X.getValue() cannot. The fields are not derived from the
     * constants, so changing a number in one place leaves the other stale.
     */
    public static final int GroupTooManyOldHeadMember_VALUE = 800;//普通群老成员上限
    public static final int GroupTooManyEilteMember_VALUE = 801;
    public static final int GroupTooManySeniorMember_VALUE = 802;
    public static final int GroupMemberRolerClosed_VALUE = 803;//角色ID错误关闭

    /**
     * These two belong with the 800 to 803 block, apart from the 31 to 53 group run.
     */
    public static final int GroupCountLimitJoin_VALUE = 832; //聊点儿群号达到上限
    public static final int GroupShowLimitCreate_VALUE = 833; //创建聊点儿群的秀数量达到上限
    
    // 以下是把原寻缘错误码并入当前错误码中
    public static final int ContactFriendsLimit_VALUE = 128;//朋友数量已达上限
    public static final int ContactFriendsLimitPeer_VALUE = 129;//对方朋友数量已达上限
    public static final int ContactIsSysadmin_VALUE = 130;//朋友对象是系统管理员，不能加
    public static final int ContactReject_VALUE = 162;
    public static final int ContactRepeat_VALUE = 163;
    public static final int ContactBlack_VALUE = 164;

    /**
     * From here the fields are sorted by name in character-code order, not by number. For example,
     * GroupAppWriteConflict comes before GroupApproving because uppercase W sorts before lowercase
     * r.
     */
    public static final int AccountBindTypeInvalid_VALUE = 54;
    public static final int ActNotJoin_VALUE = 592;
    public static final int BindTokenInvalid_VALUE = 257;
    public static final int BindTokenVerifyError_VALUE = 258;
    public static final int BoundWithOtherUser_VALUE = 259;
    public static final int DatabaseError_VALUE = 2;
    public static final int GroupAppNotPrivilege_VALUE = 42;
    public static final int GroupAppParamInvalid_VALUE = 43;
    public static final int GroupAppWriteConflict_VALUE = 44;
    public static final int GroupApproving_VALUE = 45;
    public static final int GroupCountLimitCreate_VALUE = 52;
    public static final int GroupCurrentShowQuit_VALUE = 47;
    public static final int GroupMemberAlready_VALUE = 37;
    public static final int GroupMemberModifyRolerYourself_VALUE = 40;
    public static final int GroupMemberNotFound_VALUE = 39;
    public static final int GroupMemberNotPrivilegeToModify_VALUE = 41;
    public static final int GroupMsgNotExist_VALUE = 46;
    public static final int GroupMsgSendForbid_VALUE = 31;
    public static final int GroupNotExist_VALUE = 32;
    public static final int GroupNotMember_VALUE = 38;
    public static final int GroupNotOwner_VALUE = 36;
    public static final int GroupNotPrivilege_VALUE = 33;
    public static final int GroupOthersDisposed_VALUE = 34;
    public static final int GroupOwner_VALUE = 35;
    public static final int GroupPasswordError_VALUE = 49;
    public static final int GroupPasswordRequired_VALUE = 48;
    public static final int GroupRefuseAnybody_VALUE = 53;
    public static final int GroupTooManyManager_VALUE = 50;
    public static final int GroupTooManyMember_VALUE = 51;
    public static final int IdAllocDBError_VALUE = 80;
    public static final int IdAllocInviteCodeIsAllocated_VALUE = 82;
    public static final int IdAllocInviteCodeNotFoundWithMoreThenOneGroup_VALUE = 87;
    public static final int IdAllocInviteCodeNotFound_VALUE = 81;
    public static final int LoginFailedForbidden_VALUE = 152;
    public static final int LoginFailedIdentifyCode_VALUE = 148;
    public static final int LoginFailedInvalidPrivilege_VALUE = 151;
    public static final int LoginFailedMacid_VALUE = 149;
    public static final int LoginFailedNotExist_VALUE = 145;
    public static final int LoginFailedOldVersion_VALUE = 150;
    public static final int LoginFailedPassword_VALUE = 146;
    public static final int LoginFailedServer_VALUE = 147;
    public static final int LotteryNotHit_VALUE = 176;
    public static final int MobilePhoneBindIdentifyingCodeError_VALUE = 67;
    public static final int MobilePhoneBindIdentifyingCodeExpired_VALUE = 68;
    public static final int MobilePhoneBindSendSmsError_VALUE = 66;
    public static final int MobilePhoneBoundWithOtherUser_VALUE = 65;
    public static final int MobilePhoneInvalid_VALUE = 64;
    public static final int NameInvalid_VALUE = 5;
    public static final int NoMobilePhone_VALUE = 7;
    public static final int NotCheckIn_VALUE = 15;
    public static final int NotEnough_VALUE = 12;
    public static final int NotInTradeTime_VALUE = 14;
    public static final int NotPrivilege_VALUE = 6;
    public static final int OperateRepeat_VALUE = 11;
    public static final int ParamInvalid_VALUE = 8;
    public static final int PasswordInvalid_VALUE = 4;
    public static final int PayGateError_VALUE = 513;
    public static final int PaySignError_VALUE = 514;
    public static final int PayTicketRepeat_VALUE = 515;
    public static final int RecommendUserCannotYourself_VALUE = 114;
    public static final int RecommendUserConlict_VALUE = 113;
    public static final int RecommendUserNotEnough_VALUE = 115;
    public static final int RecommendUserNotExist_VALUE = 112;
    public static final int ServerError_VALUE = 1;
    public static final int StockNotEnough_VALUE = 13;
    public static final int Success_VALUE = 0;
    public static final int TempUnavailable_VALUE = 240;
    public static final int TokenExpired_VALUE = 9;
    public static final int TokenInvalid_VALUE = 10;
    public static final int UnkownRequest_VALUE = 3;
    public static final int UserBankInfoNotExist_VALUE = 27;
    public static final int UserBroadcastLimit_VALUE = 768;
    public static final int UserLevelNotEnough_VALUE = 25;
    public static final int UserMoneyNotEnough_VALUE = 26;
    public static final int UserMsgSendFailedInBlacklist_VALUE = 17;
    public static final int UserNickConlict_VALUE = 18;
    public static final int UserNickContainBadChar_VALUE = 21;
    public static final int UserNickTooLong_VALUE = 19;
    public static final int UserNickTooShort_VALUE = 20;
    public static final int UserNotAdmin_VALUE = 24;
    public static final int UserNotEnoughGoldCoin_VALUE = 23;
    public static final int UserNotExist_VALUE = 16;
    public static final int UserNotFriends_VALUE = 22;
    public static final int UserWithdrawLimit_VALUE = 28;
    public static final int WebSessionError_VALUE = 8194;
    public static final int WebSessionJsonPacketError_VALUE = 8198;
    public static final int WebSessionJsonParseError_VALUE = 8197;
    public static final int WebSessionNotFound_VALUE = 8193;
    public static final int WebSessionRecvError_VALUE = 8195;
    public static final int WebSessionSendError_VALUE = 8196;
    public static final int YYBindTokenInvalid_VALUE = 69;
    public static final int YYBindTokenVerifyError_VALUE = 70;
    public static final int YYBoundWithMe_VALUE = 72;
    public static final int YYBoundWithOtherUser_VALUE = 71;
    public static final int YYBoundWithoutAnybody_VALUE = 73;

    /**
     * Fixed at construction and final, so a constant's code cannot change at run time. This is the
     * number written for the constant on the wire.
     */
    private final int value;
    private ErrCode(int value)
    {
        this.value = value;
    }
    /**
     * Implements the single method ProtoEnum requires; Wire uses it to encode the constant. For
     * example, LoginFailedPassword.getValue() gives 146.
     */
    public int getValue() {return value;}

    /**
     * Overloads the enum's built-in valueOf(String) with a lookup by number. For example,
     * valueOf(146) returns LoginFailedPassword, while a number with no case, such as 29, 144 or
     * -1, returns null. Callers must check for null before using the result.
     */
    public static ErrCode valueOf(int value)
    {
      switch (value)
      {
        // Although default is listed first, it is taken only when no case matches; Java matches
        // labels regardless of their order. Two equal case labels would be a compile error, which
        // stops two constants here from sharing a number.
        default:  return null;
        case 0:   return Success;
        case 1:   return ServerError;
        case 2:   return DatabaseError;
        case 3:   return UnkownRequest;
        case 4:   return PasswordInvalid;
        case 5:   return NameInvalid;
        case 6:   return NotPrivilege;
        case 7:   return NoMobilePhone;
        case 8:   return ParamInvalid;
        case 9:   return TokenExpired;
        case 10:  return TokenInvalid;
        case 11:  return OperateRepeat;
        case 12:  return NotEnough;
        case 13:  return StockNotEnough;
        case 14:  return NotInTradeTime;
        case 15:  return NotCheckIn;
        // The value 240 appears in declaration order rather than numeric order; moving cases
        // within this switch does not change any result.
        case 240:  return TempUnavailable;
        case 16:  return UserNotExist;
        case 17:  return UserMsgSendFailedInBlacklist;
        case 18:  return UserNickConlict;
        case 19:  return UserNickTooLong;
        case 20:  return UserNickTooShort;
        case 21:  return UserNickContainBadChar;
        case 22:  return UserNotFriends;
        case 23:  return UserNotEnoughGoldCoin;
        case 24:  return UserNotAdmin;
        case 25:  return UserLevelNotEnough;
        case 26:  return UserMoneyNotEnough;
        case 27:  return UserBankInfoNotExist;
        case 28:  return UserWithdrawLimit;
        case 31:  return GroupMsgSendForbid;
        case 32:  return GroupNotExist;
        case 33:  return GroupNotPrivilege;
        case 34:  return GroupOthersDisposed;
        case 35:  return GroupOwner;
        case 36:  return GroupNotOwner;
        case 37:  return GroupMemberAlready;
        case 38:  return GroupNotMember;
        case 39:  return GroupMemberNotFound;
        case 40:  return GroupMemberModifyRolerYourself;
        case 41:  return GroupMemberNotPrivilegeToModify;
        case 42:  return GroupAppNotPrivilege;
        case 43:  return GroupAppParamInvalid;
        case 44:  return GroupAppWriteConflict;
        case 45:  return GroupApproving;
        case 46:  return GroupMsgNotExist;
        case 47:  return GroupCurrentShowQuit;
        
        case 48:  return GroupPasswordRequired;
        case 49:  return GroupPasswordError;

        // This case order mirrors the declarations above. Lookup works by label, so placing 800 to
        // 803 before 50 has no effect.
        case 800:  return GroupTooManyOldHeadMember;
        case 801:  return GroupTooManyEilteMember;
        case 802:  return GroupTooManySeniorMember;
        case 803:  return GroupMemberRolerClosed;
        case 50:  return GroupTooManyManager;
        case 51:  return GroupTooManyMember;
        case 52:  return GroupCountLimitCreate;
        case 53:  return GroupRefuseAnybody;
        case 832:  return GroupCountLimitJoin;
        case 833:  return GroupShowLimitCreate;
        case 80:  return IdAllocDBError;
        case 81:  return IdAllocInviteCodeNotFound;
        case 82:  return IdAllocInviteCodeIsAllocated;
        case 87:  return IdAllocInviteCodeNotFoundWithMoreThenOneGroup;
        case 112:  return RecommendUserNotExist;
        case 113:  return RecommendUserConlict;
        case 114:  return RecommendUserCannotYourself;
        case 115:  return RecommendUserNotEnough;
        case 128:  return ContactFriendsLimit;
        case 129:  return ContactFriendsLimitPeer;
        case 130:  return ContactIsSysadmin;
        case 145:  return LoginFailedNotExist;
        case 146:  return LoginFailedPassword;
        case 147:  return LoginFailedServer;
        case 148:  return LoginFailedIdentifyCode;
        case 149:  return LoginFailedMacid;
        case 150: return LoginFailedOldVersion;
        case 151: return LoginFailedInvalidPrivilege;
        case 152: return LoginFailedForbidden;
        case 162:  return ContactReject;
        case 163:  return ContactRepeat;
        case 164:  return ContactBlack;
        case 176:  return LotteryNotHit;				
        case 257: return BindTokenInvalid;
        case 258: return BindTokenVerifyError;                       
        case 259: return BoundWithOtherUser;
        /* 支付相关错误码定义*/
        case 513: return PayGateError;
        case 514: return PaySignError;
        case 515: return PayTicketRepeat;
        // Codes 54 and 64 to 73 come after the pay codes here. As with the other cases, their
        // position has no effect on the lookup.
        case 54: return AccountBindTypeInvalid;
        case 64: return MobilePhoneInvalid;
        case 65: return MobilePhoneBoundWithOtherUser;
        case 66: return MobilePhoneBindSendSmsError;
        case 67: return MobilePhoneBindIdentifyingCodeError;
        case 68: return MobilePhoneBindIdentifyingCodeExpired;
        case 69: return YYBindTokenInvalid;
        case 70: return YYBindTokenVerifyError;
        case 71: return YYBoundWithOtherUser;
        case 72: return YYBoundWithMe;
        case 73: return YYBoundWithoutAnybody;
        // The value 592 is the only activity code; every other number between 516 and 767 falls
        // through to null.
        case 592: return ActNotJoin;
        /* 广播相关错误码*/
        case 768: return UserBroadcastLimit;
        case 8193: return WebSessionNotFound;
        case 8194: return WebSessionError;
        case 8195: return WebSessionRecvError;
        case 8196: return WebSessionSendError;
        case 8197: return WebSessionJsonParseError;
        // A constant without a case here could never be produced from its number. A new code
        // therefore needs a line here as well as its constant and its _VALUE field.
        case 8198: return WebSessionJsonPacketError;
      }
    }
}
