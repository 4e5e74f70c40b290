/*
 * Click handler for the sound-list add button that opens SoundCreateAlbumActivity by sending
 * ActivityNavigator a navigation request made from the held fragment.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundCreateAlbumActivity;

class CreateAlbumClickListener implements View.OnClickListener {

	final MainSoundListFragment fragment;

	CreateAlbumClickListener(MainSoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(fragment, SoundCreateAlbumActivity.class));
	}
}
