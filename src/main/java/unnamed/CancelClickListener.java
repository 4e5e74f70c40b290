/*
 * Forwards a click to the dialog's current listener as onCancel. The listener is looked up on
 * every click, so a null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.PictureSelectorDialog;

public class CancelClickListener implements View.OnClickListener{
private final PictureSelectorDialog dialog;
	
	public CancelClickListener(PictureSelectorDialog imgselectordialog){
		this.dialog = imgselectordialog;
	}
	
    @Override
    public void onClick(View v) {
        if (PictureSelectorDialog.getListener(dialog) != null) PictureSelectorDialog.getListener(dialog).onCancel();
    }

}
