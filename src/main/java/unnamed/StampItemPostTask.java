/*
 * Runnable that binds one stamp record to a stamp page item's binder under the key "gift", so the
 * item's bound views take that record's values when run.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.ui.show.GiftDialogStampPageItem;

public class StampItemPostTask implements Runnable {

  final GiftDialogStampPageItem   item;
  final JGiftInfo                 gift;

  public StampItemPostTask(GiftDialogStampPageItem item2, JGiftInfo gift2) {
    item = item2;
    gift = gift2;
  }

  @Override
  public void run() {
    GiftDialogStampPageItem.getBinder(item).bind("gift", gift);
  }
}
