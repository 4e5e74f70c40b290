/*
 * Dialog button listener that finishes the held auth activity whichever button was pressed,
 * because the which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.auth.AuthActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
  final AuthActivity activity;
  
  public FinishOnClickListener(AuthActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
