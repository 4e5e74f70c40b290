/*
 * Plays the reward feedback on the reward task activity when an item reports a reward. It writes
 * the coin count into the animation layout, shows the layout, fades it out over two seconds and
 * queues a coin sound. AnimationEndHideListener hides the layout when the fade ends, so it stays
 * visible only while animating.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.audio.AudioHelper;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.duowan.more.ui.discovery.view.RewardTaskListItem;

public class RewardAnimationListener implements RewardTaskListItem.RewardListener {
    final RewardTaskActivity  activity;

    public RewardAnimationListener(RewardTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReward(int coinCount) {
        ((TextView)activity.mAnimLayout.findViewById(R.id.art_anim_text)).setText(String.format(activity.getString(R.string.reward_coin),coinCount));
        activity.mAnimLayout.setVisibility(View.VISIBLE);
        // false lets each child keep its own interpolator, here the decelerating one, instead of
        // sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        // The set's duration applies to its child: 2000 ms from fully opaque to transparent.
        animationSet.setDuration(2*1000);
        AlphaAnimation animation = new AlphaAnimation(1f,0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animationSet.addAnimation(animation);
        animationSet.setAnimationListener(new AnimationEndHideListener(this));
        activity.mAnimLayout.startAnimation(animationSet);
        AudioPlayModuleData.AudioPlayInfo audioPlayInfo = AudioHelper.getAssetPlayInfo("voice/coin.mp3");
        // Hands the coin sound asset to the audio player as its playlist.
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).setPlaylist(audioPlayInfo);
    }
}
