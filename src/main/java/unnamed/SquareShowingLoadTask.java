/*
 * Runnable that saves the cached showings through ShowingGroupCache, then posts the scroll view's
 * save-DB task to DThread's working thread 60000 ms (one minute) later.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.square.view.SquareShowingScrollView;

public class SquareShowingLoadTask implements Runnable {
    final SquareShowingScrollView scrollView;
    
    public SquareShowingLoadTask(SquareShowingScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        ShowingGroupCache.saveShowings();
        
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, 
                SquareShowingScrollView.getSaveDBTask(scrollView), 
                60000L);
    }

}
