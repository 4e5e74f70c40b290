/*
 * Click listener for the toolbar's forward button that forwards each click to the toolbar's
 * registered listener; clicks are ignored while no listener is set.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.browser.Toolbar;

public class ForwardClickListener implements View.OnClickListener {
    final Toolbar toolbar;

    public ForwardClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        if (Toolbar.getListener(toolbar) != null)
            Toolbar.getListener(toolbar).onForwardClicked();
    }
}
