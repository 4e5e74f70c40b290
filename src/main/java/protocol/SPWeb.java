/*
 * Maps the numeric message-type codes of a web-facing protocol to named enum constants, and maps
 * codes back to constants. Each constant stores its code in value, and getValue exposes that code
 * through Wire's ProtoEnum interface. valueOf(int) turns a received code back into a constant
 * through a switch. Every code is also repeated as a plain int _VALUE constant, so each code is
 * written in three places that must agree. Codes are sparse, and looking up an unlisted code gives
 * null, not an exception.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * The protocol value is getValue(), never ordinal(). For example, PWebRecommendsReq has ordinal 4
 * but code 32, so code that compares or stores ordinals would disagree with the wire.
 */
public enum SPWeb
  implements ProtoEnum
{
  /**
   * Codes come in ranges with gaps: 0, 5 to 31, 40 to 47, 50 to 63, 68 to 79, 82 to 96, 107 to
   * 111, 126 to 127 and 138 to 143 are unused. Most Req codes are followed by their Res at the
   * next code. The Req constants at 134, 135, 146, 147, 150 and 157 have no Res at the following
   * code.
   */
  PWebQRCodeScanReq(1),  PWebQRCodeScanRes(2),  PWebUserInfoReq(3),  PWebUserInfoRes(4),  PWebRecommendsReq(32),  PWebRecommendsRes(33),  PWebYYIconOnReq(34),  PWebYYIconOnRes(35),  PWebRankingReq(36),  PWebRankingRes(37),  PChrisLotHitListReq(38),  PChrisLotHitListRes(39),  PWebReportReq(48),  PWebReportRes(49),  PWebTokenVerifyReq(64),  PWebTokenVerifyRes(65),  PWebUserTokenReq(66),  PWebUserTokenRes(67),  PYYBabyPushListReq(80),  PYYBabyPushListRes(81),  PUserDataAdjustReq(97),  PUserDataAdjustRes(98),  PPCGiftNotifyReq(99),  PPCGiftNotifyRes(100),  PConfigDataReq(101),  PConfigDataRes(102),  PDailyTaskStatReq(103),  PDailyTaskStatRes(104),  PBabyDataStatReq(105),  PBabyDataStatRes(106),  PYYGiftTakeReq(112),  PYYGiftTakeRes(113),  PYYGiftListReq(114),  PYYGiftListRes(115),  PYYGiftStatReq(116),  PYYGiftStatRes(117),  PPageDataExchangeReq(118),  PPageDataExchangeRes(119),  PYYGameFestivalTakeReq(120),  PYYGameFestivalTakeRes(121),  PUserForbidListReq(122),  PUserForbidListRes(123),  PYYMarryCheckReq(124),  PYYMarryCheckRes(125),  PActLuckyTryReq(128),  PActLuckyTryRes(129),  PActRecvDynamicReq(130),  PActRecvDynamicRes(131),  PConfigJsonActListReq(132),  PConfigJsonActListRes(133),  PConfigJsonActModifyReq(134),  PActStarFormReq(135),  PConfigJsonActStarReq(136),  PConfigJsonActRes(137),  PActMsgListReq(144),  PActMsgListRes(145),  PActMsgModifyReq(146),  PActRegMemberAddReq(147),  PActRegMemberListReq(148),  PActRegMemberListRes(149),  PActRegMemberModifyReq(150),  PActRegMemberStateReq(151),  PActRegMemberStateRes(152),  PCoinAwardRecordReq(153),  PCoinAwardRecordRes(154),  PCoreUserListReq(155),  PCoreUserListRes(156),  PCoreUserModifyReq(157);
  
  /**
   * These are int copies of each code. As compile-time constants they can serve as case labels
   * when switching on a raw code, which an enum's getValue() cannot. They are sorted by name, not
   * by code. Each must match the number given to its enum constant and the matching case in
   * valueOf.
   */
  public static final int PActLuckyTryReq_VALUE = 128;
  public static final int PActLuckyTryRes_VALUE = 129;
  public static final int PActMsgListReq_VALUE = 144;
  public static final int PActMsgListRes_VALUE = 145;
  public static final int PActMsgModifyReq_VALUE = 146;
  public static final int PActRecvDynamicReq_VALUE = 130;
  public static final int PActRecvDynamicRes_VALUE = 131;
  public static final int PActRegMemberAddReq_VALUE = 147;
  public static final int PActRegMemberListReq_VALUE = 148;
  public static final int PActRegMemberListRes_VALUE = 149;
  public static final int PActRegMemberModifyReq_VALUE = 150;
  public static final int PActRegMemberStateReq_VALUE = 151;
  public static final int PActRegMemberStateRes_VALUE = 152;
  public static final int PActStarFormReq_VALUE = 135;
  public static final int PBabyDataStatReq_VALUE = 105;
  public static final int PBabyDataStatRes_VALUE = 106;
  public static final int PChrisLotHitListReq_VALUE = 38;
  public static final int PChrisLotHitListRes_VALUE = 39;
  public static final int PCoinAwardRecordReq_VALUE = 153;
  public static final int PCoinAwardRecordRes_VALUE = 154;
  public static final int PConfigDataReq_VALUE = 101;
  public static final int PConfigDataRes_VALUE = 102;
  public static final int PConfigJsonActListReq_VALUE = 132;
  public static final int PConfigJsonActListRes_VALUE = 133;
  public static final int PConfigJsonActModifyReq_VALUE = 134;
  public static final int PConfigJsonActRes_VALUE = 137;
  public static final int PConfigJsonActStarReq_VALUE = 136;
  public static final int PCoreUserListReq_VALUE = 155;
  public static final int PCoreUserListRes_VALUE = 156;
  public static final int PCoreUserModifyReq_VALUE = 157;
  public static final int PDailyTaskStatReq_VALUE = 103;
  public static final int PDailyTaskStatRes_VALUE = 104;
  public static final int PPCGiftNotifyReq_VALUE = 99;
  public static final int PPCGiftNotifyRes_VALUE = 100;
  public static final int PPageDataExchangeReq_VALUE = 118;
  public static final int PPageDataExchangeRes_VALUE = 119;
  public static final int PUserDataAdjustReq_VALUE = 97;
  public static final int PUserDataAdjustRes_VALUE = 98;
  public static final int PUserForbidListReq_VALUE = 122;
  public static final int PUserForbidListRes_VALUE = 123;
  public static final int PWebQRCodeScanReq_VALUE = 1;
  public static final int PWebQRCodeScanRes_VALUE = 2;
  public static final int PWebRankingReq_VALUE = 36;
  public static final int PWebRankingRes_VALUE = 37;
  public static final int PWebRecommendsReq_VALUE = 32;
  public static final int PWebRecommendsRes_VALUE = 33;
  public static final int PWebReportReq_VALUE = 48;
  public static final int PWebReportRes_VALUE = 49;
  public static final int PWebTokenVerifyReq_VALUE = 64;
  public static final int PWebTokenVerifyRes_VALUE = 65;
  public static final int PWebUserInfoReq_VALUE = 3;
  public static final int PWebUserInfoRes_VALUE = 4;
  public static final int PWebUserTokenReq_VALUE = 66;
  public static final int PWebUserTokenRes_VALUE = 67;
  public static final int PWebYYIconOnReq_VALUE = 34;
  public static final int PWebYYIconOnRes_VALUE = 35;
  public static final int PYYBabyPushListReq_VALUE = 80;
  public static final int PYYBabyPushListRes_VALUE = 81;
  public static final int PYYGameFestivalTakeReq_VALUE = 120;
  public static final int PYYGameFestivalTakeRes_VALUE = 121;
  public static final int PYYGiftListReq_VALUE = 114;
  public static final int PYYGiftListRes_VALUE = 115;
  public static final int PYYGiftStatReq_VALUE = 116;
  public static final int PYYGiftStatRes_VALUE = 117;
  public static final int PYYGiftTakeReq_VALUE = 112;
  public static final int PYYGiftTakeRes_VALUE = 113;
  public static final int PYYMarryCheckReq_VALUE = 124;
  public static final int PYYMarryCheckRes_VALUE = 125;
  /**
   * Protocol code for this constant, set once in the constructor. The switch in valueOf holds each
   * code once, so each code maps back to exactly one constant.
   */
  private final int value;
  
  private SPWeb(int value)
  {
    this.value = value;
  }
  
  /**
   * Reverse lookup from a received code. For example, valueOf(33) returns PWebRecommendsRes, while
   * valueOf(5) reaches default and returns null, so callers must handle null. This int overload
   * sits beside the compiler-generated valueOf(String), which looks up by constant name instead.
   */
  public static SPWeb valueOf(int value)
  {
    // Cases follow ascending code order after a leading default. Where default sits does not
    // affect matching, since a switch jumps straight to the equal case label.
    switch (value)
    {
    // Any code without a case, including 0 and negative numbers, returns null instead of throwing.
    default: 
      return null;
    case 1: 
      return PWebQRCodeScanReq;
    case 2: 
      return PWebQRCodeScanRes;
    case 3: 
      return PWebUserInfoReq;
    case 4: 
      return PWebUserInfoRes;
    case 32: 
      return PWebRecommendsReq;
    case 33: 
      return PWebRecommendsRes;
    case 34: 
      return PWebYYIconOnReq;
    case 35: 
      return PWebYYIconOnRes;
    case 36: 
      return PWebRankingReq;
    case 37: 
      return PWebRankingRes;
    case 38: 
      return PChrisLotHitListReq;
    case 39: 
      return PChrisLotHitListRes;
    case 48: 
      return PWebReportReq;
    case 49: 
      return PWebReportRes;
    case 64: 
      return PWebTokenVerifyReq;
    case 65: 
      return PWebTokenVerifyRes;
    case 66: 
      return PWebUserTokenReq;
    case 67: 
      return PWebUserTokenRes;
    case 80: 
      return PYYBabyPushListReq;
    case 81: 
      return PYYBabyPushListRes;
    case 97: 
      return PUserDataAdjustReq;
    case 98: 
      return PUserDataAdjustRes;
    case 99: 
      return PPCGiftNotifyReq;
    case 100: 
      return PPCGiftNotifyRes;
    case 101: 
      return PConfigDataReq;
    case 102: 
      return PConfigDataRes;
    case 103: 
      return PDailyTaskStatReq;
    case 104: 
      return PDailyTaskStatRes;
    case 105: 
      return PBabyDataStatReq;
    case 106: 
      return PBabyDataStatRes;
    case 112: 
      return PYYGiftTakeReq;
    case 113: 
      return PYYGiftTakeRes;
    case 114: 
      return PYYGiftListReq;
    case 115: 
      return PYYGiftListRes;
    case 116: 
      return PYYGiftStatReq;
    case 117: 
      return PYYGiftStatRes;
    case 118: 
      return PPageDataExchangeReq;
    case 119: 
      return PPageDataExchangeRes;
    case 120: 
      return PYYGameFestivalTakeReq;
    case 121: 
      return PYYGameFestivalTakeRes;
    case 122: 
      return PUserForbidListReq;
    case 123: 
      return PUserForbidListRes;
    case 124: 
      return PYYMarryCheckReq;
    case 125: 
      return PYYMarryCheckRes;
    case 128: 
      return PActLuckyTryReq;
    case 129: 
      return PActLuckyTryRes;
    case 130: 
      return PActRecvDynamicReq;
    case 131: 
      return PActRecvDynamicRes;
    case 132: 
      return PConfigJsonActListReq;
    case 133: 
      return PConfigJsonActListRes;
    case 134: 
      return PConfigJsonActModifyReq;
    case 135: 
      return PActStarFormReq;
    case 136: 
      return PConfigJsonActStarReq;
    case 137: 
      return PConfigJsonActRes;
    case 144: 
      return PActMsgListReq;
    case 145: 
      return PActMsgListRes;
    case 146: 
      return PActMsgModifyReq;
    case 147: 
      return PActRegMemberAddReq;
    case 148: 
      return PActRegMemberListReq;
    case 149: 
      return PActRegMemberListRes;
    case 150: 
      return PActRegMemberModifyReq;
    case 151: 
      return PActRegMemberStateReq;
    case 152: 
      return PActRegMemberStateRes;
    case 153: 
      return PCoinAwardRecordReq;
    case 154: 
      return PCoinAwardRecordRes;
    case 155: 
      return PCoreUserListReq;
    case 156: 
      return PCoreUserListRes;
    // 157 is the highest code. A new constant needs its own case here as well, or looking up its
    // code returns null.
    case 157: 
      return PCoreUserModifyReq;
    }
  }
  
  /**
   * Returns the code given to the constructor, which is what valueOf accepts. So
   * valueOf(c.getValue()) returns c for each constant.
   */
  public int getValue()
  {
    return this.value;
  }
}
