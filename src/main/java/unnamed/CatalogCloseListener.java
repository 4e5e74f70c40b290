/*
 * Click handler that finishes the ImageCatalogListActivity it was built with, whichever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.ImageCatalogListActivity;

public class CatalogCloseListener implements View.OnClickListener{
final ImageCatalogListActivity activity;
	
	public CatalogCloseListener(ImageCatalogListActivity catalogActivity){
		this.activity = catalogActivity;
	}
	
	@Override
	public void onClick(View v){
		activity.finish();
	}
}
