/*
 * Drives a ProgressWheel's spin: each message redraws the wheel and, while it spins, advances
 * progress by the spin speed and schedules the next message after the wheel's delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.duowan.more.ui.base.view.ProgressWheel;

public class ProgressWheelHandler implements Handler.Callback {

    final ProgressWheel wheel;

    public ProgressWheelHandler(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg) {
        wheel.invalidate();
        if (ProgressWheel.isSpinning(wheel)) {
            ProgressWheel.addProgress(wheel, ProgressWheel.getSpinSpeed(wheel));
            // Wraps past a full turn; e.g. progress 358 plus speed 5 gives 363, which is reset to
            // 0, while exactly 360 is kept.
            if (ProgressWheel.getProgress(wheel) > 360) {
                ProgressWheel.setProgressDegrees(wheel, 0);
            }
            // Rescheduling happens only while spinning, so the loop stops by itself once spinning
            // ends.
            ProgressWheel.getSpinHandler(wheel).sendEmptyMessageDelayed(0, ProgressWheel.getDelayMillis(wheel));
        }
        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }
}
