package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.module.messagecenter.MessageCenterModuleData.MessageNoticeKeyFormat;

import com.duowan.more.module.datacenter.tables.JGroupMessage;
import com.duowan.more.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.more.module.datacenter.tables.JUserMessage;
import com.duowan.more.module.datacenter.tables.JUserMessageNotice;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupManagerMsg;
import protocol.GroupManagerMsgRes;
import protocol.GroupMsg;
import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.UserMsg;
import protocol.UserMsgList;
import protocol.UserMsgListRes;

/**
 * Keeps the notices of the current user's database in the message-center data and the total
 * unread count beside them.
 */
public class MessageCenterController extends AppContext implements MessageCenterApi {

    private final MessageCenterModuleData data = new MessageCenterModuleData();

    public MessageCenterController() {
        DataModules.messageCenterData.bind(this, data);
        Tracer.acquire(this);
        ProtocolRequestBuilder.register(this);
    }

    /**
     * A user's newer messages (fetched or pushed) update that chat's notice: its last message and
     * the count of received ones not read yet.
     */
    @ProtocolHandler(type = 3, subType = 1)
    public void onUserMsgListRes(Response response) {
        UserMsgListRes res = response.getBody().userMsgListRes;
        if (res == null || res.msglists == null) {
            return;
        }
        for (UserMsgList list : res.msglists) {
            JUserMessageNotice userNotice = JUserMessageNotice.info(list.uid);
            long version = userNotice.version;
            long received = 0;
            UserMsg last = null;
            for (UserMsg msg : list.msgs) {
                if (msg.revision != null && msg.revision > version) {
                    version = msg.revision;
                    last = msg;
                    if (msg.msgtype != UserMsg.UserMsgType.UserMsgContactSend && !ChatSessionUtil.isInUserChat(list.uid)) {
                        received++;
                    }
                }
            }
            if (last == null) {
                continue;
            }
            String key = MessageNoticeKeyFormat.user.format(list.uid);
            ChatMessage message = ChatMessage.fromUserMessage(JUserMessage.info(list.uid, last));
            userNotice = JUserMessageNotice.info(message);
            userNotice.updateNotice(message, JMessageCenterNotice.info(key).unread + received);
            show(JMessageCenterNotice.info(userNotice));
        }
    }

    /**
     * A message the user sent to a user (once the send result puts it in the chat's list) makes or
     * updates that chat's notice, as a received one does.
     */
    @FwEventAnnotation(event = "E_UserMessage_SendingListChanged")
    public void onUserSendingListChanged(EventBus.Event2 event) {
        long uid = event.getFirstArg(Long.class);
        ChatMessageList list = ModuleScopes.userMessageScope.get(MessageRepository.class).getMessageContainer(uid);
        if (list.mList.isEmpty() || list.getNewestVersion() <= JUserMessageNotice.info(uid).version) {
            return;
        }
        ChatMessage message = list.mList.get(list.mList.size() - 1);
        JUserMessageNotice userNotice = JUserMessageNotice.info(message);
        userNotice.updateNotice(message, JMessageCenterNotice.info(MessageNoticeKeyFormat.user.format(uid)).unread);
        show(JMessageCenterNotice.info(userNotice));
    }

    /** The same for the groups the user has joined, counting the messages of the other members. */
    @ProtocolHandler(type = 6, subType = 1)
    public void onGroupMsgListRes(Response response) {
        GroupMsgListRes res = response.getBody().groupMsgListRes;
        if (res == null || res.msglists == null) {
            return;
        }
        for (GroupMsgList list : res.msglists) {
            if (!GroupState.getState(list.gid).followed) {
                continue;
            }
            JGroupMessageNotice groupNotice = JGroupMessageNotice.info(list.gid);
            long version = groupNotice.version;
            long received = 0;
            GroupMsg last = null;
            for (GroupMsg msg : list.msgs) {
                if (msg.revision != null && msg.revision > version) {
                    version = msg.revision;
                    last = msg;
                    boolean mine = msg.groupmember != null && msg.groupmember.user != null
                            && msg.groupmember.user.uid == AccountApi.getCurrentUid();
                    if (!mine && !ChatSessionUtil.isInGroupChat(list.gid)) {
                        received++;
                    }
                }
            }
            if (last == null) {
                continue;
            }
            String key = MessageNoticeKeyFormat.group.format(list.gid);
            ChatMessage message = ChatMessage.fromGroupMessage(JGroupMessage.info(list.gid, last));
            groupNotice = JGroupMessageNotice.info(message);
            groupNotice.updateNotice(message, JMessageCenterNotice.info(key).unread + received);
            show(JMessageCenterNotice.info(groupNotice));
        }
    }

    /** Join requests to the groups the user manages make one notice, from -10. */
    @ProtocolHandler(type = 5, subType = 27)
    public void onGroupManagerMsgRes(Response response) {
        GroupManagerMsgRes res = response.getBody().groupManagerMsgRes;
        if (res == null || res.messages == null) {
            return;
        }
        JUserMessageNotice managerNotice = JUserMessageNotice.info(-10L);
        long version = managerNotice.version;
        long received = 0;
        GroupManagerMsg last = null;
        for (GroupManagerMsg msg : res.messages) {
            if (msg.revision != null && msg.revision > version) {
                version = msg.revision;
                last = msg;
                if (!ChatSessionUtil.isInCurrentGroupManagerChat()) {
                    received++;
                }
            }
        }
        if (last == null) {
            return;
        }
        ChatMessage message = ChatMessage.fromManagerMsg(last);
        managerNotice = JUserMessageNotice.info(message);
        managerNotice.updateNotice(message, JMessageCenterNotice.info(MessageNoticeKeyFormat.user.format(-10L)).unread + received);
        show(JMessageCenterNotice.info(managerNotice));
    }

    private void show(final JMessageCenterNotice notice) {
        JMessageCenterNotice.save(notice);
        // the list the chat tab's adapter holds changes on the main thread
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                if (!data.allRootNotices.contains(notice)) {
                    data.allRootNotices.add(0, notice);
                }
                data.notifyKvoEvent(MessageCenterModuleData.Kvo_allRootNotices);
                updateUnreadCount();
                sendEvent("E_Message_Notification_Update", notice);
            }
        });
    }

    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After")
    public void onUserDBChanged(EventBus.Event2 event) {
        final List<JMessageCenterNotice> notices = JMessageCenterNotice.queryAll();
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                data.allRootNotices.clear();
                if (notices != null) {
                    data.allRootNotices.addAll(notices);
                }
                data.notifyKvoEvent(MessageCenterModuleData.Kvo_allRootNotices);
                updateUnreadCount();
                sendEvent("E_MessageCenter_NewRoot");
            }
        });
    }

    @Override
    public void markAllRead() {
        for (JMessageCenterNotice notice : new ArrayList<JMessageCenterNotice>(data.allRootNotices)) {
            markRead(notice);
        }
        updateUnreadCount();
    }

    @Override
    public void clearAllMessages() {
        JMessageCenterNotice.deleteAll();
        data.allRootNotices.clear();
        data.notifyKvoEvent(MessageCenterModuleData.Kvo_allRootNotices);
        updateUnreadCount();
    }

    @Override
    public void onMessage(String xkey) {
        JMessageCenterNotice notice = JMessageCenterNotice.info(xkey);
        data.allRootNotices.remove(notice);
        JMessageCenterNotice.delete(notice);
        data.notifyKvoEvent(MessageCenterModuleData.Kvo_allRootNotices);
        updateUnreadCount();
    }

    @Override
    public void onRead(long uid) {
        markRead(JMessageCenterNotice.info(MessageNoticeKeyFormat.user.format(uid)));
        updateUnreadCount();
    }

    @Override
    public void onRevision(long gid) {
        markRead(JMessageCenterNotice.info(MessageNoticeKeyFormat.group.format(gid)));
        updateUnreadCount();
    }

    private void markRead(JMessageCenterNotice notice) {
        if (notice.unread != 0) {
            notice.setValue(JMessageCenterNotice.Kvo_unread, 0L);
            JMessageCenterNotice.save(notice);
            sendEvent("E_MessageCenter_MakeReaded", notice);
        }
    }

    private void updateUnreadCount() {
        long unread = 0;
        for (JMessageCenterNotice notice : data.allRootNotices) {
            unread += notice.unread;
        }
        data.setValue(MessageCenterModuleData.Kvo_allMessageUnreadCount, unread);
    }
}
