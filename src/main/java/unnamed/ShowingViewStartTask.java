/*
 * Runnable that starts the showing view's mAnimation, then updates mView0 with the info taken from
 * mView2.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareShowingView;

public class ShowingViewStartTask implements Runnable {
    final MainSquareShowingView view;

    public ShowingViewStartTask(MainSquareShowingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.startAnimation(view.mAnimation);
        view.mView0.update(view.mView2.getInfo());
    }
}
