/*
 * Starts an image-loader request for the url of each image in a user image list response. No
 * listener is passed, so nothing is told when the loads finish or fail.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import protocol.UserImage;
import protocol.UserImageListRes;

class PreloadImagesTask implements Runnable {
    final UserModule owner;
    final UserImageListRes res;

    PreloadImagesTask(UserModule module, UserImageListRes imageListRes) {
        owner = module;
        res = imageListRes;
    }

    @Override
    public void run() {
        for (UserImage image : res.images) {
            ImageLoader.getInstance().loadImage(image.url, null);
        }
    }
}
