/*
 * Smooth scroller for a RecyclerView that heads toward a target position in two phases. While the
 * target view is not laid out, each seek step subtracts the distance scrolled from dxRemaining and
 * dyRemaining; when both reach zero, another linear run is scheduled along the unit vector from
 * computeScrollVector. Once the target view appears, onTargetFound replaces that run with a
 * decelerating scroll that brings the view into sight. It snaps to the edge that the sign of
 * targetVector picks.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class BaseSmoothScroller extends RecyclerView.SmoothScroller {
    protected final DecelerateInterpolator decelerateInterpolator;
    protected int dxRemaining;
    protected int dyRemaining;
    protected final LinearInterpolator linearInterpolator;
    /**
     * Milliseconds per pixel: 25 divided by the screen's densityDpi, so 160 dpi gives 0.15625.
     */
    private final float millisPerPixel;
    protected PointF targetVector;

    public BaseSmoothScroller(Context context) {
        this.linearInterpolator = new LinearInterpolator();
        this.decelerateInterpolator = new DecelerateInterpolator();
        this.dxRemaining = 0;
        this.dyRemaining = 0;
        this.millisPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        if (getChildCount() == 0) {
            stop();
            return;
        }
        this.dxRemaining = updateRemaining(this.dxRemaining, dx);
        this.dyRemaining = updateRemaining(this.dyRemaining, dy);
        // Both counters start at 0, so the first seek step also schedules the first run.
        if (this.dxRemaining == 0 && this.dyRemaining == 0) {
            performScrollAction(action);
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        int dx = calculateDxToMakeVisible(view, getHorizontalSign());
        int dy = calculateDyToMakeVisible(view, getVerticalSign());
        // Time comes from the straight-line distance. For example, dx 600 and dy 800 give 1000 px,
        // which at 160 dpi takes ceil(156.25) = 157 ms to scroll and ceil(157 / 0.3356) = 468 ms
        // with deceleration.
        int time = calculateTimeForDeceleration((int) Math.sqrt((double) ((dx * dx) + (dy * dy))));
        // Distances are negated because computeScrollDistance gives how far the view must move,
        // which is opposite to the scroll. A zero time means the distance is zero, and the action
        // is left unchanged.
        if (time > 0) {
            action.update(-dx, -dy, time, this.decelerateInterpolator);
        }
    }

    @Override
    protected void onStop() {
        this.dyRemaining = 0;
        this.dxRemaining = 0;
        this.targetVector = null;
    }

    /**
     * Returns the snap preference for computeScrollDistance: 1 (end) when moving toward larger x,
     * -1 (start) toward smaller x, and 0 when the direction is unknown.
     */
    protected int getHorizontalSign() {
        if (this.targetVector == null || this.targetVector.x == 0.0f) {
            return 0;
        }
        return this.targetVector.x > 0.0f ? 1 : -1;
    }

    protected int getVerticalSign() {
        if (this.targetVector == null || this.targetVector.y == 0.0f) {
            return 0;
        }
        return this.targetVector.y > 0.0f ? 1 : -1;
    }

    // Returns zero once the remaining distance crosses or reaches zero.
    private int updateRemaining(int remaining, int change) {
        int adjustedRemaining = remaining - change;
        // For example, remaining 100 and change 30 give 70. Remaining 20 and change 30 give -10,
        // whose product with 20 is negative, so the result is 0.
        if (remaining * adjustedRemaining <= 0) {
            return 0;
        }
        return adjustedRemaining;
    }

    protected void performScrollAction(RecyclerView.SmoothScroller.Action action) {
        PointF scrollVector = computeScrollVector(getTargetPosition());
        // A null or zero vector gives no direction, so the scroller falls back to an instant jump.
        if (scrollVector == null || (scrollVector.x == 0.0f && scrollVector.y == 0.0f)) {
            Log.e("LinearSmoothScroller", "To support smooth scrolling, you should override \nLayoutManager#computeScrollVectorForPosition.\nFalling back to instant scroll");
            // The position is read before stop(), which resets the scroller's target position.
            int targetPosition = getTargetPosition();
            stop();
            instantScrollToPosition(targetPosition);
            return;
        }
        normalize(scrollVector);
        this.targetVector = scrollVector;
        // After normalize the vector has unit length, so these counters are its parts of 10000 px,
        // for example 0 and 10000 for a vector (0, 1).
        this.dxRemaining = (int) (10000.0f * scrollVector.x);
        this.dyRemaining = (int) (10000.0f * scrollVector.y);
        int time = calculateTimeForScrolling(10000);
        int dx = (int) (1.2f * ((float) this.dxRemaining));
        int dy = (int) (1.2f * ((float) this.dyRemaining));
        // Distance and time are both scaled by 1.2, which keeps the same speed. At 160 dpi, 1563
        // ms becomes 1875 ms for 12000 px.
        int time2 = (int) (1.2f * ((float) time));
        action.update(dx, dy, time2, this.linearInterpolator);
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25.0f / ((float) displayMetrics.densityDpi);
    }

    protected int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil((double) (((float) Math.abs(dx)) * this.millisPerPixel));
    }

    protected int calculateTimeForDeceleration(int dx) {
        return (int) Math.ceil(((double) calculateTimeForScrolling(dx)) / 0.3356);
    }

    /**
     * Policy -1 aligns the view's start with the box start, 1 aligns the ends, and 0 moves only as
     * far as needed. With a box of 0..1000, a view at -50..100 gives 50, one at 900..1100 gives
     * -100 and one at 100..200 gives 0.
     */
    public int computeScrollDistance(int viewStart, int viewEnd, int boxStart, int boxEnd, int policy) {
        switch (policy) {
            case -1:
                return boxStart - viewStart;
            case 0:
                int distance = boxStart - viewStart;
                if (distance <= 0) {
                    distance = boxEnd - viewEnd;
                    if (distance >= 0) {
                        return 0;
                    }
                }
                return distance;
            case 1:
                return boxEnd - viewEnd;
            default:
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    public int calculateDxToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // A layout manager that cannot scroll this axis gives 0. Margins widen the view's bounds,
        // and padding shrinks the box.
        if (!layoutManager.canScrollHorizontally()) {
            return 0;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return computeScrollDistance(layoutManager.getDecoratedLeft(view) - params.leftMargin, layoutManager.getDecoratedRight(view) + params.rightMargin, layoutManager.getPaddingLeft(), layoutManager.getWidth() - layoutManager.getPaddingRight(), snapPreference);
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (!layoutManager.canScrollVertically()) {
            return 0;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return computeScrollDistance(layoutManager.getDecoratedTop(view) - params.topMargin, layoutManager.getDecoratedBottom(view) + params.bottomMargin, layoutManager.getPaddingTop(), layoutManager.getHeight() - layoutManager.getPaddingBottom(), snapPreference);
    }

    public abstract PointF computeScrollVector(int targetPosition);
}
