/*
 * Animates the hidden image between the full area below the status bar and its target rect: each
 * frame lays the image out by interpolating every edge, and the last frame snaps to the rect
 * exactly.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.duowan.more.ui.im.HiddenImageView;

public class HiddenImageZoomAnimation extends Animation {

  final HiddenImageView view;

  public HiddenImageZoomAnimation(HiddenImageView view) {
    this.view = view;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    if (interpolatedTime < 1.0f) {
      // At time t, left is rect.left·t and right is screenWidth minus (screenWidth −
      // rect.right)·t; e.g. width 1080, rect.right 900, t 0.5 gives right 990.
      HiddenImageView.getImage(this.view).layout((int) ((HiddenImageView.getRect(this.view).left) * interpolatedTime), (int) ((HiddenImageView
        .getRect(this.view).top) * interpolatedTime),
        (int) (ScreenUtil.screenWidth - (ScreenUtil.screenWidth - HiddenImageView.getRect(this.view).right) * interpolatedTime),
        (int) (ScreenUtil.screenHeight - ScreenUtil.statusBarHeight - (ScreenUtil.screenHeight - ScreenUtil.statusBarHeight - HiddenImageView.getRect(this.view).bottom)
          * interpolatedTime));
      view.requestLayout();
    } else if (!HiddenImageView.isAnimEnd(this.view)) {
      HiddenImageView.getImage(this.view).layout(HiddenImageView.getRect(this.view).left, HiddenImageView.getRect(this.view).top, HiddenImageView.getRect(this.view).right,
        HiddenImageView.getRect(this.view).bottom);
      view.requestLayout();
      HiddenImageView.setAnimEnd(this.view, true);
    }
  }

}
