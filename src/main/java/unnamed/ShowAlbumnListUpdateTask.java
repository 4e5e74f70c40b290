/*
 * Adds a fetched page of images at the given index to the showAlbumnList of that user's cached
 * UserImageList, with the server total. Unlike ImageListUpdateTask, it leaves the user's
 * image-total statistic untouched.
 */
package unnamed;

import java.util.ArrayList;

import protocol.UserImageListRes;

class ShowAlbumnListUpdateTask implements Runnable {
    final UserModule owner;
    final UserImageListRes res;
    final int index;
    final ArrayList list;

    ShowAlbumnListUpdateTask(UserModule owner, UserImageListRes res, int index, ArrayList list) {
        this.owner = owner;
        this.res = res;
        this.index = index;
        this.list = list;
    }

    @Override
    public void run() {
        UserImageList imageList = UserImageList.obtain(res.userId);
        imageList.showAlbumnList.addPage(index, list, res.total);
    }
}
