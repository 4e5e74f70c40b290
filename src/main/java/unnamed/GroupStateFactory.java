/*
 * Builds GroupState entries for GroupState.cache. The key must be a Long gid, or the cast in
 * newObject throws ClassCastException.
 */
package unnamed;

final class GroupStateFactory extends KvoStore.ObjectFactory {
    GroupStateFactory() {
    }

    @Override
    public Object newObject(Object objKey) {
        GroupState groupState = new GroupState();
        groupState.gid = ((Long) objKey).longValue();
        return groupState;
    }

    @Override
    public void cacheKWB() {
    }

    @Override
    public void refreshValues(Object obj, Object objKey) {
        Preconditions.check(false);
    }
}
