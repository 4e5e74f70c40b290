/*
 * Runnable that, when run, calls initClickListeners on the captured my-family item.
 */
package unnamed;

import com.duowan.more.ui.square.view.SquareMyFamilyItem;

public class SquareMyFamilyRefreshTask implements Runnable {
    final SquareMyFamilyItem myFamilyItem;

    public SquareMyFamilyRefreshTask(SquareMyFamilyItem myFamilyItem) {
        this.myFamilyItem = myFamilyItem;
    }

    @Override
    public void run() {
        SquareMyFamilyItem.initClickListeners(myFamilyItem);
    }
}
