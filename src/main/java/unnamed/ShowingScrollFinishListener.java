/*
 * Scroll-finish listener that, whichever view finished, runs the showing view's mScrollTask
 * directly on the calling thread rather than posting it.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.MainSquareShowingView;
import com.duowan.more.ui.square.view.SquareShowingScrollView;

public class ShowingScrollFinishListener implements SquareShowingScrollView.ScrollFinishListener {
    final MainSquareShowingView view;

    public ShowingScrollFinishListener(MainSquareShowingView view) {
        this.view = view;
    }

    @Override
    public void onScrollFinish(View v) {
        view.mScrollTask.run();
    }
}
