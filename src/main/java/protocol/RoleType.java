/*
 * Enumerates user role numbers for the protocol as a ProtoEnum. Each constant stores its number,
 * getValue returns it, and valueOf(int) switches on an exact number and returns null for anything
 * else. RoleType_Normal is 0 and RoleType_Admin is 4080; every other constant is a distinct single
 * power of two.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum RoleType implements ProtoEnum {
  /** 0x0 普通 */
  RoleType_Normal(0),
  /** 0x2 新用户 */
  RoleType_PassNewbie(2),
  /** 0x4 动态管理员 */
  RoleType_Dynamic(4),
  /** 0x8 广播管理员 */
  RoleType_Broadcast(8),
  /** 0x10 短信管理员 */
  RoleType_Sms(16),
  /** 0x20 群超级管理员 */
  RoleType_GroupSuperAdmin(32),
  /** 0x40 群管理员 */
  RoleType_GroupAdmin(64),
  /** 0x80 礼品管理员 */
  RoleType_GiftAdmin(128),
  /** 0x100 金币管理员 */
  RoleType_CoinAdmin(256),
  /** 0x200 广告管理员 */
  RoleType_AdAdmin(512),
  /** 0x400 商城管理员 */
  RoleType_ShopAdmin(1024),
  /** 0x800 系统管理员 */
  RoleType_SysAdmin(2048),
  /** 0x1000 统计普通 */
  RoleType_StatNormal(4096),
  /** 0x2000 统计超级管理 */
  RoleType_StatSuper(8192),
  /** 0x4000 统计管理员 */
  RoleType_StatAdmin(16384),
  /** 0x8000 超级用户 */
  RoleType_SuperAdmin(32768),
  /** 0xff0 所有管理员 */
  RoleType_Admin(4080);

  /**
   * These are int mirrors of each constant's number, usable as case labels. Keep them equal to the
   * constructor arguments.
   */
  public static final int RoleType_Normal_VALUE = 0;
  public static final int RoleType_PassNewbie_VALUE = 2;
  public static final int RoleType_Dynamic_VALUE = 4;
  public static final int RoleType_Broadcast_VALUE = 8;
  public static final int RoleType_Sms_VALUE = 16;
  public static final int RoleType_GroupSuperAdmin_VALUE = 32;
  public static final int RoleType_GroupAdmin_VALUE = 64;
  public static final int RoleType_GiftAdmin_VALUE = 128;
  public static final int RoleType_CoinAdmin_VALUE = 256;
  public static final int RoleType_AdAdmin_VALUE = 512;
  public static final int RoleType_ShopAdmin_VALUE = 1024;
  public static final int RoleType_SysAdmin_VALUE = 2048;
  public static final int RoleType_StatNormal_VALUE = 4096;
  public static final int RoleType_StatSuper_VALUE = 8192;
  public static final int RoleType_StatAdmin_VALUE = 16384;
  public static final int RoleType_SuperAdmin_VALUE = 32768;
  /**
   * 4080 is 16+32+64+128+256+512+1024+2048, the eight single-bit values from RoleType_Sms through
   * RoleType_SysAdmin set together.
   */
  public static final int RoleType_Admin_VALUE = 4080;

  private final int value;

  private RoleType(int value) {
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
   * This matches exact numbers only. 4080 returns RoleType_Admin, but a combination such as 48 (16
   * + 32), or an unused bit such as 1, returns null.
   */
  public static RoleType valueOf(int value) {
    switch (value) {
      // Because 0 maps to RoleType_Normal, a value of zero does not return null.
      case 0: return RoleType_Normal;
      case 2: return RoleType_PassNewbie;
      case 4: return RoleType_Dynamic;
      case 8: return RoleType_Broadcast;
      case 16: return RoleType_Sms;
      case 32: return RoleType_GroupSuperAdmin;
      case 64: return RoleType_GroupAdmin;
      case 128: return RoleType_GiftAdmin;
      case 256: return RoleType_CoinAdmin;
      case 512: return RoleType_AdAdmin;
      case 1024: return RoleType_ShopAdmin;
      case 2048: return RoleType_SysAdmin;
      case 4096: return RoleType_StatNormal;
      case 8192: return RoleType_StatSuper;
      case 16384: return RoleType_StatAdmin;
      case 32768: return RoleType_SuperAdmin;
      case 4080: return RoleType_Admin;
      default: return null;
    }
  }
}
