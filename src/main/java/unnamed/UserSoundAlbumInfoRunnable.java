/*
 * Binds a user sound album list item to the group info captured at construction, under the key
 * "info", when run; the item's own info is not read here.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.view.UserSoundAlbumListItem;

public class UserSoundAlbumInfoRunnable implements Runnable {

    final UserSoundAlbumListItem item;
    final JGroupInfo info;

    public UserSoundAlbumInfoRunnable(UserSoundAlbumListItem item, JGroupInfo info) {
        this.item = item;
        this.info = info;
    }

    @Override
    public void run() {
        UserSoundAlbumListItem.getBinder(item).bind("info", info);
    }

}
