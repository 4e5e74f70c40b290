/*
 * Handles the response to creating a song group: it caches a successful song-type group, then
 * hands the response to the caller's callback.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import protocol.GroupInfo;
import protocol.GroupType;

class GroupInfoCallback implements Request.ResponseCallback {
    final GroupSongManager owner;
    final Request.ResponseCallback callback;

    GroupInfoCallback(GroupSongManager owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            GroupInfo groupInfo = response.getBody().groupInfo;
            // Only GroupTypeSong groups go through JGroupInfo.info; the caller's callback runs
            // afterwards whether or not the request succeeded.
            if (groupInfo.gtype.compareTo(GroupType.GroupTypeSong) == 0) {
                JGroupInfo.info(groupInfo);
            }
        }
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }
}
