/*
 * Builds empty DataVersion objects for the cache and sets only the name from the cache key; the
 * other two hooks do nothing.
 */
package unnamed;

final class DataVersionFactory extends KvoStore.ObjectFactory {

    @Override
    public Object newObject(Object objId) {
        DataVersion entity = new DataVersion();
        entity.name = (String)objId;
        return entity;
    }

    @Override
    public void cacheKWB() {

    }

    @Override
    public void refreshValues(Object objValues, Object userdata) {

    }

}
