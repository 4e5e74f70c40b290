/*
 * Forwards touches to MainActivity's indicator touch logic; the boolean result tells Android
 * whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.main.MainActivity;

public class MainTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    public MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return MainActivity.callIndicatorTouch(activity, view, motionEvent);
    }
}
