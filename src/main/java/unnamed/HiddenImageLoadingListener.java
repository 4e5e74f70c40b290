/*
 * Reflects the hidden image's download on its viewer: the progress wheel shows while loading and
 * tracks progress, and on completion the wheel hides and, if counting is allowed, the image is
 * marked read and a five-second countdown starts. Failure shows a toast and dismisses the viewer,
 * while cancellation only hides the wheel and timer. Every callback does nothing once the view is
 * no longer showing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.im.HiddenImageView;
import com.duowan.more.ui.im.HiddenPicViewController;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class HiddenImageLoadingListener implements ProgressImageLoadingListener {

  final HiddenImageView view;

  public HiddenImageLoadingListener(HiddenImageView view) {
    this.view = view;
  }

  @Override
  public void onLoadingStarted(String imageUri, View view) {
    // The isShowing guard keeps late loader callbacks from touching a viewer that has already
    // closed.
    if (HiddenImageView.isShowing(this.view)) {
      HiddenImageView.getProgressWheel(this.view).setVisibility(View.VISIBLE);
      HiddenImageView.getTimeView(this.view).setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public boolean careProgress() {
    return true;
  }

  @Override
  public void onLoadingProgressUpdate(int progress) {
    if (HiddenImageView.isShowing(this.view)) {
      HiddenImageView.getProgressWheel(this.view).setProgress(progress);
    }
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    // Failure both hides the indicators and closes the viewer, so the user sees only the toast.
    if (HiddenImageView.isShowing(this.view)) {
      HiddenImageView.getProgressWheel(this.view).setVisibility(View.GONE);
      HiddenImageView.getTimeView(this.view).setVisibility(View.INVISIBLE);
      ToastUtils.showToastRes(R.string.hidden_message_load_failed);
      HiddenPicViewController.sInstance.dismiss();
    }
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    if (HiddenImageView.isShowing(this.view)) {
      HiddenImageView.getProgressWheel(this.view).setVisibility(View.GONE);
      if (HiddenImageView.canCountTime(this.view)) {
        // start the five second countdown
        HiddenImageView.setHasRead(this.view, true);
        HiddenImageView.getTimeView(this.view).setVisibility(View.VISIBLE);
        // The label shows 5 now and the first scheduled tick carries 4, so the display runs 5 down
        // to 0 before the -1 tick dismisses.
        HiddenImageView.getTimeView(this.view).setText("5");
        HiddenImageView.scheduleCheck(this.view, 4);
      }
    }
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view) {
    // Cancellation leaves the viewer open, unlike failure.
    if (HiddenImageView.isShowing(this.view)) {
      HiddenImageView.getProgressWheel(this.view).setVisibility(View.GONE);
      HiddenImageView.getTimeView(this.view).setVisibility(View.INVISIBLE);
    }
  }

}
