/*
 * Lists the sort orders a group search can use, and ties each constant to the integer sent on the
 * wire as a protobuf enum. getValue gives that number when encoding, and the static valueOf(int)
 * maps a decoded number back to its constant. The _VALUE constants repeat the same numbers as
 * compile-time ints, so they can serve as switch case labels where an enum cannot.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupSortBy
    implements ProtoEnum {
  /**
   *按回复时间
   */
  GroupSortByReplytime(0),
  /**
   *按热度
   */
  GroupSortByHot(1),
  /**
   *按创建时间
   */
  GroupSortByCreatetime(2),
  /**
   *智能热度
   */
  GroupSortBySmartHot(3),
  /**
   *按成员数排序
   */
  GroupSortByMemberCount(4),
  /**
   *按新鲜热度
   */
  GroupSortByNewHot(5),
  /**
   *按总收入
   */
  GroupSortByCoins(6),
  /**
   *按增长收入
   */
  GroupSortByIncCoins(7),
  /**
   *置顶团
   */
  GroupSortByTop(8),
  /**
   *推荐团
   */
  GroupSortByRecommend(9),
  /**
   *热门团
   */
  GroupSortByPopular(10),
  /**
   *活跃团
   */
  GroupSortByActive(11),
  /**
   *明星团
   */
  GroupSortByStar(12),
  /**
   *按演出时间
   */
  GroupSortByShowStartTime(13),
  /**
   *按频道热度
   */
  GroupSortByRepu(14),
  /**
   *地方团
   */
  GroupSortByAddress(15),
  /**
   *按全新频道热度
   */
  GroupSortByRepuNew(16),
  /**
   *家族成员活跃团
   */
  GroupSortByActiveFamilyMember(17),
  /**
   *家族活跃团
   */
  GroupSortByActiveFamily(18),
  /**
   *游戏家族团
   */
  GroupSortByFamilyGroups(19),
  /**
   *按游戏演出时间
   */
  GroupSortByShowGameTime(20),
  /**
   *按权重
   */
  GroupSortByWeight(21),
  GroupSortBySongActive(22);

  /**
   * Each constant must equal the number given to the matching enum constant above and its case in
   * valueOf. All three have to change together when a sort order is added.
   */
  public static final int GroupSortByReplytime_VALUE = 0;
  public static final int GroupSortByHot_VALUE = 1;
  public static final int GroupSortByCreatetime_VALUE = 2;
  public static final int GroupSortBySmartHot_VALUE = 3;
  public static final int GroupSortByMemberCount_VALUE = 4;
  public static final int GroupSortByNewHot_VALUE = 5;
  public static final int GroupSortByCoins_VALUE = 6;
  public static final int GroupSortByIncCoins_VALUE = 7;
  public static final int GroupSortByTop_VALUE = 8;
  public static final int GroupSortByRecommend_VALUE = 9;
  public static final int GroupSortByPopular_VALUE = 10;
  public static final int GroupSortByActive_VALUE = 11;
  public static final int GroupSortByStar_VALUE = 12;
  public static final int GroupSortByShowStartTime_VALUE = 13;
  public static final int GroupSortByRepu_VALUE = 14;
  public static final int GroupSortByAddress_VALUE = 15;
  public static final int GroupSortByRepuNew_VALUE = 16;
  public static final int GroupSortByActiveFamilyMember_VALUE = 17;
  public static final int GroupSortByActiveFamily_VALUE = 18;
  public static final int GroupSortByFamilyGroups_VALUE = 19;
  public static final int GroupSortByShowGameTime_VALUE = 20;
  public static final int GroupSortByWeight_VALUE = 21;
  public static final int GroupSortBySongActive_VALUE = 22;

  /**
   * Holds the wire number fixed for each constant. Encoding reads this through getValue rather
   * than using ordinal(), so reordering the constants would not change what is sent.
   */
  private final int value;

  private GroupSortBy(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant with an explicit switch; for example, 13 returns
   * GroupSortByShowStartTime. Any number outside 0 to 22 returns null instead of throwing, so
   * callers that decode unknown numbers must handle null. This overload is separate from the
   * built-in valueOf(String), which looks constants up by name.
   */
  public static GroupSortBy valueOf(int value) {
    switch (value) {
      case 0: return GroupSortByReplytime;
      case 1: return GroupSortByHot;
      case 2: return GroupSortByCreatetime;
      case 3: return GroupSortBySmartHot;
      case 4: return GroupSortByMemberCount;
      case 5: return GroupSortByNewHot;
      case 6: return GroupSortByCoins;
      case 7: return GroupSortByIncCoins;
      case 8: return GroupSortByTop;
      case 9: return GroupSortByRecommend;
      case 10: return GroupSortByPopular;
      case 11: return GroupSortByActive;
      case 12: return GroupSortByStar;
      case 13: return GroupSortByShowStartTime;
      case 14: return GroupSortByRepu;
      case 15: return GroupSortByAddress;
      case 16: return GroupSortByRepuNew;
      case 17: return GroupSortByActiveFamilyMember;
      case 18: return GroupSortByActiveFamily;
      case 19: return GroupSortByFamilyGroups;
      case 20: return GroupSortByShowGameTime;
      case 21: return GroupSortByWeight;
      case 22: return GroupSortBySongActive;
      default: return null;
    }
  }
}
