/*
 * Click handler that only dismisses the count popup, choosing no count and leaving the panel's
 * count as it was.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.GiftDialogSelectNumPop;

public class NumPopDismissListener implements View.OnClickListener {

  final GiftDialogSelectNumPop   pop;

  public NumPopDismissListener(GiftDialogSelectNumPop pop2) {
    pop = pop2;
  }

  @Override
  public void onClick(View v) {
    pop.dismiss();
  }
}
