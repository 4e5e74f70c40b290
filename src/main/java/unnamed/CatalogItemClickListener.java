/*
 * When an album row is tapped, opens ImageSelectActivity for that album. It passes along the
 * activity's maximum image count and any images already selected, and waits for the result under
 * the image-selector request code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.duowan.more.ui.image.ImageCatalogListActivity;
import com.duowan.more.ui.image.ImageSelectActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;

public class CatalogItemClickListener implements AdapterView.OnItemClickListener {

    final ImageCatalogListActivity activity;
    
    public CatalogItemClickListener(ImageCatalogListActivity imagecataloglistactivity)
    {
        activity = imagecataloglistactivity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int x, long l)
    {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra("image_max_number", ImageCatalogListActivity.getImageMaxNumber(activity));
        // The boxing round trip leaves the position unchanged, so row x is looked up as the x-th
        // album the adapter holds.
        int j = Integer.valueOf(x).intValue();
        MediaStoreUtils.Album album = (MediaStoreUtils.Album)ImageCatalogListActivity.getAdapter(activity).getItem(j);
        intent.putExtra("bucket_display_name", album.name);
        // The selected-images extra is only added when the activity holds a selection, so a fresh
        // pick opens with no such extra.
        if(ImageCatalogListActivity.getImages(activity) != null)
            intent.putExtra("selected_images", ImageCatalogListActivity.getImages(activity));
        activity.startActivityForResult(intent, ActivityRequestCode.CODE_IMAGE_SELECTOR.getCode());
    }
}
