/*
 * Stops the progress view's frame animation when the dialog is dismissed, acting on the dialog
 * given at construction rather than the one passed in; the view's drawable must be an
 * AnimationDrawable.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;

import com.duowan.more.ui.base.dialog.GCustomProgressDialog;

public class ProgressDismissListener implements DialogInterface.OnDismissListener {

	final GCustomProgressDialog dialog;
	
	public ProgressDismissListener(GCustomProgressDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog2) {
		if (GCustomProgressDialog.getProgressView(dialog) != null) {
			((AnimationDrawable)GCustomProgressDialog.getProgressView(dialog).getDrawable()).stop();
		}
	}

}
