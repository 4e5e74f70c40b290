/*
 * Calls refresh on the binder of a user sound album list item when run, with no other effect.
 */
package unnamed;

import com.duowan.more.ui.soundlist.view.UserSoundAlbumListItem;

public class UserSoundAlbumRefreshRunnable implements Runnable {

    final UserSoundAlbumListItem item;

    public UserSoundAlbumRefreshRunnable(UserSoundAlbumListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        UserSoundAlbumListItem.getBinder(item).refresh();
    }

}
