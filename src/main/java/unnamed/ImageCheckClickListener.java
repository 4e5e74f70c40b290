/*
 * Click handler for one grid cell. It hands the cell's GridViewHolder to SelectGridAdapter.toggle,
 * so the adapter changes that cell's state.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.ImageSelectActivity;

public class ImageCheckClickListener implements View.OnClickListener{

	final ImageSelectActivity.SelectGridAdapter host;
    final ImageSelectActivity.SelectGridAdapter.GridViewHolder item;

	public ImageCheckClickListener(ImageSelectActivity.SelectGridAdapter gridadapter, ImageSelectActivity.SelectGridAdapter.GridViewHolder gridviewholder){
		host=gridadapter;
		item=gridviewholder;
	}
	
	public void onClick(View view)
	{
		host.toggle(item);
	}
	
}
