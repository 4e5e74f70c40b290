/*
 * Opens ImageCatalogListActivity from the image grid. It passes the current selection as an array
 * and the maximum image count, and waits for the result under the catalog request code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.duowan.more.ui.image.ImageCatalogListActivity;
import com.duowan.more.ui.image.ImageSelectActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;

public class OpenCatalogClickListener implements View.OnClickListener{
final ImageSelectActivity activity;
	
	public OpenCatalogClickListener(ImageSelectActivity imageselectactivity){
		this.activity = imageselectactivity;
	}
	
	@Override
	public void onClick(View v){
		Intent intent = new Intent(activity, ImageCatalogListActivity.class);
        intent.putExtra("selected_images", ImageSelectActivity.getAdapter(activity).getSelectedImageArray());
        intent.putExtra("image_max_number", ImageSelectActivity.getImageMaxNumber(activity));
        activity.startActivityForResult(intent, ActivityRequestCode.REQUESTCODE_FROM_CATALOG_KEY.getCode());
	}
}
