/*
 * Countdown that RecordController runs during a recording. On each tick it shows the remaining
 * whole seconds on the controller's chat input; it does nothing when it finishes.
 */
package unnamed;

import android.os.CountDownTimer;

class RecordCountDownTimer extends CountDownTimer {
    final RecordController controller;
    RecordCountDownTimer(RecordController controller, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 239500 ms left shows as 239.
        controller.chatInput.updateRecordDuration((int) (millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
    }
}
