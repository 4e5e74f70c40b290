/*
 * Implements MessageStore for group chats. Most operations forward to the MessageSyncManager
 * singleton, fetched lazily. The search-based loads (queryGroupMessages, loadAll, loadHistory)
 * build protocol requests themselves and publish results into GroupChatState's observable lists.
 * Those list changes are posted to the main thread through DThread. The state is created once and
 * bound to DataModules.groupMessageData in the constructor, so observers of that module see its
 * fields. Batches of requests are counted down, with an int array under a lock or an
 * AtomicInteger, so the caller hears once after all of them have answered.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.message.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import protocol.GroupInfo;
import protocol.GroupMsg;
import protocol.GroupMsgSearchReq;
import protocol.GroupMsgOrderBy;
import protocol.GroupMsgSortBy;
import protocol.GroupMsgType;
import protocol.MessageContentType;
import protocol.GroupSearchReq;
import protocol.GroupType;
import protocol.PType;
import protocol.SPGroup;
import protocol.SPGroupMsg;

/**
 * The group messages: each group's session and send cache, kept by the message sync manager,
 * which also talks to the server.
 */
public class GroupMessageManager extends AppContext implements MessageStore {

    /**
     * Final, so the binding made in the constructor always refers to this same object.
     */
    private final GroupChatState chatState = new GroupChatState();
    private MessageSyncManager manager;

    public GroupMessageManager() {
        DataModules.groupMessageData.bind(this, chatState);
        Tracer.acquire(this);
    }

    /**
     * Every call below goes through here; the singleton is looked up on first use instead of in
     * the constructor.
     */
    private MessageSyncManager manager() {
        if (manager == null) {
            manager = MessageSyncManager.getInstance();
        }
        return manager;
    }

    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_Before")
    public void onUserDBChange(EventBus.Event2 e) {
        // The chat stack is cleared before the user database switches.
        chatState.currentChatGidStack.clear();
    }

    /** Drops the group's local messages and fetches its newest ones again. */
    @Override
    public void clearMessages(long gid, Request.ResponseCallback callback) {
        // Clearing first and then fetching from -1 refills the emptied session with the newest
        // messages. The callback hears only the fetch.
        manager().clearGroup(gid);
        manager().fetchGroupMsgs(gid, -1L, callback);
    }

    @Override
    public SendMessageCache getSummary(long gid) {
        return manager().getGroupSendCache(gid);
    }

    /** Syncs the group's messages from the given version (-1: from the newest local one). */
    @Override
    public void syncMessagesFrom(Long gid, Long version) {
        manager().syncGroupMsgs(gid, version);
    }

    @Override
    public void updateMessage(ChatMessage message) {
        // every message of this store is a group one, whatever flag its group type gave it
        manager().addGroupMsg(message.gid, message.groupMessage);
    }

    /** Sends the message to its group. */
    @Override
    public void saveMessage(ChatMessage message) {
        // Sending goes through the MessageSender singleton, not through the sync manager.
        MessageSender.getInstance().send(message);
    }

    @Override
    public void fetchWithCallback(Long gid, ResultCallback callback) {
        ChatMessageList session = loadSession(gid);
        // An unloaded session counts as loaded (empty, as the hall and the shows do), so the sync merges into it.
        if (session.loaded == 0) {
            session.loadGroupMessages(null);
        }
        // The callback then receives the session object itself, right after syncGroupMsgs returns.
        manager().syncGroupMsgs(gid, -1L);
        if (callback != null) {
            callback.onResult(session);
        }
    }

    /** Syncs every group whose session is open. */
    @Override
    public void syncMessages(Request.ResponseCallback callback) {
        // The keys of a ConcurrentHashMap are iterated weakly consistently, so a session opened
        // during the loop may or may not be fetched. Each fetch gets the same callback, so it can
        // hear once per open group. With no open session nothing is sent and it never hears.
        for (Long gid : chatState.gidMsgContainerMap.keySet()) {
            manager().fetchGroupMsgs(gid, -1L, callback);
        }
    }

    @Override
    public void fetchLatest(long gid, Request.ResponseCallback callback) {
        // -1 asks for the newest messages; fetchMessages passes a caller-given version instead.
        manager().fetchGroupMsgs(gid, -1L, callback);
    }

    @Override
    public ChatMessageList loadSession(long gid) {
        return manager().getGroupContainer(gid);
    }

    @Override
    public void fetchMessages(long gid, long fromVersion, Request.ResponseCallback callback) {
        manager().fetchGroupMsgs(gid, fromVersion, callback);
    }

    /**
     * Asks for `direction` messages of the group's type from offset `ts`, sorted and ordered as
     * given; a page of song messages goes into the session's searchMessageList at that offset.
     */
    @Override
    public void queryGroupMessages(final long gid, final GroupMsgType syncType, final long ts, final int direction,
                                   GroupMsgSortBy sortBy, GroupMsgOrderBy orderBy, Long searchVersion,
                                   List<MessageContentType> contentTypes, final Request.ResponseCallback callback) {
        // ts is narrowed to int for the index, and direction is the page size (fetchs), not a
        // sign. For example, ts 20 and direction 10 ask for 10 messages from index 20.
        GroupMsgSearchReq req = GroupMsgSearchReq.newBuilder().gid(gid).msgtype(syncType).index((int) ts)
                .fetchs(direction).sortby(sortBy).orderby(orderBy).build();
        Request.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgSearchReq, SPGroupMsg.PGroupMsgSearchRes,
                ProtocolRequestBuilder.builder().groupMsgSearchReq(req).build())
                .timeout(15000L).callback(new Request.ResponseCallback() {
                    @Override
                    public void onRespond(final Response response) {
                        // Only successful song-message searches are put into the session; every
                        // other answer only reaches the callback.
                        if (syncType == GroupMsgType.GroupSongMsg && response.getBody().result.success) {
                            final List<ChatMessage> page = new ArrayList<ChatMessage>();
                            for (GroupMsg msg : response.getBody().groupMsgSearchRes.msgs) {
                                page.add(ChatMessage.fromGroupMsg(msg, gid));
                            }
                            DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
                                @Override
                                public void run() {
                                    // The session is looked up when the post runs on the main
                                    // thread.
                                    KvoList<ChatMessage> list = loadSession(gid).searchMessageList;
                                    list.addPage((int) ts, page);
                                    // A short page ends the list: asking for 10 and getting 7
                                    // marks no more pages.
                                    if (page.size() < direction) {
                                        list.markEnd();
                                    }
                                }
                            });
                        }
                        // The callback runs right after the post is queued, so it can hear before
                        // the page is in the list.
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
                }).send();
    }

    /**
     * The activities: the messages of the activity groups (a search of that group type), newest
     * first, into activityList; the callback hears the last answer.
     */
    @Override
    public void loadAll(final Request.ResponseCallback callback) {
        // One search for the first 20 activity groups; each group found then gets its own search
        // for its first 20 messages.
        GroupSearchReq req = GroupSearchReq.newBuilder().grouptype(GroupType.GroupTypeActivity).index(0).fetchs(20).build();
        Request.create(PType.PGroup, SPGroup.PGroupSearchReq, SPGroup.PGroupSearchRes,
                ProtocolRequestBuilder.builder().groupSearchReq(req).build())
                .timeout(15000L).callback(new Request.ResponseCallback() {
                    @Override
                    public void onRespond(Response response) {
                        // A failed result is treated the same as finding no groups.
                        List<GroupInfo> groups = response.getBody().result.success ? response.getBody().groupSearchRes.groups : null;
                        if (groups == null || groups.isEmpty()) {
                            // With no groups the list is set empty and marked ended, and the
                            // callback hears this response.
                            showActivities(new ArrayList<ChatMessage>(), response, callback);
                            return;
                        }
                        final List<ChatMessage> found = new ArrayList<ChatMessage>();
                        // A one-element array, so the anonymous callbacks can count down. It
                        // starts at the number of groups and changes only while found's lock is
                        // held.
                        final int[] left = {groups.size()};
                        for (final GroupInfo group : groups) {
                            GroupMsgSearchReq msgs = GroupMsgSearchReq.newBuilder().gid(group.gid).index(0).fetchs(20).build();
                            Request.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgSearchReq, SPGroupMsg.PGroupMsgSearchRes,
                                    ProtocolRequestBuilder.builder().groupMsgSearchReq(msgs).build())
                                    .timeout(15000L).callback(new Request.ResponseCallback() {
                                        @Override
                                        public void onRespond(Response res) {
                                            answered(res, res.getBody().result.success ? res.getBody().groupMsgSearchRes.msgs : null);
                                        }

                                        @Override
                                        public void onTimeOut(Response res) {
                                            // A timeout counts as an answer with no messages, so
                                            // each group is counted exactly once either way.
                                            answered(res, null);
                                        }

                                        private void answered(Response res, List<GroupMsg> msgs) {
                                            synchronized (found) {
                                                for (int i = 0; msgs != null && i < msgs.size(); i++) {
                                                    found.add(ChatMessage.fromGroupMsg(msgs.get(i), group.gid));
                                                }
                                                // Only the last answer shows the list, and it passes
                                                // its own response. With 3 groups the count goes 3,
                                                // 2, 1, 0, and the third answer calls
                                                // showActivities.
                                                if (--left[0] == 0) {
                                                    showActivities(found, res, callback);
                                                }
                                            }
                                        }
                                    }).send();
                        }
                    }

                    @Override
                    public void onTimeOut(Response response) {
                        // A timeout of the group search leaves activityList untouched and only
                        // tells the callback.
                        if (callback != null) {
                            callback.onTimeOut(response);
                        }
                    }
                }).send();
    }

    private void showActivities(final List<ChatMessage> found, Response response, Request.ResponseCallback callback) {
        // Sorts in place on the calling thread; Long.compare(b, a) reverses the order, so
        // timestamps 5, 9 and 7 end as 9, 7, 5.
        Collections.sort(found, new Comparator<ChatMessage>() {
            @Override
            public int compare(ChatMessage a, ChatMessage b) {
                return Long.compare(b.timestamp, a.timestamp);
            }
        });
        // The list is set and marked ended on the main thread. The callback below can hear before
        // that runs.
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                chatState.activityList.set(found);
                chatState.activityList.markEnd();
            }
        });
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void loadUnread(Request.ResponseCallback callback) {
        // loadUnread and loadPending both just sync every open session.
        syncMessages(callback);
    }

    @Override
    public void loadHistory(final Request.ResponseCallback callback) {
        // newSoundList shows the sounds held for the open groups, and those a search brings back
        // of the user's albums not open; then the open groups are synced. The callback hears once,
        // on the main thread, when every search and sync sent has answered or timed out.
        final List<ChatMessage> messages = new ArrayList<ChatMessage>();
        for (ChatMessageList session : chatState.gidMsgContainerMap.values()) {
            // Each session's list is read under its own lock, so no writer holding that lock
            // changes it during the read.
            synchronized (session.mList) {
                for (ChatMessage message : session.mList) {
                    if (message.messageType == MessageType.MessageType_Sound) {
                        messages.add(message);
                    }
                }
            }
        }
        // the list a screen's adapter holds changes on the main thread
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                chatState.newSoundList.set(messages);
            }
        });
        // one for loadHistory itself, answered by the post at its end
        final AtomicInteger left = new AtomicInteger(1);
        // Every answer, from a song search or a sync, goes through this one counter. A timeout
        // counts the same as a response, and only the answer that brings the count to 0 reaches
        // the caller.
        final Request.ResponseCallback answered = new Request.ResponseCallback() {
            @Override
            public void onRespond(Response response) {
                if (left.decrementAndGet() == 0 && callback != null) {
                    callback.onRespond(response);
                }
            }

            @Override
            public void onTimeOut(Response response) {
                onRespond(response);
            }
        };
        // The group list is copied before the loop, so changes to it meanwhile don't affect the
        // loop.
        for (final JGroupInfo album : new ArrayList<JGroupInfo>(DataModules.groupListData.get(GroupListModel.class).GroupList)) {
            // Only song-type groups whose session is not loaded yet are searched.
            if (album.gtype != GroupType.GroupTypeSong.getValue() || loadSession(album.gid).isLoaded()) {
                continue;
            }
            // Added before the query is sent; its answer takes it off once.
            left.incrementAndGet();
            // the callback runs on the main thread, after the post above
            queryGroupMessages(album.gid, GroupMsgType.GroupSongMsg, 0, 10, null, null, null, null, new Request.ResponseCallback() {
                @Override
                public void onRespond(Response response) {
                    if (response.getBody().result.success) {
                        for (GroupMsg msg : response.getBody().groupMsgSearchRes.msgs) {
                            messages.add(ChatMessage.fromGroupMsg(msg, album.gid));
                        }
                    }
                    // The whole list so far is set again after each page, so newSoundList grows
                    // one group at a time.
                    chatState.newSoundList.set(messages);
                    answered.onRespond(response);
                }

                @Override
                public void onTimeOut(Response response) {
                    answered.onTimeOut(response);
                }
            });
        }
        for (Long gid : chatState.gidMsgContainerMap.keySet()) {
            left.incrementAndGet();
            // A false return takes the count back, so that group is not waited for.
            if (!manager().fetchGroupMsgs(gid, -1L, answered)) {
                left.decrementAndGet();
            }
        }
        // Posted last, this releases the initial count on the main thread. For example, 2 groups
        // searched and 3 open groups give a count of 6, and the caller hears on the sixth answer,
        // with a null response if this post comes last.
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                answered.onRespond(null);
            }
        });
    }

    @Override
    public void loadPending(Request.ResponseCallback callback) {
        syncMessages(callback);
    }
}
