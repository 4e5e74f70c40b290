/*
 * Runnable that, when run, passes its layoutManager field to a static method of
 * StaggeredGridLayoutManager.
 */
package unnamed;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class StaggeredLayoutRefresher implements Runnable {
    StaggeredGridLayoutManager layoutManager;

    @Override
    public void run() {
        StaggeredGridLayoutManager.a(this.layoutManager);
    }
}
