/*
 * Keeps an observable, cached record of one user image in a KvoStore, keyed by the string
 * "userId*imageId" and built by CachedUserImageFactory. The obtain methods look up the entry with
 * the create flag set. fillFromImage copies server fields into it through the KVO setter setValue,
 * not by direct assignment.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.UserImage;

public class CachedUserImage extends KvoEntity {

    public static KvoStore cache = KvoStore.create("JUserImage", new CachedUserImageFactory());

    public int imageId;

    public long userId;

    @KvoAnnotation(a = "url")
    public String url;

    @KvoAnnotation(a = "likes")
    public int likes;

    @KvoAnnotation(a = "mylike")
    public boolean mylike;

    /**
     * For user 42 and image id 7 the key is "42*7", so a new entry gets userId 42 and imageId 7.
     */
    public static CachedUserImage obtainWithImage(long userId, UserImage image) {
        CachedUserImage userImage = cache.get(userId + "*" + image.id
                ,true).cast(CachedUserImage.class);
        fillFromImage(userImage, image);
        return userImage;
    }


    /**
     * The index takes the image id's place in the key, so a new entry stores it as imageId; userId
     * is assigned directly, not through setValue.
     */
    public static CachedUserImage obtainWithIndex(long userId, int index) {
        CachedUserImage userImage = cache.get(userId + "*" + index
                ,true).cast(CachedUserImage.class);
        userImage.userId = userId;
        return userImage;
    }


    /**
     * Null protocol fields are skipped, so a partial update never clears a cached url, likes or
     * mylike value.
     */
    public static void fillFromImage(CachedUserImage userImage, UserImage image) {
        if(image.url != null) {
            userImage.setValue("url", image.url);
        }
        if(image.likes != null) {
            userImage.setValue("likes", image.likes);
        }
        if(image.mylike != null) {
            userImage.setValue("mylike", image.mylike);
        }
    }


}
