/*
 * Opens ImageBrowser on the images selected in the grid, converted with ImageItem.fromPaths. When
 * nothing is selected, it shows a toast instead.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.image.ImageSelectActivity;

public class PreviewClickListener implements View.OnClickListener{

final ImageSelectActivity activity;
	
	public PreviewClickListener(ImageSelectActivity imageselectactivity){
		this.activity = imageselectactivity;
	}
	
	@Override
	public void onClick(View v){
		// The selection is read twice, once for the size check and again for the browser list.
		if(ImageSelectActivity.getAdapter(activity).getSelectedImages().size() == 0)
            ToastUtils.showToastRes(R.string.none_image_selected_cant_preview);
        else
            ImageBrowser.showImageBrowser(activity, ImageItem.fromPaths(ImageSelectActivity.getAdapter(activity).getSelectedImages()));
	}

}
