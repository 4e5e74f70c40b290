/*
 * Lists the four ranking sort orders with their wire numbers 0, 1, 10 and 11. Each number is
 * exposed through getValue() and the *_VALUE constants, and valueOf(int) maps numbers back to
 * constants.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum WebRankingSortBy implements ProtoEnum {
  /**
   * 指定以收到礼物数量为排序
   */
  WebRankingSortByRecvNum(0),
  /**
   * 指定以送出礼物数量为排序
   */
  WebRankingSortBySendNum(1),
  /**
   * 指定以收到钻石数为排序
   */
  WebRankingSortByRecvCoins(10),
  /**
   * 指定以送出钻石数为排序
   */
  WebRankingSortBySendCoins(11),;

  private final int value;

  private WebRankingSortBy(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final int WebRankingSortByRecvNum_VALUE = 0;
  public static final int WebRankingSortBySendNum_VALUE = 1;
  public static final int WebRankingSortByRecvCoins_VALUE = 10;
  public static final int WebRankingSortBySendCoins_VALUE = 11;

  /**
   * Returns null for any number outside the four listed, such as 2 or 12, so callers must handle
   * an unknown sort order.
   */
  public static WebRankingSortBy valueOf(int value) {
    switch (value) {
      case 0: return WebRankingSortByRecvNum;
      case 1: return WebRankingSortBySendNum;
      case 10: return WebRankingSortByRecvCoins;
      case 11: return WebRankingSortBySendCoins;
      default: return null;
    }
  }
}
