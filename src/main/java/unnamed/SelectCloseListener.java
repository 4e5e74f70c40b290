/*
 * Click handler that finishes the ImageSelectActivity it was built with, whichever view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.ImageSelectActivity;

public class SelectCloseListener implements View.OnClickListener{
	final ImageSelectActivity activity;
		
	public SelectCloseListener(ImageSelectActivity act){
		this.activity = act;
	}
		
	@Override
	public void onClick(View v){
		activity.finish();

	}
}
