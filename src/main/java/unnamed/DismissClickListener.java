/*
 * Click handler that dismisses the NewGiftDialog it was built with, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.NewGiftDialog;

public class DismissClickListener implements View.OnClickListener {
    final NewGiftDialog dialog;

    public DismissClickListener(NewGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
