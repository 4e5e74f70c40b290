package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps, double taps and drags of the image browsers, told to a SimpleGestureListener.
 */
public class TouchGestureDetector {

    /** Answers every gesture with the platform's defaults; the browsers override the ones they use. */
    public static class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
    }

    private final GestureDetector detector;

    public TouchGestureDetector(Context context, SimpleGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
