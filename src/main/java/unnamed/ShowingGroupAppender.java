/*
 * Merges a batch of group infos into a ShowingGroupCache on the working thread, where addAll posts
 * it. It appends each info whose starttime is newer than the cache's latestStart and above the
 * static globalLatestStart, moving latestStart forward as it goes. It then trims the cache to its
 * limit and sends a "showingContainer" event on the group list model.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

class ShowingGroupAppender implements Runnable {

    final ShowingGroupCache owner;
    final List infos;

    ShowingGroupAppender(ShowingGroupCache owner, List infos) {
        this.owner = owner;
        this.infos = infos;
    }

    @Override
    public void run() {
        // Walking backwards appends a newest-first batch oldest first. For example, starttimes
        // [30, 20, 10] with latestStart 15 and a lower global value skip 10, then append 20 and
        // 30, leaving latestStart at 30.
        for (int index = infos.size() - 1; index >= 0; index--) {
            JGroupInfo info = (JGroupInfo) infos.get(index);

            // Entries at or below latestStart are dropped, so a batch that overlaps an earlier one
            // adds nothing twice by start time.
            if (info.starttime > owner.latestStart) {

                // 已经比全局最后一项还早则跳出不记录
                if (info.starttime <= ShowingGroupCache.globalLatestStart) {
                    // Skips only this entry; newer entries, the trim and the broadcast still run.
                    continue;
                }

                owner.items.addLast(info);

                owner.latestStart = info.starttime;
            }
        }

        owner.trimToLimit();

        // 广播至使用缓存者
        DataModules.groupListData.get(GroupListModel.class).notifyKvoEvent("showingContainer");
    }

}
