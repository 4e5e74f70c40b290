/*
 * Releases the small rank header's binder by clearing its bindings and setting it to null. Group
 * info runnables that run later then skip binding, and a missing binder makes this a no-op.
 */
package unnamed;

import com.duowan.more.ui.rank.view.MainRankHeaderItemSmall;

public class RankHeaderSmallDismiss implements Runnable {
    final MainRankHeaderItemSmall header;

    public RankHeaderSmallDismiss(MainRankHeaderItemSmall small) {
        header = small;
    }

    @Override
    public void run() {
        if (MainRankHeaderItemSmall.getBinder(header) != null) {
            MainRankHeaderItemSmall.getBinder(header).clearAll();
            MainRankHeaderItemSmall.setBinder(header, null);
        }
    }
}
