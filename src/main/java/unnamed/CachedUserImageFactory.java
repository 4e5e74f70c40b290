/*
 * Builds a blank CachedUserImage from a store key. An Integer key becomes imageId, and a String
 * key "user*image" is split on '*' into userId and imageId.
 */
package unnamed;

final class CachedUserImageFactory extends KvoStore.ObjectFactory {

    @Override
    public Object newObject(Object key) {
        CachedUserImage image = new CachedUserImage();
        if(key instanceof Integer) {
            image.imageId = (Integer)Integer.class.cast(key);
        } else if(key instanceof String) {
            // A string key with no '*' or with non-numeric parts throws here, and no entry is
            // built.
            String[] ss = String.class.cast(key).split("\\*");
            image.userId = Long.valueOf(ss[0]);
            image.imageId = Integer.valueOf(ss[1]);
        }
        return image;
    }
}
