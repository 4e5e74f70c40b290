/*
 * Click listener that calls UserAdditionDialog.callSubmit on the dialog it was created for on
 * every click.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.dialog.UserAdditionDialog;

public class UserAdditionClickListener implements View.OnClickListener {
    final UserAdditionDialog dialog;

    public UserAdditionClickListener(UserAdditionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserAdditionDialog.callSubmit(dialog);
    }
}
