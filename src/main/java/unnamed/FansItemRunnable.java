/*
 * Runnable that, when run, calls ShowFansItem.initClickListener for the fans item given at
 * construction.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowFansItem;

public class FansItemRunnable implements Runnable{

    final ShowFansItem fansItem;

    public FansItemRunnable(ShowFansItem fansItem) {
        this.fansItem = fansItem;
    }

    @Override
    public void run() {
        ShowFansItem.initClickListener(fansItem);
    }
}
