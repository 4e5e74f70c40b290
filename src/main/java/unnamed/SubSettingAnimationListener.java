package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.user.MessageSettingActivity;

/**
 * When the sub-setting layout's height animation ends, the blank view that swallows touches
 * during the animation is hidden and the screen is marked as no longer animating.
 */
public class SubSettingAnimationListener implements Animation.AnimationListener {
    final MessageSettingActivity activity;

    public SubSettingAnimationListener(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MessageSettingActivity.setAnimEnd(activity, true);
        MessageSettingActivity.getMessageSettingBlank(activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
