/*
 * Runnable that calls clearAll on a stamp page item's binder, the counterpart to the "gift"
 * binding made by StampItemPostTask.
 */
package unnamed;

import com.duowan.more.ui.show.GiftDialogStampPageItem;

public class StampItemRefreshTask implements Runnable {

  final GiftDialogStampPageItem   item;

  public StampItemRefreshTask(GiftDialogStampPageItem item2) {
    item = item2;
  }

  @Override
  public void run() {
    GiftDialogStampPageItem.getBinder(item).clearAll();
  }
}
