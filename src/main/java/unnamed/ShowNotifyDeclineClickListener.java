/*
 * On click, reports a decline_to_show statistics event for the current user and dismisses the
 * notify dialog without opening the show.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowNotifyDialog;

public class ShowNotifyDeclineClickListener implements View.OnClickListener {
    final ShowNotifyDialog dialog;

    public ShowNotifyDeclineClickListener(ShowNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StatTracker.reportEvent(dialog.getOwnerActivity(), AccountApi.getCurrentUid(), "decline_to_show");
        dialog.dismiss();
    }
}
