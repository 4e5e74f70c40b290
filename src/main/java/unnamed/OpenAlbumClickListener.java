/*
 * Click handler for a hot-list row that opens SoundAlbumActivity for the row's group id. It does
 * nothing while the row has no info yet. The row's context must be an Activity for the cast to
 * succeed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.soundlist.MainSoundListHotListItem;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class OpenAlbumClickListener implements View.OnClickListener {

	final MainSoundListHotListItem item;
	
	public OpenAlbumClickListener(MainSoundListHotListItem item) {
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		if (MainSoundListHotListItem.getInfo(item) != null) {
			SoundAlbumActivity.gotoSoundAlbumActivity((Activity) item.getContext(), MainSoundListHotListItem.getInfo(item).gid);
		}
	}
}
