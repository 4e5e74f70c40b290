/*
 * Click handler that only dismisses the recipient popup, leaving the panel's current recipient and
 * its tag unchanged.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.GiftDialogSelectUserPop;

public class UserPopDismissListener implements View.OnClickListener {

  final GiftDialogSelectUserPop   pop;

  public UserPopDismissListener(GiftDialogSelectUserPop pop2) {
    pop = pop2;
  }

  @Override
  public void onClick(View v) {
    pop.dismiss();
  }
}
