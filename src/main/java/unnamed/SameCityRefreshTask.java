/*
 * Runnable that, when run, calls clearAll on the same-city item's binder; it keeps nothing but a
 * reference to the item.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareSameCityItem;

public class SameCityRefreshTask implements Runnable {
    final MainSquareSameCityItem sameCityItem;

    public SameCityRefreshTask(MainSquareSameCityItem sameCityItem) {
        this.sameCityItem = sameCityItem;
    }

    @Override
    public void run() {
        MainSquareSameCityItem.getBinder(sameCityItem).clearAll();
    }
}
