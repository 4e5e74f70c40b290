package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Two-finger zoom of the image browsers: tells a SimpleZoomListener the start, each step with its
 * focus point, and the end of a pinch.
 */
public class ZoomGestureDetector {

    public static class SimpleZoomListener {
        public boolean onScaleBegin(ZoomGestureDetector detector) {
            return true;
        }

        public boolean onScale(ZoomGestureDetector detector, float focusX, float focusY) {
            return true;
        }

        public void onScaleEnd(ZoomGestureDetector detector) {
        }
    }

    private final ScaleGestureDetector detector;

    public ZoomGestureDetector(Context context, final SimpleZoomListener listener) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                return listener.onScaleBegin(ZoomGestureDetector.this);
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                return listener.onScale(ZoomGestureDetector.this, d.getFocusX(), d.getFocusY());
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                listener.onScaleEnd(ZoomGestureDetector.this);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    /** The scale of the last step: above 1 when the fingers move apart. */
    public float getScaleFactor() {
        return detector.getScaleFactor();
    }

    public boolean isInProgress() {
        return detector.isInProgress();
    }
}
