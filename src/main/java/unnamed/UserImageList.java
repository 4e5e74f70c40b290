/*
 * Keeps, per user id, a cached container of two observable image lists: the full image list and
 * the show-album list.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

public class UserImageList extends KvoEntity {

    public static KvoStore cache = KvoStore.create("JUserImageList", new UserImageListFactory());

    @KvoAnnotation(a = "uid")
    public long uid;

    @KvoAnnotation(a = "imageList")
    public KvoList<CachedUserImage> imageList;

    @KvoAnnotation(a = "showAlbumnList")
    public KvoList<CachedUserImage> showAlbumnList;

    public static UserImageList obtain(long uid) {
        return cache.get(uid, true).cast(UserImageList.class);
    }


    /**
     * Both lists are created here, bound to this entity and their field names, so neither is null
     * on any instance.
     */
    public UserImageList() {
        imageList = new KvoList<CachedUserImage>(this, "imageList");
        showAlbumnList = new KvoList<CachedUserImage>(this, "showAlbumnList");
    }

}
