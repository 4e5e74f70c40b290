/*
 * Maps animation progress t in [0,1] to (t-1)^5+1, so it moves fast at first and eases into 1; for
 * example, t=0.5 gives 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
	@Override
	public float getInterpolation(float t) {
		t -= 1.0f;
		return t * t * t * t * t + 1.0f;
	}
}
