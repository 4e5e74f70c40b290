/*
 * Maps each business-module identifier to the integer sent on the wire, as a ProtoEnum. Every
 * constant stores its number in value, and getValue returns it. valueOf(int) maps a number back
 * through a switch and returns null for any number that belongs to no constant. The numbering has
 * gaps and does not follow declaration order, so ordinal() and getValue() differ.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 *  命令所属业务模块的标识
 *
 */
public enum PType implements ProtoEnum {
  /** 特殊事件-网络加密通信 */
  PEncrypt(255),
  /** 登录模块 */
  PLogin(1),
  /** 用户模块 */
  PUser(2),
  /** 用户私信模块 */
  PUserMsg(3),
  /** 群组基础信息 */
  PGroup(5),
  /** 群组消息 */
  PGroupMsg(6),
  /** 推送消息 */
  PPush(7),
  /** 群组应用 */
  PGroupApp(8),
  /** 举报 */
  PReport(9),
  /** 虚拟金币 */
  PGoldCoin(16),
  /** 商城 */
  PShop(17),
  /** 自定义网页 */
  PWeb(18),
  /** 后台接口 */
  PAdmin(19),
  /** 配置后台 */
  PConfig(25),
  /** 红娘模块 */
  PMarry(32),
  /** 语音红包 */
  PRedPacket(33),
  /** 良辰吉日 */
  PAuspice(34),
  /** 统计 */
  PStat(48),
  /** 感情中心 */
  PLove(49),
  /** 中秋 */
  PMidAutumn(50),
  /** 国庆 */
  PNationalDay(51);

  /**
   * These are plain int copies of each constant's number. As compile-time constants they can serve
   * as case labels when switching on an int, which the enum constants cannot. Keep them equal to
   * the constructor arguments.
   */
  public static final int PEncrypt_VALUE = 255;
  public static final int PLogin_VALUE = 1;
  public static final int PUser_VALUE = 2;
  public static final int PUserMsg_VALUE = 3;
  public static final int PGroup_VALUE = 5;
  public static final int PGroupMsg_VALUE = 6;
  public static final int PPush_VALUE = 7;
  public static final int PGroupApp_VALUE = 8;
  public static final int PReport_VALUE = 9;
  public static final int PGoldCoin_VALUE = 16;
  public static final int PShop_VALUE = 17;
  public static final int PWeb_VALUE = 18;
  public static final int PAdmin_VALUE = 19;
  public static final int PConfig_VALUE = 25;
  public static final int PMarry_VALUE = 32;
  public static final int PRedPacket_VALUE = 33;
  public static final int PAuspice_VALUE = 34;
  public static final int PStat_VALUE = 48;
  public static final int PLove_VALUE = 49;
  public static final int PMidAutumn_VALUE = 50;
  public static final int PNationalDay_VALUE = 51;

  private final int value;

  private PType(int value) {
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
   * This overloads the built-in valueOf(String). For example, 51 returns PNationalDay, while 4 or
   * 10, which fall in the gaps, return null, so callers must handle a null result.
   */
  public static PType valueOf(int value) {
    switch (value) {
      // PEncrypt is declared first but carries 255, the highest number in this enum.
      case 255: return PEncrypt;
      case 1: return PLogin;
      case 2: return PUser;
      case 3: return PUserMsg;
      case 5: return PGroup;
      case 6: return PGroupMsg;
      case 7: return PPush;
      case 8: return PGroupApp;
      case 9: return PReport;
      case 16: return PGoldCoin;
      case 17: return PShop;
      case 18: return PWeb;
      case 19: return PAdmin;
      case 25: return PConfig;
      case 32: return PMarry;
      case 33: return PRedPacket;
      case 34: return PAuspice;
      case 48: return PStat;
      case 49: return PLove;
      case 50: return PMidAutumn;
      case 51: return PNationalDay;
      default: return null;
    }
  }
}
