/*
 * Click handler for a stamp page item: when the item holds gift info, it shows the item's selected
 * marker and broadcasts that gift id as E_GiftDialogStampSelectChange to stamp selection
 * listeners.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.GiftDialogStampPageItem;

public class StampItemClickListener implements View.OnClickListener {

  final GiftDialogStampPageItem   item;

  public StampItemClickListener(GiftDialogStampPageItem item2) {
    item = item2;
  }

  @Override
  public void onClick(View v) {
    if (GiftDialogStampPageItem.getInfo(item) != null) {
      GiftDialogStampPageItem.getSelected(item).setVisibility(View.VISIBLE);
      EventBus.sendEvent("E_GiftDialogStampSelectChange", GiftDialogStampPageItem.getInfo(item).giftid);
    }
  }
}
