/*
 * Hides the reward activity's animation layout once its animation finishes by setting it to GONE;
 * start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndHideListener implements Animation.AnimationListener {
    final RewardAnimationListener rewardAnimationListener;

    AnimationEndHideListener(RewardAnimationListener rewardAnimationListener) {
        this.rewardAnimationListener = rewardAnimationListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The activity is reached through the reward listener, which made this same layout visible
        // before starting the animation.
        rewardAnimationListener.activity.mAnimLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
