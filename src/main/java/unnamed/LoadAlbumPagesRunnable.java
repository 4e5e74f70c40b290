/*
 * Task that requests the show-album image list for the pager's uid, in default order. Its
 * AlbumLoadCallback re-enables next-page loading once the request answers or times out.
 */
package unnamed;

import com.duowan.more.ui.show.photo.PhotoShowPager;

import protocol.UserImageOrderBy;
import protocol.UserImageType;

public class LoadAlbumPagesRunnable implements Runnable {

    final PhotoShowPager pager;

    public LoadAlbumPagesRunnable(PhotoShowPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).fetchShowAlbumnList(
                PhotoShowPager.getUid(pager),
                UserImageType.UserImageType_ShowAlbum,
                UserImageOrderBy.UserImageOrderBy_Default,
                new AlbumLoadCallback(this));
    }
}
