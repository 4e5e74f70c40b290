/*
 * Click handler on the hot-list header that opens the current user's album screen and then clears
 * the sound update count. The header's context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.soundlist.MainSoundListHotHeader;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;

public class OpenUserAlbumClickListener implements View.OnClickListener {

	final MainSoundListHotHeader header;
	
	public OpenUserAlbumClickListener(MainSoundListHotHeader header) {
		this.header = header;
	}
	
	@Override
	public void onClick(View v) {
		UserSoundAlbumActivity.gotoUserSoundAlbumActivity((Activity) header.getContext(), AccountApi.getCurrentUid());
		ModuleScopes.audioScope.get(GroupOperations.class).clearSoundUpdateNum();
	}
}
