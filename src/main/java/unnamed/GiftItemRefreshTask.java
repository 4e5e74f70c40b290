/*
 * Runnable that calls clearAll on a gift page item's binder, the counterpart to the "gift" binding
 * made by GiftItemPostTask.
 */
package unnamed;

import com.duowan.more.ui.show.GiftDialogGiftPageItem;

public class GiftItemRefreshTask implements Runnable {

  final GiftDialogGiftPageItem   item;

  public GiftItemRefreshTask(GiftDialogGiftPageItem item2) {
    item = item2;
  }

  @Override
  public void run() {
    GiftDialogGiftPageItem.getBinder(item).clearAll();
  }
}
