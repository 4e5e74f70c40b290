/*
 * Forwards a click to the dialog's current listener as onGotoGallery. The listener is fetched on
 * every click, so a null listener makes the click a no-op.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.PictureSelectorDialog;

public class GalleryClickListener implements View.OnClickListener{
	private final PictureSelectorDialog dialog;
	
	public GalleryClickListener(PictureSelectorDialog imgselectordialog){
		this.dialog = imgselectordialog;
	}
	
    @Override
    public void onClick(View v) {
        if (PictureSelectorDialog.getListener(dialog) != null) PictureSelectorDialog.getListener(dialog).onGotoGallery();
    }

}
