/*
 * Runnable that starts the countdown on the first child of the scroll view's container, passing
 * the scroll view's own countdown listener; that child must be a MainSquareShowingItem.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareShowingItem;
import com.duowan.more.ui.square.view.SquareShowingScrollView;

public class SquareShowingCountDownTask implements Runnable {
    final SquareShowingScrollView scrollView;
    
    public SquareShowingCountDownTask(SquareShowingScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        MainSquareShowingItem item = (MainSquareShowingItem) SquareShowingScrollView.getViewContainer(scrollView).getChildAt(0);
        // getChildAt returns null when the container is empty, and the task then does nothing.
        if(item != null) {
            item.beginCountDown(SquareShowingScrollView.getCountDownListener(scrollView));
        }
    }

}
