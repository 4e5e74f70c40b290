/*
 * Wraps the platform ScaleGestureDetector and relays its begin, scale and end callbacks to a
 * ScaleListener. Each callback passes this wrapper instead of the platform detector, and each
 * scale step also gets the focus point. No callback fires unless touch events are fed through
 * onTouchEvent. getScaleFactor and isInProgress read the wrapped detector's current state.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Two-finger pinches on a screen, told to its ScaleListener with the pinch's focus (through the
 * platform's ScaleGestureDetector).
 */
public class ScaleHelper implements ScaleGestureDetector.OnScaleGestureListener {

    public abstract static class ScaleListener {
        public abstract boolean onScaleBegin(ScaleHelper detector);

        public abstract boolean onScale(ScaleHelper detector, float focusX, float focusY);

        public abstract void onScaleEnd(ScaleHelper detector);
    }

    private final ScaleGestureDetector detector;
    private final ScaleListener listener;

    public ScaleHelper(Context context, ScaleListener listener) {
        this.listener = listener;
        detector = new ScaleGestureDetector(context, this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    /** The factor of the last step of the pinch. */
    public float getScaleFactor() {
        return detector.getScaleFactor();
    }

    public boolean isInProgress() {
        return detector.isInProgress();
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector d) {
        // The listener's answer tells the platform detector whether to go on with this gesture at
        // all.
        return listener.onScaleBegin(this);
    }

    @Override
    public boolean onScale(ScaleGestureDetector d) {
        // Returning false makes the detector keep accumulating movement, so the next factor is
        // measured from the last handled step.
        return listener.onScale(this, d.getFocusX(), d.getFocusY());
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector d) {
        listener.onScaleEnd(this);
    }
}
