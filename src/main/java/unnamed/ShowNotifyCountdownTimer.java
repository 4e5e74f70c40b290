/*
 * Counts down the notify dialog's remaining time on its countdown label. When the count ends, it
 * shows 0s and plays the dialog's animation on its root view.
 */
package unnamed;

import android.os.CountDownTimer;

import com.duowan.more.ui.show.ShowNotifyDialog;

public class ShowNotifyCountdownTimer extends CountDownTimer {
    final ShowNotifyDialog dialog;

    public ShowNotifyCountdownTimer(ShowNotifyDialog dialog,
            long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms remaining shows as 4s.
        dialog.mCountdown.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        dialog.mCountdown.setText("0s");
        dialog.mRootView.startAnimation(dialog.mAnimation);
    }
}
