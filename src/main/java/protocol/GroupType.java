/*
 * Lists the kinds of group as a protobuf enum, each constant carrying its wire number from 0 to
 * 11. getValue encodes a constant and valueOf(int) decodes a number. GroupSearchRes uses
 * GroupTypeNormal as its default grouptype.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupType
    implements ProtoEnum {
  /**
   *普通团
   */
  GroupTypeNormal(0),
  /**
   *发布
   */
  GroupTypePublish(1),
  /**
   *话题
   */
  GroupTypeTopic(2),
  /**
   *聊天室
   */
  GroupTypeChatRoom(3),
  /**
   *贴吧
   */
  GroupTypeBBS(4),
  /**
   *家族团
   */
  GroupTypeFamily(5),
  /**
   *演出频道
   */
  GroupTypeShow(6),
  /**
   *公开的频道
   */
  GroupTypeShowPublic(7),
  /**
   *演出通告
   */
  GroupTypeShowNotice(8),
  /**
   *语音房
   */
  GroupTypeVoiceChatRoom(9),
  /**
   *活动群
   */
  GroupTypeActivity(10),
  /**
   *歌曲社区团
   */
  GroupTypeSong(11);

  /**
   * These mirror the constructor arguments above as compile-time ints for switch labels, and must
   * be kept equal to them.
   */
  public static final int GroupTypeNormal_VALUE = 0;
  public static final int GroupTypePublish_VALUE = 1;
  public static final int GroupTypeTopic_VALUE = 2;
  public static final int GroupTypeChatRoom_VALUE = 3;
  public static final int GroupTypeBBS_VALUE = 4;
  public static final int GroupTypeFamily_VALUE = 5;
  public static final int GroupTypeShow_VALUE = 6;
  public static final int GroupTypeShowPublic_VALUE = 7;
  public static final int GroupTypeShowNotice_VALUE = 8;
  public static final int GroupTypeVoiceChatRoom_VALUE = 9;
  public static final int GroupTypeActivity_VALUE = 10;
  public static final int GroupTypeSong_VALUE = 11;

  private final int value;

  private GroupType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 11, such as 12, so a decoded unknown type shows up as
   * null rather than an exception.
   */
  public static GroupType valueOf(int value) {
    switch (value) {
      case 0: return GroupTypeNormal;
      case 1: return GroupTypePublish;
      case 2: return GroupTypeTopic;
      case 3: return GroupTypeChatRoom;
      case 4: return GroupTypeBBS;
      case 5: return GroupTypeFamily;
      case 6: return GroupTypeShow;
      case 7: return GroupTypeShowPublic;
      case 8: return GroupTypeShowNotice;
      case 9: return GroupTypeVoiceChatRoom;
      case 10: return GroupTypeActivity;
      case 11: return GroupTypeSong;
      default: return null;
    }
  }
}
