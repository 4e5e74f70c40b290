/*
 * Delayed task that removes a GIF group effect's overlay layout from the window manager. It is
 * posted two seconds ahead when the GIF overlay is shown, because that path has no
 * end-of-animation callback.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.RelativeLayout;

class EffectRemoveRunnable implements  Runnable {
    final GroupEffectRunnable outer;
    final WindowManager manager;
    final RelativeLayout layout;

    EffectRemoveRunnable(GroupEffectRunnable groupeffectrunnable, WindowManager manager, RelativeLayout layout) {
        this.outer = groupeffectrunnable;
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void run() {
        this.manager.removeView(this.layout);
    }
}
