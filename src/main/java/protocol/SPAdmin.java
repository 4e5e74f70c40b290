/*
 * Command numbers for the admin module as a ProtoEnum, laid out in request/response pairs. Each
 * constant keeps its number in value and getValue returns it. valueOf(int) switches from a number
 * back to a constant and returns null for numbers not listed.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPAdmin implements ProtoEnum {
  /** 公共号加好友请求 */
  PPublicNumAddReq(16),
  /** 公共号加好友响应 */
  PPublicNumAddRes(17),
  /** 封号 req */
  PUserForbidReq(18),
  /** 封号 resp */
  PUserForbidRes(19),
  /** 角色变更 */
  PUserRoleModifyReq(20),
  /**
   * Each response number is its request number plus one, as with 20 and 21 here; the same holds
   * for every Req/Res pair in this enum.
   */
  PUserRoleModifyRes(21),
  /** 封号封 deviceid req */
  PUserForbidByDevReq(22),
  /** 封号封 deviceid resp */
  PUserForbidByDevRes(23),
  /** 金币变动 */
  PUserCoinStatReq(33),
  /**
   * This pair breaks the pattern of the others: its request number, 33, is odd, while every other
   * request number here is even.
   */
  PUserCoinStatRes(34),
  /** sys param set */
  PSysParamSetReq(48),
  PSysParamSetRes(49),
  /** userforbid record */
  PUserForbidRecordReq(50),
  PUserForbidRecordRes(51);

  /**
   * These are compile-time int copies of the numbers, for use as case labels; they must match the
   * constructor arguments.
   */
  public static final int PPublicNumAddReq_VALUE = 16;
  public static final int PPublicNumAddRes_VALUE = 17;
  public static final int PUserForbidReq_VALUE = 18;
  public static final int PUserForbidRes_VALUE = 19;
  public static final int PUserRoleModifyReq_VALUE = 20;
  public static final int PUserRoleModifyRes_VALUE = 21;
  public static final int PUserForbidByDevReq_VALUE = 22;
  public static final int PUserForbidByDevRes_VALUE = 23;
  public static final int PUserCoinStatReq_VALUE = 33;
  public static final int PUserCoinStatRes_VALUE = 34;
  public static final int PSysParamSetReq_VALUE = 48;
  public static final int PSysParamSetRes_VALUE = 49;
  public static final int PUserForbidRecordReq_VALUE = 50;
  public static final int PUserForbidRecordRes_VALUE = 51;

  private final int value;

  private SPAdmin(int value) {
    this.value = value;
  }

  /**
   * @return The value assigned to this constant in the .proto file
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers below 16, in the gaps 24 to 32 and 35 to 47, or above 51 all return null.
   */
  public static SPAdmin valueOf(int value) {
    switch (value) {
      case 16: return PPublicNumAddReq;
      case 17: return PPublicNumAddRes;
      case 18: return PUserForbidReq;
      case 19: return PUserForbidRes;
      case 20: return PUserRoleModifyReq;
      case 21: return PUserRoleModifyRes;
      case 22: return PUserForbidByDevReq;
      case 23: return PUserForbidByDevRes;
      case 33: return PUserCoinStatReq;
      case 34: return PUserCoinStatRes;
      case 48: return PSysParamSetReq;
      case 49: return PSysParamSetRes;
      case 50: return PUserForbidRecordReq;
      case 51: return PUserForbidRecordRes;
      default: return null;
    }
  }
}
