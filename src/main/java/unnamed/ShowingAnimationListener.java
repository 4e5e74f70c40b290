/*
 * Animation listener for the showing view: when the animation ends it first calls
 * onScrollAnimationEnd on the view, then starts mView0's countdown with the view's countdown
 * listener. Start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.ui.square.view.MainSquareShowingView;

public class ShowingAnimationListener implements Animation.AnimationListener {
    final MainSquareShowingView view;

    public ShowingAnimationListener(MainSquareShowingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MainSquareShowingView.onScrollAnimationEnd(view);
        view.mView0.beginCountDown(view.mCountDownListener);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
