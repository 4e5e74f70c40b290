/*
 * Click handler for the album screen's back control that finishes the held SoundAlbumActivity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class SoundAlbumBackListener implements View.OnClickListener {

	final SoundAlbumActivity activity;
	
	public SoundAlbumBackListener(SoundAlbumActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
