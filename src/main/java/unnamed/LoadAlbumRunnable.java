/*
 * Task that binds the pager's "images" key to the image list for the pager's uid. It then asks the
 * user service to fetch that list, passing no callback.
 */
package unnamed;

import com.duowan.more.ui.show.photo.PhotoShowPager;

import protocol.UserImageOrderBy;
import protocol.UserImageType;

public class LoadAlbumRunnable implements Runnable {

    final PhotoShowPager pager;

    public LoadAlbumRunnable(PhotoShowPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        PhotoShowPager.getBinder(pager).bind("images", UserImageList.obtain(PhotoShowPager.getUid(pager)));
        ModuleScopes.userScope.get(UserService.class).fetchImageList(PhotoShowPager.getUid(pager), UserImageType.UserImageType_ShowAlbum, UserImageOrderBy.UserImageOrderBy_Default, null);
    }

}
