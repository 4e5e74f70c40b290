/*
 * Adds one page of a tag-list response to GroupManager's searchData on the main thread. It marks
 * the list ended on a short page, then notifies observers.
 */
package unnamed;

import java.util.List;

import protocol.GroupTagListRes;

class TagListUpdater implements Runnable {
    final List list;
    final GroupTagListRes response;
    final GroupManager manager;

    TagListUpdater(GroupManager manager, GroupTagListRes groupTagListRes, List list) {
        this.manager = manager;
        this.response = groupTagListRes;
        this.list = list;
    }

    @Override
    public void run() {
        this.manager.searchData.tagList.addPage(this.response.index.intValue(), this.list);
        // For example, fetchs 20 with 12 tags ends the list, and a missing fetchs also ends it.
        if (this.response.fetchs == null || this.list.size() < this.response.fetchs.intValue()) {
            this.manager.searchData.tagList.markEnd();
        }
        this.manager.searchData.notifyKvoEvent(GroupSearchData.Kvo_TagList);
    }
}
