/*
 * Merges one page of a user's sound albums into owner.state on the main thread, then signals that
 * userSoundLists changed.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;

import protocol.TopicListRes;

class TopicListRunnable implements Runnable {
    final GroupSongManager owner;
    final TopicListRes topicList;
    final ArrayList list;

    TopicListRunnable(GroupSongManager owner1, TopicListRes topicList1, ArrayList list1) {
        owner = owner1;
        topicList = topicList1;
        list = list1;
    }

    @Override
    public void run() {
        // Creates the list for the response's uid if no load call made one.
        KvoList<JGroupInfo> infos = owner.state.userSoundLists.get(topicList.uid);
        if (infos == null) {
            infos = new KvoList<JGroupInfo>();
            owner.state.userSoundLists.put(topicList.uid, infos);
        }
        // Places the page at the response's index and passes totalresults along with it.
        infos.addPage(topicList.index.intValue(), list, topicList.totalresults);
        owner.state.notifyKvoEvent(SoundDataStore.Kvo_userSoundLists);

    }
}
