/*
 * Click handler that calls ImageSelectActivity.finishWithSelection for the activity it was built
 * with; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.ImageSelectActivity;

public class SelectActionClickListener implements View.OnClickListener{

	final ImageSelectActivity activity;
	
	public SelectActionClickListener(ImageSelectActivity imageselectactivity){
		this.activity = imageselectactivity;
	}

	@Override
	public void onClick(View v) {
		ImageSelectActivity.finishWithSelection(activity);
	}

}
