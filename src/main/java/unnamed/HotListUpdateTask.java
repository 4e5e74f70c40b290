/*
 * Fills the group list model's hot list with a first page of groups, only when the given list is
 * non-empty and the hot list is still empty.
 */
package unnamed;

import java.util.List;

final class HotListUpdateTask implements Runnable {

    final List groups;

    HotListUpdateTask(List groups) {
        super();
        this.groups = groups;
    }

    @Override
    public void run() {
        if(groups.size() != 0) {
            final GroupListModel model = DataModules.groupListData.get(GroupListModel.class);
            if(model.hotList.isEmpty()) {
                model.hotList.addPage(0, groups);
            }
        }
    }
}
