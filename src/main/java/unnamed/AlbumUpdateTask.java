/*
 * Runnable that merges one page of album items into a show's cached album list, and marks the list
 * complete when the page came back short.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JShowData;

import java.util.ArrayList;

import protocol.GroupMsgSearchRes;

class AlbumUpdateTask implements Runnable {

    final ShowController showSession;
    final long showId;
    final int offset;
    final ArrayList items;
    final GroupMsgSearchRes response;

    AlbumUpdateTask(ShowController showSession, long showId, int offset, ArrayList items, GroupMsgSearchRes response) {
        this.showSession = showSession;
        this.showId = showId;
        this.offset = offset;
        this.items = items;
        this.response = response;
    }

    @Override
    public void run() {
        JShowData.info(showId).albumAll.addAll(offset, items);
        // A null fetch count, or one larger than what arrived, ends the list; fetchs 20 with 12
        // items marks the end, while fetchs 12 with 12 items does not.
        if(response.fetchs == null || response.fetchs > items.size()) {
            JShowData.info(showId).albumAll.markEnd();
        }
    }
}
