/*
 * Scroll-finish listener that calls SquareShowingScrollView.autoScrollFor once a scroll ends; when
 * getCurrentView returns null it does nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SquareShowingScrollView;

public class SquareShowingScrollFinishListener implements SquareShowingScrollView.ScrollFinishListener {
    final SquareShowingScrollView scrollView;
    
    public SquareShowingScrollFinishListener(SquareShowingScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollFinish(View view) {
        if(SquareShowingScrollView.getCurrentView(scrollView) != null && SquareShowingScrollView.getCurrentView(scrollView).equals(SquareShowingScrollView.getCurrentView(scrollView))) {
            SquareShowingScrollView.autoScrollFor(scrollView);
        }
    }

}
