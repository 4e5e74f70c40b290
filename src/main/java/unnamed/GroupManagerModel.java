/*
 * Observable state for group-manager messages: the message list and a flag for being in the
 * current manager chat, each exposed under its Kvo_ name.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupManagerModel extends KvoEntity {
    public static final String Kvo_GroupManagerMsgList = "GroupManagerMsgList";
    public static final String Kvo_isInCurrentGroupManagerChat = "isInCurrentGroupManagerChat";
    public static final long GROUPMANAGER_VIRTUAL_ID = -10;
    @KvoAnnotation(a = Kvo_GroupManagerMsgList)
    public List<JGroupManagerMsg> GroupManagerMsgList;
    @KvoAnnotation(a = Kvo_isInCurrentGroupManagerChat)
    public boolean isInCurrentGroupManagerChat;

    public GroupManagerModel() {
        // Each single call on this list is synchronized. GroupManagerController's merge code
        // treats the list as ordered by ascending version.
        this.GroupManagerMsgList = Collections.synchronizedList(new ArrayList());
        this.isInCurrentGroupManagerChat = false;
    }
}
