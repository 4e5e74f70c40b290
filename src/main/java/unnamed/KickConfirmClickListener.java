/*
 * Confirm button of the kick dialog: sends the member request for the current gid and target, then
 * closes the dialogs.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowActivity;

public class KickConfirmClickListener implements View.OnClickListener {
    final ShowActivity activity;
    final long showId;
    /**
     * Optional callback run only after a successful response; it may be null.
     */
    final Request.ResponseCallback callback;

    public KickConfirmClickListener(ShowActivity activity, long showId, Request.ResponseCallback callback) {
        this.activity = activity;
        this.showId = showId;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The request is sent before the dialogs close; the response is handled asynchronously by
        // KickConfirmResponseListener.
        GroupUtils.inviteMember(activity.getGid(), showId, new KickConfirmResponseListener(this));
        activity.getDialogManager().dismissAll();
    }
}
