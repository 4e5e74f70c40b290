/*
 * Click handler for one entry in the count popup: it dismisses the popup first, then passes the
 * entry's number to the popup's listener if one is set, such as NumSelectListener, which updates
 * the panel's count label.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.GiftDialogSelectNumItem;
import com.duowan.more.ui.show.GiftDialogSelectNumPop;

public class NumItemClickListener implements View.OnClickListener {

  final GiftDialogSelectNumPop    pop;
  final GiftDialogSelectNumItem   item;

  public NumItemClickListener(GiftDialogSelectNumPop pop2, GiftDialogSelectNumItem item2) {
    pop = pop2;
    item = item2;
  }

  @Override
  public void onClick(View v) {
    pop.dismiss();
    if (GiftDialogSelectNumPop.getListener(pop) != null) {
      GiftDialogSelectNumPop.getListener(pop).onNumSelect(item.getNum());
    }
  }
}
