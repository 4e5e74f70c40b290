/*
 * When run, builds a firework effect from the firework icon drawable over the given activity and
 * fires it once from the given view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.R;

final class FireworkRunnable implements Runnable{

    final Activity activity;
    final View view;

    FireworkRunnable(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Each setter returns the effect itself, so all settings are applied before oneShot starts
        // it.
        new FireworkEffect(activity, 80,
                R.drawable.icon_firework, 1500L)
                .setSpeedAndAngleRange(0.0f, 0.4f, 0, 360).setRotationSpeed(100.0f)
                .setFadeOut(300L).setAcceleration(0.00006f, 360).oneShot(view, 300);
    }
}
