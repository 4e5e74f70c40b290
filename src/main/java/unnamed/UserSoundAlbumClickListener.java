/*
 * Opens the sound album activity for the gid in a list item's group info and then sets its
 * msgUnread to 0 through setValue. With no info bound, the click does nothing, and the item's
 * context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.view.UserSoundAlbumListItem;

public class UserSoundAlbumClickListener implements View.OnClickListener {

    final UserSoundAlbumListItem item;

    public UserSoundAlbumClickListener(UserSoundAlbumListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (UserSoundAlbumListItem.getInfo(item) != null) {
            SoundAlbumActivity.gotoSoundAlbumActivity((Activity) item.getContext(), UserSoundAlbumListItem.getInfo(item).gid);
            UserSoundAlbumListItem.getInfo(item).setValue("msgUnread", 0);
        }
    }

}
