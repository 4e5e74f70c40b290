/*
 * Runnable that, when run, calls SquarePopFamilyItem.initClickListener on the held item, so
 * listener setup waits until the task runs.
 */
package unnamed;

import com.duowan.more.ui.square.view.SquarePopFamilyItem;

public class SquarePopFamilyItemTask implements Runnable {
    final SquarePopFamilyItem popItem;
    
    public SquarePopFamilyItemTask(SquarePopFamilyItem popItem) {
        this.popItem = popItem;
    }

    @Override
    public void run() {
        SquarePopFamilyItem.initClickListener(popItem);
    }

}
