/*
 * Removes the Kvo link between the group's "repulevel" key and the image's "setFamilyLevel"
 * method, passing the same four arguments that FamilyLevelLoadTask binds with.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.user.view.FamilyLevelImage;

public class FamilyLevelShowTask implements Runnable {
    final FamilyLevelImage image;
    final long groupId;

    public FamilyLevelShowTask(FamilyLevelImage image, long groupId) {
        this.image = image;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        Kvo.unbind(JGroupInfo.info(groupId), "repulevel", this.image, "setFamilyLevel");
    }
}
