/*
 * Runnable that calls Toolbar.updateButtons on the captured toolbar when run.
 */
package unnamed;

import com.duowan.more.ui.browser.Toolbar;

public class ToolbarUpdateTask implements Runnable{
    final Toolbar toolbar;

    public ToolbarUpdateTask(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        Toolbar.updateButtons(toolbar);
    }
}
