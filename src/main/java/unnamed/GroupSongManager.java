/*
 * Builds and sends group-protocol requests for song groups. These cover creation, group info and
 * member queries, topic (album) lists, member search, applying to a group and group app actions,
 * plus song message queries through MessageStore. Most calls take a caller callback, attached
 * directly or through a forwarding wrapper such as TopicListCallback. Paged loads read their start
 * offset from lists already held in state. onUserSoundAlbumList handles topic list responses: it
 * either stores the update count, or converts a page of groups and posts a TopicListRunnable to
 * merge it on the main thread.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupApp;
import protocol.GroupAppOp;
import protocol.GroupAppSendReq;
import protocol.GroupAppType;
import protocol.GroupApplyReq;
import protocol.GroupInfo;
import protocol.GroupInfoReq;
import protocol.GroupMemberReq;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSortBy;
import protocol.GroupMsgType;
import protocol.GroupType;
import protocol.PType;
import protocol.SPGroup;
import protocol.SPGroupApp;
import protocol.TopicListReq;
import protocol.TopicListRes;

public class GroupSongManager extends AppContext implements GroupOperations {
    /**
     * Shared with TopicListRunnable through owner.state and bound to DataModules.audioData by the
     * constructor; it holds album lists by uid, member lists by gid and the update count.
     */
    SoundDataStore state = new SoundDataStore();

    public GroupSongManager() {
        // Registers as a proto handler so that @ProtocolHandler methods such as onUserSoundAlbumList
        // get their responses.
        DataModules.audioData.bind(this, state);
        ProtocolRequestBuilder.register(this);
    }

    @Override
    public void create(String name, String intro, Request.ResponseCallback callback) {
        final GroupService groupService = ModuleScopes.groupScope.get(GroupService.class);
        // The new group carries gid 0 and type GroupTypeSong; GroupInfoCallback caches the
        // returned song group before forwarding to callback.
        GroupInfo groupInfo = GroupInfo.newBuilder().gid(0L).name(name).intro(intro).gtype(GroupType.GroupTypeSong).build();
        groupService.create(groupInfo, new GroupInfoCallback(this, callback));
    }

    @Override
    public void requestGroupInfo(long gid) {
        GroupInfoReq groupInfoReq = GroupInfoReq.newBuilder().gid(gid).build();
        // No callback is attached, so callers get no direct result; the request waits up to 15000
        // ms for PGroupInfoRes.
        Request.create(PType.PGroup, SPGroup.PGroupInfoReq, ProtocolRequestBuilder.builder().groupInfoReq(groupInfoReq).build())
                .responseType(SPGroup.PGroupInfoRes).timeout(15000).send();
    }

    @Override
    public void requestGroupMembers(long gid, long uid) {
        GroupMemberReq membersReq = GroupMemberReq.newBuilder().gid(gid).uid(uid).build();
        // Neither a callback nor a timeout is set on this request.
        Request.create().type(PType.PGroup).subType(SPGroup.PGroupMemberReq).responseType(SPGroup.PGroupMemberRes)
                .body(ProtocolRequestBuilder.builder().groupMemberReq(membersReq).build()).send();
    }

    @Override
    public void requestTopicList(Request.ResponseCallback callback) {
        // Sends index 0, fetchs 0 and latest true. onUserSoundAlbumList stores a response's
        // latestNum as soundUpdateNum and returns without touching album lists.
        final int fetchsCount = 0;
        final int startIndex = 0;
        TopicListReq req = TopicListReq.newBuilder().uid(AccountApi.getCurrentUid())
                .index(startIndex).grouptype(GroupType.GroupTypeSong).fetchs(fetchsCount).latest(true).build();
        Request request = Request.create(PType.PGroup, SPGroup.PTopicListReq, ProtocolRequestBuilder.builder().topicListReq(req).build());
        request.type(PType.PGroup).responseType(SPGroup.PTopicListRes).timeout(15000).callback(new ForwardCallback(this, callback));
        request.send();
    }

    @Override
    public void loadSoundAlbumList(long uid, Request.ResponseCallback callback) {
        // Makes sure a list exists for uid, then requests the first page: index 0, 15 items.
        // Entries already in the list are not cleared here.
        KvoList<JGroupInfo> infos = state.userSoundLists.get(uid);
        if (infos == null) {
            infos = new KvoList<JGroupInfo>();
            state.userSoundLists.put(uid, infos);
        }
        requestTopicPage(uid, 0, 15, callback);
    }

    @Override
    public void loadMoreSoundAlbumList(long uid, Request.ResponseCallback callback) {
        KvoList<JGroupInfo> infos = state.userSoundLists.get(uid);
        if (infos == null) {
            infos = new KvoList<JGroupInfo>();
            state.userSoundLists.put(uid, infos);
        }
        // The next page starts at the stored list's nextIndex() and again asks for 15 items.
        requestTopicPage(uid, infos.nextIndex(), 15, callback);
    }

    private void requestTopicPage(long uid, int from, int fetchsCount, Request.ResponseCallback callback) {
        // Unlike requestTopicList, latest is not set here; TopicListCallback forwards the response
        // to callback.
        TopicListReq req = TopicListReq.newBuilder().uid(uid)
                .index(from).grouptype(GroupType.GroupTypeSong).fetchs(fetchsCount).build();
        Request request = Request.create(PType.PGroup, SPGroup.PTopicListReq, ProtocolRequestBuilder.builder().topicListReq(req).build());
        request.type(PType.PGroup).responseType(SPGroup.PTopicListRes).timeout(15000).callback(new TopicListCallback(this, callback));
        request.send();
    }

    // Topic list responses: either the count of updated albums or a page of a user's sound albums.
    @ProtocolHandler(type = 5, subType = 65)
    public void onUserSoundAlbumList(Response response) {
        // A failed response stores nothing.
        if (response.getBody().result.success) {
            TopicListRes topicList = response.getBody().topicListRes;
            // When latestNum is present, the count is stored and the response is not treated as an
            // album page.
            if (topicList.latestNum != null) {
                state.setValue(SoundDataStore.Kvo_soundUpdateNum, topicList.latestNum);
                return;
            }
            // Wire.get substitutes TopicListRes.DEFAULT_GROUPS when groups is null, so the loop
            // never gets null.
            List<GroupInfo> group = Wire.get(topicList.groups, TopicListRes.DEFAULT_GROUPS);
            final ArrayList<JGroupInfo> albumList = new ArrayList<JGroupInfo>();
            for (GroupInfo groupInfo : group) {
                albumList.add(JGroupInfo.info(groupInfo));
            }
            // Conversion runs on the calling thread; merging into state.userSoundLists and the
            // change notice run on the main thread in TopicListRunnable.
            DThread.post(DThread.RunnableThread.MainThread, new TopicListRunnable(this, topicList, albumList));
        }

    }

    @Override
    public void requestSongMessages(long gid, Request.ResponseCallback callback) {
        // Asks for the first five song messages from offset 0, using the chat session's groupId;
        // SongMsgCallback forwards the result.
        ModuleScopes.groupMessageScope.get(MessageStore.class).queryGroupMessages(
                gid,
                GroupMsgType.GroupSongMsg,
                0L,
                5,
                null,
                null,
                ChatSessionUtil.getGroupSession(gid).groupId,
                null,
                new SongMsgCallback(this, callback));

    }

    @Override
    public void loadSongMessages(long gid, Request.ResponseCallback callback) {
        ChatMessageList groupSession = ChatSessionUtil.getGroupSession(gid);
        // Continues from the session's searchMessageList.nextIndex(), five messages at a time.
        ModuleScopes.groupMessageScope.get(MessageStore.class).queryGroupMessages(gid, GroupMsgType.GroupSongMsg, groupSession.searchMessageList.nextIndex(), 5, null, null, groupSession.groupId, null, new SongMsgSearchCallback(this, callback));
    }

    @Override
    public void loadSoundMembers(long gid, Request.ResponseCallback callback) {
        // First page: index 0, 15 members.
        requestMemberSearch(gid, 0, 15, callback);
    }

    @Override
    public void loadMoreSoundMembers(long gid, Request.ResponseCallback callback) {
        // Expects state.soundMembers to already hold a list for gid; its nextIndex() is the start
        // offset.
        KvoList<JUserInfo> info = state.soundMembers.get(gid);
        requestMemberSearch(gid, info.nextIndex(), 15, callback);
    }

    private void requestMemberSearch(long gid, int startIndex, final int fetchsCount, Request.ResponseCallback callback) {
        GroupMemberSearchReq.Builder builder = GroupMemberSearchReq.newBuilder().fetchs(fetchsCount).index(startIndex).gid(gid);
        // Members come back sorted by role.
        builder.sortby(GroupMemberSortBy.GroupMemberSortByRoler);
        Request.create().type(PType.PGroup).responseType(SPGroup.PGroupMemberSearchRes).subType(SPGroup.PGroupMemberSearchReq).body(ProtocolRequestBuilder.builder().groupMemberSearchReq(builder.build()).build()).timeout(15000).callback(new MemberSearchCallback(this, callback)).send();
    }

    @Override
    public void applyToGroup(long gid, Request.ResponseCallback callback) {
        // Applies with the member role; callback is attached directly, with no wrapper.
        GroupApplyReq applyReq = GroupApplyReq.newBuilder().gid(gid).roler(GroupMemberRoler.GroupMemberRoler_Member).build();
        Request.create().type(PType.PGroup).responseType(SPGroup.PGroupApplyRes).subType(SPGroup.PGroupApplyReq).body(ProtocolRequestBuilder.builder().groupApplyReq(applyReq).build()).timeout(15000).callback(callback).send();
    }

    @Override
    public void requestGroupApp(long gid, long msgSeq, Request.ResponseCallback callback) {
        // A consent app that refers to msgSeq, stamped with the current time and the current user.
        GroupApp app = GroupApp.newBuilder().refmsg(msgSeq).timestamp(TimeUtil.now()).uid(AccountApi.getCurrentUid()).apptype(GroupAppType.GroupAppTypeConsent).build();
        sendGroupApp(gid, app, callback);
    }

    @Override
    public void deleteGroupApp(long gid, long msgSeq, Request.ResponseCallback callback) {
        // Same as requestGroupApp, but with appop GroupAppOpDel.
        GroupApp app = GroupApp.newBuilder().refmsg(msgSeq).appop(GroupAppOp.GroupAppOpDel).timestamp(TimeUtil.now()).uid(AccountApi.getCurrentUid()).apptype(GroupAppType.GroupAppTypeConsent).build();
        sendGroupApp(gid, app, callback);
    }

    @Override
    public void hitGroupApp(long gid, long msgSeq, Request.ResponseCallback callback) {
        // A hit app; no appop is set.
        GroupApp app = GroupApp.newBuilder().refmsg(msgSeq).timestamp(TimeUtil.now()).uid(AccountApi.getCurrentUid()).apptype(GroupAppType.GroupAppTypeHit).build();
        sendGroupApp(gid, app, callback);
    }

    public void sendGroupApp(long gid, GroupApp app, Request.ResponseCallback callback) {
        GroupAppSendReq send = GroupAppSendReq.newBuilder().gid(gid).app(app).build();
        Request req = Request.create(PType.PGroupApp, SPGroupApp.PGroupAppSendReq, ProtocolRequestBuilder.builder().groupAppSendReq(send).build());
        // Response type, timeout and callback are set only when callback is non-null. With null,
        // the request is sent with only what create set.
        if (callback != null) {
            req.type(PType.PGroupApp);
            req.responseType(SPGroupApp.PGroupAppSendRes);
            req.timeout(15000);
            req.callback(callback);
        }
        req.send();
    }

    @Override
    public void clearSoundUpdateNum() {
        // Goes through setValue, the same path onUserSoundAlbumList uses to store the count.
        state.setValue(SoundDataStore.Kvo_soundUpdateNum, 0);
    }
}
