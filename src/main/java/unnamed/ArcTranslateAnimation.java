/*
 * Animation that moves a view along a curve instead of a straight line. initialize resolves the
 * start and end offsets and builds a quadratic Bezier curve from them. applyTransformation samples
 * that curve for each frame and sets the result as a translation. The points exist only after
 * initialize, which the framework calls before any frame is applied.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ArcTranslateAnimation extends Animation {

    private int fromXType = Animation.ABSOLUTE;
    private int toXType = Animation.ABSOLUTE;

    private int fromYType = Animation.ABSOLUTE;
    private int toYType = Animation.ABSOLUTE;

    private float fromX = 0.0f;
    private float toX = 0.0f;
    private float fromY = 0.0f;
    private float toY = 0.0f;

    private float startX;
    private float startY;
    private float endX;
    private float endY;

    private PointF startPoint;
    private PointF endPoint;
    private PointF controlPoint;

    public ArcTranslateAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;

        this.fromXType = Animation.ABSOLUTE;
        this.toXType = Animation.ABSOLUTE;
        this.fromYType = Animation.ABSOLUTE;
        this.toYType = Animation.ABSOLUTE;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float x = quadraticBezier(interpolatedTime, startPoint.x, controlPoint.x, endPoint.x);
        float y = quadraticBezier(interpolatedTime, startPoint.y, controlPoint.y, endPoint.y);
        t.getMatrix().setTranslate(x, y);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        // Every type field is ABSOLUTE, so resolveSize returns each offset unchanged, in pixels.
        startX = resolveSize(fromXType, fromX, width, parentWidth);
        endX = resolveSize(toXType, toX, width, parentWidth);

        startY = resolveSize(fromYType, fromY, height, parentHeight);
        endY = resolveSize(toYType, toY, height, parentHeight);

        startPoint = new PointF(startX, startY);
        endPoint = new PointF(endX, endY);

        // The control point at (startX, endY) bends the path. For start (0,0) and end (100,200),
        // t=0.5 gives x=25 but y=150, so the view moves mostly vertically first and mostly
        // horizontally at the end.
        controlPoint = new PointF(startX, endY);
    }

    private long quadraticBezier(float t, float a, float b, float c) {
        // Math.round snaps each coordinate to a whole pixel before it becomes a translation.
        return Math.round(Math.pow(1 - t, 2) * a + 2 * (1 - t) * t * b + Math.pow(t, 2) * c);
    }
}
