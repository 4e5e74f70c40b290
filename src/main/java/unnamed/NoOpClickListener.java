/*
 * Click handler that does nothing, so a view given it takes clicks without any action.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.NewGiftDialog;

public class NoOpClickListener implements View.OnClickListener {
    final NewGiftDialog dialog;

    public NoOpClickListener(NewGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
    }
}
