/*
 * Watch task that auto-scrolls the view after more than 4000 ms without a scroll and reposts the
 * view's scroll watcher every 4000 ms.
 */
package unnamed;

import com.duowan.more.ui.square.view.SquareShowingScrollView;

public class SquareShowingScrollTask implements Runnable {
    final SquareShowingScrollView scrollView;
    
    public SquareShowingScrollTask(SquareShowingScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // Example: last scroll at 1000 ms, now 6000 ms gives 5000 > 4000, so it scrolls; at 4500
        // ms it waits.
        if(System.currentTimeMillis() - SquareShowingScrollView.getLastScrollTime(scrollView) > 4000L) {
            SquareShowingScrollView.autoScrollFor(scrollView);
        }
        
        scrollView.postDelayed(
                SquareShowingScrollView.getScrollWatcher(scrollView), 
                4000L);
    }

}
