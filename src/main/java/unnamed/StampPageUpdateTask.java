/*
 * Runnable that fills a stamp page view's fixed item slots from its stamp list, marking the item
 * whose gift id equals the page's selected id, and blanks any slots left over.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.ui.show.GiftDialogStampPageView;

public class StampPageUpdateTask implements Runnable {

  final GiftDialogStampPageView   v;

  public StampPageUpdateTask(GiftDialogStampPageView v2) {
    v = v2;
  }

  @Override
  public void run() {
    // 数据填充
    if (GiftDialogStampPageView.getList(v) != null) {
      // 更新item数值
      int size = GiftDialogStampPageView.getList(v).size();
      int numItems = GiftDialogStampPageView.getItems(v).length;

      int width = size;

      // Only as many stamps as there are slots are shown: 12 stamps on 8 items fill all 8, while 3
      // stamps fill slots 0 to 2.
      if (width > numItems) {
        width = numItems;
      }

      for (int i = 0; i < width; ++i) {
        JGiftInfo stamp = (JGiftInfo) GiftDialogStampPageView.getList(v).get(i);
        GiftDialogStampPageView.getItems(v)[i].update(GiftDialogStampPageView.getSelectGiftId(v) == stamp.giftid, stamp);
      }

      for (int i = width; i < GiftDialogStampPageView.getItems(v).length; ++i) {
        // Leftover slots get update(false, null); with 3 stamps and 8 items, slots 3 to 7 are
        // cleared.
        GiftDialogStampPageView.getItems(v)[i].update(false, null);
      }
    }
  }
}
