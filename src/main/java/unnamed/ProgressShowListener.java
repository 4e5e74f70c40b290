/*
 * Starts the progress view's frame animation once the dialog is shown, acting on the dialog held
 * from construction; the view's drawable must be an AnimationDrawable or the cast fails.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;

import com.duowan.more.ui.base.dialog.GCustomProgressDialog;

public class ProgressShowListener implements DialogInterface.OnShowListener {

	final GCustomProgressDialog dialog;
	
	public ProgressShowListener(GCustomProgressDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onShow(DialogInterface dialog2) {
		
		if (GCustomProgressDialog.getProgressView(dialog) != null) {
			((AnimationDrawable)GCustomProgressDialog.getProgressView(dialog).getDrawable()).start();
		}
	}

}
