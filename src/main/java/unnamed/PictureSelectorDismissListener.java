/*
 * On dismissal, sets the dialog's listener to null, so the dialog no longer holds the object that
 * handled its buttons.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.more.ui.image.PictureSelectorDialog;

public class PictureSelectorDismissListener implements DialogInterface.OnDismissListener{
private final PictureSelectorDialog dialog;
	
	public PictureSelectorDismissListener(PictureSelectorDialog imgselectordialog){
		this.dialog = imgselectordialog;
	}
	
    @Override
    public void onDismiss(DialogInterface dialog) {
        this.dialog.setPictureSelectorDialogListener(null);
    }

}
