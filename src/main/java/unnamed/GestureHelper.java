package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps, double taps and scrolls on a screen, told to its SimpleGestureListener (through the
 * platform's GestureDetector).
 */
public class GestureHelper {

    /** Overrides the gestures it handles; each returns whether it took the gesture. */
    public static class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
    }

    private final GestureDetector detector;

    public GestureHelper(Context context, SimpleGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
