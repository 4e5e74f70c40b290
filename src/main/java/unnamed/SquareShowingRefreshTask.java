package unnamed;

import com.duowan.more.ui.square.view.SquareShowingScrollView;

/**
 * Runnable that takes the first entry from the scroll view's data container, adds it as a showing,
 * and posts the view's fetch task to run 2500 ms later.
 */
public class SquareShowingRefreshTask implements Runnable {
    final SquareShowingScrollView scrollView;
    
    public SquareShowingRefreshTask(SquareShowingScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        SquareShowingScrollView.addShowingFor(scrollView, SquareShowingScrollView.getDataContainer(scrollView).takeFirst());
        scrollView.postDelayed(
                SquareShowingScrollView.getFetchTask(scrollView), 
                2500L);
    }

}
