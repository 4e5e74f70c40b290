/*
 * On click, opens the show with the dialog's gid from the dialog's owner activity, reports an
 * open_show_notification_to_show event and dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowNotifyDialog;

public class ShowNotifyOpenClickListener implements View.OnClickListener {
    final ShowNotifyDialog dialog;

    public ShowNotifyOpenClickListener(ShowNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ShowActions.show(dialog.getOwnerActivity(), dialog.mGid);
        StatTracker.reportEvent(dialog.getOwnerActivity(), AccountApi.getCurrentUid(), "open_show_notification_to_show");
        dialog.dismiss();
    }
}
