/*
 * Runnable that, when run, calls GDrawerLayout.DrawerCallback.runPending on the drawer callback
 * given at construction.
 */
package unnamed;

import com.duowan.more.ui.base.view.GDrawerLayout;

public class DrawerStateTask implements Runnable {

    final GDrawerLayout.DrawerCallback drawer;

    public DrawerStateTask(GDrawerLayout.DrawerCallback drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        GDrawerLayout.DrawerCallback.runPending(drawer);
    }
}
