/*
 * Handles the joined-groups reply for show-type groups. The first group in the list becomes the
 * current gid and is cached, and an empty list sets the gid to 0. In both cases
 * joinedListRequested is set to true. A failed reply, another group type or a timeout leaves both
 * the flag and the gid untouched.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupInfo;
import protocol.GroupType;

class GroupListCallback implements Request.ResponseCallback {

    final ShowController showSession;

    GroupListCallback(ShowController showSession) {
        this.showSession = showSession;
    }

    @Override
    public void onRespond(Response resp) {
        if (resp.getBody().result.success && resp.getBody().groupJoinedListRes.gtype.compareTo(GroupType.GroupTypeShow) == 0) {
            List<GroupInfo> groups = resp.getBody().groupJoinedListRes.groups;
            if(!CollectionUtils.isEmpty(groups)) {
                GroupInfo group = groups.get(0);
                showSession.showData.setCurrentGid(group.gid);

                JGroupInfo.info(group);

                showSession.joinedListRequested = true;
            } else {
                showSession.showData.setCurrentGid(0);
                showSession.joinedListRequested = true;
            }
        }
    }

    @Override
    public void onTimeOut(Response resp) {
        // ignore
    }
}
