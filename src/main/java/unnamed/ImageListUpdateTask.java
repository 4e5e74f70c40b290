/*
 * Adds a fetched page of a user's images at the given index to that user's cached UserImageList,
 * together with the server total. It then records the same total as the user's "imagetotal"
 * statistic.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserStatData;

import java.util.ArrayList;

import protocol.UserImageListRes;

class ImageListUpdateTask implements Runnable {
    final UserModule owner;
    final UserImageListRes res;
    final int index;
    final ArrayList list;

    ImageListUpdateTask(UserModule module, UserImageListRes res, int index, ArrayList imageList) {
        owner = module;
        this.res = res;
        this.index = index;
        this.list = imageList;
    }

    @Override
    public void run() {
        UserImageList imageList = UserImageList.obtain(res.userId);
        imageList.imageList.addPage(index, list, res.total);
        // The statistic is overwritten on every page, so it holds the total from the most recent
        // response.
        JUserStatData.info(res.userId).setValue("imagetotal", res.total);
    }
}
