/*
 * Action listener for the image browser's more dialog: only the action with id 1 is handled,
 * dismissing the dialog before starting the image save, and other actions are ignored.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.image.ImageBrowserMoreDialog;

public class MoreDialogClickListener implements CommonActionDialog.OnActionClickListener {

    final ImageBrowserMoreDialog dialog;

    public MoreDialogClickListener(ImageBrowserMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem item, Object tag) {
        if (item.id == 1) {
            dialog.dismiss();
            ImageBrowserMoreDialog.invokeSaveImage(dialog);
        }
    }
}
