/*
 * Binds the level image to a group's data through Kvo. It links the group info's "repulevel" key
 * to the image's "setFamilyLevel" method.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.user.view.FamilyLevelImage;

public class FamilyLevelLoadTask implements Runnable {
    final FamilyLevelImage image;
    final long groupId;

    public FamilyLevelLoadTask(FamilyLevelImage image, long groupId) {
        this.image = image;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        // Looks up the group record by id each time it runs, then registers the key-to-method pair
        // on it.
        Kvo.bind(JGroupInfo.info(groupId), "repulevel", this.image, "setFamilyLevel");
    }
}
