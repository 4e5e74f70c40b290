/*
 * Runnable that binds one gift record to a gift page item's binder under the key "gift", so the
 * item's bound views take that gift's values when the task runs.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.ui.show.GiftDialogGiftPageItem;

public class GiftItemPostTask implements Runnable {

  final GiftDialogGiftPageItem   itemView;
  final JGiftInfo                gift;

  public GiftItemPostTask(GiftDialogGiftPageItem item, JGiftInfo gift2) {
    itemView = item;
    gift = gift2;
  }

  @Override
  public void run() {
    GiftDialogGiftPageItem.getBinder(itemView).bind("gift", gift);
  }
}
