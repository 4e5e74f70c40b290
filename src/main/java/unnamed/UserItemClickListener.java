/*
 * Click handler for one member row in the recipient popup: it dismisses the popup, then hands the
 * row's uid to the popup's listener if one is set; for GiftSendPanel that listener is
 * UserSelectListener, which makes the uid the recipient.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.GiftDialogSelectUserItem;
import com.duowan.more.ui.show.GiftDialogSelectUserPop;

public class UserItemClickListener implements View.OnClickListener {

  final GiftDialogSelectUserPop    pop;
  final GiftDialogSelectUserItem   item;

  public UserItemClickListener(GiftDialogSelectUserPop pop2, GiftDialogSelectUserItem item2) {
    pop = pop2;
    item = item2;
  }

  @Override
  public void onClick(View v) {
    pop.dismiss();
    if (GiftDialogSelectUserPop.getListener(pop) != null) {
      GiftDialogSelectUserPop.getListener(pop).onUserSelect(item.getUid());
    }
  }
}
