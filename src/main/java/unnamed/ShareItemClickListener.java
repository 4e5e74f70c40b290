/*
 * Converts a clicked share item's view id to its position and passes it to the dialog before
 * dismissing the dialog; for example, id 3003 gives position 2.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.dialog.ShareDialog;

public class ShareItemClickListener implements View.OnClickListener {
    final ShareDialog dialog;

    public ShareItemClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // item view ids start at 3001
        ShareDialog.callItemClicked(dialog, v.getId() - 3001);
        dialog.dismiss();
    }
}
