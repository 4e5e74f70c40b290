/*
 * Click listener for the toolbar's backward button that forwards each click to the toolbar's
 * registered listener; clicks are ignored while no listener is set.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.Toolbar;

public class BackwardClickListener implements View.OnClickListener {
    final Toolbar toolbar;

    public BackwardClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        if (Toolbar.getListener(toolbar) != null)
            Toolbar.getListener(toolbar).onBackwardClicked();
    }
}
