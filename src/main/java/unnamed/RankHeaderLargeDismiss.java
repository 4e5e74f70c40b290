/*
 * Releases the large rank header's binder by clearing its bindings and setting it to null. Group
 * info runnables that run later then skip binding, and a missing binder makes this a no-op.
 */
package unnamed;

import com.duowan.more.ui.rank.view.MainRankHeaderItemLarge;

public class RankHeaderLargeDismiss implements Runnable {
    final MainRankHeaderItemLarge header;

    public RankHeaderLargeDismiss(MainRankHeaderItemLarge large) {
        header = large;
    }

    @Override
    public void run() {
        if (MainRankHeaderItemLarge.getBinder(header) != null) {
            MainRankHeaderItemLarge.getBinder(header).clearAll();
            MainRankHeaderItemLarge.setBinder(header, null);
        }
    }
}
