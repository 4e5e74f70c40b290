/*
 * Opens the sound album screen for the gid of the group shown in a sound search row. A row with no
 * info bound ignores the click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.discovery.view.SearchSoundListItemView;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class SearchSoundClickListener implements View.OnClickListener {
    final SearchSoundListItemView view;

    public SearchSoundClickListener(SearchSoundListItemView searchSoundListItemView) {
        this.view = searchSoundListItemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (SearchSoundListItemView.getInfo(this.view) != null) {
            // The view's context is cast to Activity, so the row must sit inside an activity.
            SoundAlbumActivity.gotoSoundAlbumActivity((Activity) this.view.getContext(), SearchSoundListItemView.getInfo(this.view).gid);
        }
    }
}
