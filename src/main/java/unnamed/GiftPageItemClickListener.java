/*
 * Click handler for a gift page item: when the item holds gift info, it shows the item's selected
 * marker and broadcasts the gift id as E_GiftDialogGiftSelectChange, which
 * GiftSendPanel.onItemSelectChange listens for.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.GiftDialogGiftPageItem;

public class GiftPageItemClickListener implements View.OnClickListener {

  final GiftDialogGiftPageItem   item;

  public GiftPageItemClickListener(GiftDialogGiftPageItem item2) {
    item = item2;
  }

  @Override
  public void onClick(View v) {
    if (GiftDialogGiftPageItem.getInfo(item) != null) {
      GiftDialogGiftPageItem.getSelected(item).setVisibility(View.VISIBLE);
      EventBus.sendEvent("E_GiftDialogGiftSelectChange", GiftDialogGiftPageItem.getInfo(item).giftid);
    }
  }
}
