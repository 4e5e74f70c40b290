/*
 * Runnable that fills a gift page view's fixed item slots from its gift list, marking the item
 * whose gift id equals the page's selected id, and blanks any slots left over.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.ui.show.GiftDialogGiftPageView;

public class GiftPageUpdateTask implements Runnable {

  final GiftDialogGiftPageView   v;

  public GiftPageUpdateTask(GiftDialogGiftPageView v2) {
    v = v2;
  }

  @Override
  public void run() {
    // 数据填充
    if (GiftDialogGiftPageView.getList(v) != null) {
      // 更新item数值
      int size = GiftDialogGiftPageView.getList(v).size();

      int numItems = GiftDialogGiftPageView.getItems(v).length;
      int width = size;

      // Only as many gifts as there are slots are shown: 10 gifts on 8 items fill all 8, while 5
      // gifts fill slots 0 to 4.
      if (width > numItems) {
        width = numItems;
      }

      for (int i = 0; i < width; ++i) {
        JGiftInfo gift = (JGiftInfo) GiftDialogGiftPageView.getList(v).get(i);
        GiftDialogGiftPageView.getItems(v)[i].update(GiftDialogGiftPageView.getSelectGiftId(v) == gift.giftid, gift);
      }

      // 其余填空
      for (int i = width; i < GiftDialogGiftPageView.getItems(v).length; ++i) {
        // Leftover slots get update(false, null); with 5 gifts and 8 items, slots 5 to 7 are
        // cleared.
        GiftDialogGiftPageView.getItems(v)[i].update(false, null);
      }
    }
  }
}
