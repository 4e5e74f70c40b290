/*
 * Click handler for the guest menu: it maps the clicked view's id to an item code and passes that
 * code with the dialog's uid to the dialog's item listener.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.GuestMenuDialog;

public class GuestMenuClickListener implements View.OnClickListener {
    final GuestMenuDialog dialog;

    public GuestMenuClickListener(GuestMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.dgm_chat:
                GuestMenuDialog.getListener(dialog).onItemClick(2, GuestMenuDialog.getUid(dialog));
                break;
            case R.id.dgm_gift:
                GuestMenuDialog.getListener(dialog).onItemClick(1, GuestMenuDialog.getUid(dialog));
                break;
            case R.id.dgm_user_info:
                GuestMenuDialog.getListener(dialog).onItemClick(3, GuestMenuDialog.getUid(dialog));
                break;
            case R.id.dgm_at:
                GuestMenuDialog.getListener(dialog).onItemClick(4, GuestMenuDialog.getUid(dialog));
                break;
            case R.id.dgm_kick:
                GuestMenuDialog.getListener(dialog).onItemClick(5, GuestMenuDialog.getUid(dialog));
                break;
            // Giving up the mic and cancelling a guest share code 6, so the listener cannot tell
            // them apart.
            case R.id.dgm_give_up_mic:
            case R.id.dgm_cancel_guest:
                GuestMenuDialog.getListener(dialog).onItemClick(6, GuestMenuDialog.getUid(dialog));
                break;
        }
    }
}
