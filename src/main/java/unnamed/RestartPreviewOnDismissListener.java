/*
 * Dialog-dismiss listener: if its activity is a CaptureActivity, it sends an empty restart-preview
 * message to that activity's handler; for any other activity it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.duowan.more.R;
import com.duowan.more.ui.qrcode.CaptureActivity;

public final class RestartPreviewOnDismissListener implements DialogInterface.OnDismissListener
{

  final Activity activity;
  
  public RestartPreviewOnDismissListener(Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDismiss(DialogInterface dialogInterface)
  {
    // The instanceof test only guards the cast; getHandler must return a non-null handler at this
    // point.
    if (activity instanceof CaptureActivity)
    {
      ((CaptureActivity) activity).getHandler().sendEmptyMessage(R.id.restart_preview);
    }
  }

}
