/*
 * Pager scroll curve, chosen on each call by the pager's current scroll mode.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.duowan.more.ui.show.photo.PhotoShowPager;

public class ScrollInterpolator implements Interpolator {

    final PhotoShowPager pager;

    public ScrollInterpolator(PhotoShowPager pager) {
        this.pager = pager;
    }

    @Override
    public float getInterpolation(float t) {
        // Auto mode eases in and out: t=0 gives 0, t=0.5 gives 0.5, and t=1 gives 1.
        if (PhotoShowPager.getScrollMode(pager) == PhotoShowPager.ScrollMode.AutoScroll) return (float) (Math.cos((t + 1) * Math.PI) / 2f) + 0.5f;
        // Other modes ease out quickly: (t-1)^5+1 already gives 0.96875 at t=0.5.
        return (t - 1) * (t - 1) * (t - 1) * (t - 1) * (t - 1) + 1;
    }
}
