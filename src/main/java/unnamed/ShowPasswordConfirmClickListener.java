/*
 * Validates the password typed in the dialog and, when valid, passes it to the dialog's listener.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShowPasswordDialog;

public class ShowPasswordConfirmClickListener implements View.OnClickListener {
    final ShowPasswordDialog dialog;

    public ShowPasswordConfirmClickListener(ShowPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String controller = ShowPasswordDialog.getController(dialog).getText();
        // Only exactly four characters pass; empty text or other lengths, such as 3 or 5, show a
        // hint toast and leave the dialog open.
        if (StringUtils.isEmpty(controller) || controller.length() != 4) {
            ToastUtils.showToastRes(R.string.set_code_right);
        } else {
            ShowPasswordDialog.getListener(dialog).onConfirm(controller);
        }
    }
}
