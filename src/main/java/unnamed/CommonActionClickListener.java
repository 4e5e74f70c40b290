/*
 * Handles clicks in a common action dialog. Item clicks are mapped to the matching item and
 * reported to the dialog's listener, and every click, including cancel, dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;

public class CommonActionClickListener implements View.OnClickListener {
    final CommonActionDialog dialog;

    public CommonActionClickListener(CommonActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.dialog_common_action_cancel) {
            if (CommonActionDialog.getListener(dialog) != null && CommonActionDialog.getItems(dialog) != null) {
                // item view ids are offsets from this base id
                int index = v.getId() - 553584640;
                // Ids that map outside the item list, whether negative or too large, report
                // nothing but still dismiss the dialog.
                if (index >= 0 && index < CommonActionDialog.getItems(dialog).size()) {
                    CommonActionDialog.getListener(dialog).onClicked(CommonActionDialog.getItems(dialog).get(index), CommonActionDialog.getExtra(dialog));
                }
            }
        }
        dialog.dismiss();
    }
}
