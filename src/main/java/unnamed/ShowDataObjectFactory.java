/*
 * Factory that builds an empty RoomInfo for a store key and uses the key as the room's gid; the
 * key must be a Long, or the cast throws.
 */
package unnamed;

import com.duowan.more.module.show.ShowModuleData;

public final class ShowDataObjectFactory extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object key) {
        ShowModuleData.RoomInfo roomInfo = new ShowModuleData.RoomInfo();
        roomInfo.gid = (Long) Long.class.cast(key);
        return roomInfo;
    }
}
