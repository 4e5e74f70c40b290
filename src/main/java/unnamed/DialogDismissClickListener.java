/*
 * Closes every dialog held by the normal-mode view's dialog manager, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.mode.NormalModeView;

public class DialogDismissClickListener implements View.OnClickListener {

	final NormalModeView view;

	public DialogDismissClickListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.mDialogManager.dismissAll();
	}

}
