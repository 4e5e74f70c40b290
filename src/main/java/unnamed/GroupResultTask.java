/*
 * Applies one group search response on whatever thread runs it; SearchController posts it to the
 * main thread. Each GroupInfo is converted with JGroupInfo.info and added as one page to the state
 * list chosen by the response's group type. Normal groups go to groups, song groups go to
 * soundList, and any other type is ignored.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;

import protocol.GroupInfo;
import protocol.GroupSearchRes;

class GroupResultTask implements Runnable {
    final SearchController presenter;
    final GroupSearchRes result;

    GroupResultTask(SearchController presenter, GroupSearchRes result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void run() {
        switch (result.grouptype) {
            case GroupTypeNormal:
                ArrayList<JGroupInfo> waitingForAdd = new ArrayList<JGroupInfo>();
                for (GroupInfo info : result.groups) {
                    waitingForAdd.add(JGroupInfo.info(info));
                }
                // The page is placed at the response index, and the server's total result count is
                // passed along with it.
                presenter.data.groups.addPage(result.index, waitingForAdd, result.totalresults);
                break;
            case GroupTypeSong: {
                ArrayList<JGroupInfo> waitingForAdd1 = new ArrayList<JGroupInfo>();
                for (GroupInfo info : result.groups) {
                    waitingForAdd1.add(JGroupInfo.info(info));
                }
                presenter.data.soundList.addPage(result.index, waitingForAdd1, result.totalresults);
            } break;
        }
    }
}
