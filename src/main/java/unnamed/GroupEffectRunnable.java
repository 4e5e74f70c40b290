/*
 * Main-thread task that shows one group effect as a full-screen overlay window holding a 150dp
 * image. A GIF image is shown as is and removed after two seconds by a delayed
 * EffectRemoveRunnable. Any other image scales in and then fades out; EffectAnimationListener
 * plays the audio at the start and removes the window at the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.image.GroupEffectGifView;

final class GroupEffectRunnable implements Runnable {
    final JGroupEffect effect;
    final Activity activity;

    GroupEffectRunnable(JGroupEffect effect, Activity activity) {
        this.effect = effect;
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout layout;
        // GIF detection is a case-sensitive suffix check on the URL.
        boolean isGif = effect.imageUrl.endsWith(".gif");
        AsyncImageView imageView;
        if (isGif) imageView = new GroupEffectGifView(activity);
        else imageView = new AsyncImageView(activity);

        imageView.setImageURI(effect.imageUrl);

        layout = new RelativeLayout(activity);
        int size = DensityUtil.dip2px(activity, 150);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(imageView, lp);
        // lp is the same object the view holds, so this margin still applies at layout. On a
        // screen 1920 pixels tall, the image top sits 921 pixels down.
        lp.setMargins(0, (int) (DensityUtil.getDisplayMetrics(activity).heightPixels * 0.48), 0, 0);
        WindowManager manager = (WindowManager) AppContext.context.getSystemService(Context.WINDOW_SERVICE);
        LayoutParams params = new LayoutParams();
        params.type = LayoutParams.TYPE_TOAST;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        // Not focusable and not touchable, so the overlay never takes input, and touches reach the
        // activity beneath.
        params.flags |= LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE;
        params.format = PixelFormat.RGBA_8888;
        params.softInputMode = LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;

        AnimationSet animSet = null;
        if (!isGif) {
            // The scale grows from 0 to full size around the center during the first second. The
            // fade from opaque to clear runs from 1s to 2s, so the overlay lasts two seconds, like
            // the GIF path.
            animSet = new AnimationSet(false);
            ScaleAnimation scaleAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setDuration(1000);
            AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
            alphaAnim.setDuration(1000);
            alphaAnim.setStartOffset(1000);
            animSet.addAnimation(scaleAnim);
            animSet.addAnimation(alphaAnim);
            animSet.setAnimationListener(new EffectAnimationListener(this, manager, layout));
        }

        if (animSet != null) {
            imageView.startAnimation(animSet);
        }else {
            GroupEffectManager.playEffectAudio(effect);
            DThread.postDelayed(DThread.RunnableThread.MainThread, new EffectRemoveRunnable(this, manager, layout), 2000L);
        }
        // The window is added after the animation is set; the animation begins when the view is
        // first drawn.
        manager.addView(layout, params);
    }
}
