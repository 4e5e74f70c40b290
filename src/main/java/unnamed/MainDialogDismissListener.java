/*
 * Click handler that closes the main activity's select dialog through its dialog manager and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.main.MainActivity;

public class MainDialogDismissListener implements View.OnClickListener {
    final MainActivity activity;

    public MainDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getDialogManager().dismissSelectDialog();
    }
}
