/*
 * Runs the client side of a live show room. It forwards page and membership calls to a ShowSession
 * built over the shared ShowModuleData, and builds protocol requests for group messages, contact
 * ranks, member roles, group flags and broadcasts. It also keeps each room's role seats and cached
 * member list in step with server pushes. A member-list push is handled in one of two ways: a full
 * list is posted to JDb as a MemberSyncTask, or increments are applied in revision order under
 * memberLock, and each applied increment is posted to the main handler as a MemberIncrementTask.
 * Results come back through small callback objects that are given this controller. The
 * package-private methods handleSearchResult, handleHotResult, applyMemberChange, onMessageAdded
 * and syncRoleUsers are not called within this class.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.show.ShowActivity;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.BroadcastRange;
import protocol.ContactInfo;
import protocol.ContactListOrderBy;
import protocol.ContactListSearchReq;
import protocol.ContactListSearchRes;
import protocol.ContactListSortBy;
import protocol.ContactState;
import protocol.GiftDonateReq;
import protocol.GroupIncrement;
import protocol.GroupInfo;
import protocol.GroupJoinedListReq;
import protocol.GroupMember;
import protocol.GroupMemberIncrement;
import protocol.GroupMemberIncrementType;
import protocol.GroupMemberList;
import protocol.GroupMemberListRes;
import protocol.GroupMemberRoler;
import protocol.GroupMemberRolerItem;
import protocol.GroupMemberRolerListReq;
import protocol.GroupMemberRolerSetReq;
import protocol.GroupMemberSortBy;
import protocol.GroupMsg;
import protocol.GroupMsgBroadcastReq;
import protocol.GroupMsgListReq;
import protocol.GroupMsgOrderBy;
import protocol.GroupMsgReq;
import protocol.GroupMsgSearchRes;
import protocol.GroupMsgSortBy;
import protocol.GroupType;
import protocol.MessageBody;
import protocol.MessageEvent;
import protocol.MessageEventDice;
import protocol.PType;
import protocol.SPGroup;
import protocol.SPGroupMsg;
import protocol.SPUser;
import protocol.SPUserMsg;
import protocol.UserMsg;
import protocol.UserMsgBroadcastReq;

public class ShowController extends AppContext implements ShowRemoteService {
    /**
     * When true, onLoginSuccessful skips the joined-list request. It is volatile so a write made
     * on another thread is seen by the login handler.
     */
    volatile boolean joinedListRequested;
    /**
     * Set in requestShowAdmins before the dice broadcast is sent, and cleared by openShowPage.
     * While it is true, further dice requests are refused with a toast.
     */
    volatile boolean diceRolling;
    /**
     * Time in milliseconds of the last accepted dice roll. requestShowAdmins refuses a new roll
     * until 8000 ms have passed since this value.
     */
    long lastDiceTime = 0;
    /**
     * Zero-length array used only as a monitor. It makes the version check and apply steps of one
     * increment batch run without interleaving with another batch.
     */
    private final byte[] memberLock = new byte[0];
    /**
     * One instance is shared by DataModules (bound in the constructor) and showPresenter, so both
     * observe the same currentGid, localShowGid and ready values.
     */
    ShowModuleData showData = new ShowModuleData();
    ShowSession showPresenter;

    public ShowController() {
        DataModules.showData.bind(this, showData);
        // The presenter is built before handler registration, so any protocol or event handler
        // that reaches showPresenter, such as handleKickOut, never sees it null.
        showPresenter = new ShowSession(showData, getHost());
        ProtocolRequestBuilder.register(this);
        EventBus.acquire(this);
    }

    @Override
    public void openShowPage(long showId, ShowActivity activity) {
        // Clears the dice guard so a newly opened page can roll even if an earlier broadcast never
        // reset the flag.
        diceRolling = false;
        showPresenter.setPage(showId, activity);
    }

    @Override
    public void removeShow(long showId) {
        // Passing a null activity detaches the page for this show while keeping the same setPage
        // path as openShowPage.
        showPresenter.setPage(showId, null);
    }

    @Override
    public void enterShow(ShowParams showParams) {
        showPresenter.addMember(showParams);
        // The (Object) cast passes the boxed showId as a single event argument.
        sendEvent("E_VisitedHistoryUpdate", (Object) showParams.showId);
        // This one show id sends an extra stat event; the generic enter_show event below is still
        // reported for it as well.
        if (showParams.showId == 113142) {
            StatTracker.reportEvent(context, AccountApi.getCurrentUid(), "enter_official_show");
        }
        StatTracker.reportEvent(context, AccountApi.getCurrentUid(), "enter_show");
    }

    @Override
    public void exitShow(long showId) {
        showPresenter.removeMember(showId);
    }

    @Override
    public void clearShow(long showId) {
        showPresenter.onMemberJoined(showId);
    }

    @Override
    public void closeShow(long showId) {
        showPresenter.onMemberUpdated(showId);
    }

    @Override
    public long getCurrentShowGid() {
        return showData.currentGid;
    }

    @Override
    public void create(String name, String logo, final Request.ResponseCallback callback) {
        // The group is created with GroupInfo.DEFAULT_GID rather than a real id and with the show
        // group type. The outcome reaches the caller through GroupInfoCallback2.
        GroupInfo groupInfo = GroupInfo.newBuilder()
                .gid(GroupInfo.DEFAULT_GID)
                .name(name)
                .logourl(logo)
                .gtype(GroupType.GroupTypeShow)
                .build();

        GroupService gs = ModuleScopes.groupScope.get(GroupService.class);
        gs.create(groupInfo, new GroupInfoCallback2(this, callback));
    }

    @Override
    public void requestShowLevel(long showId, int position, final Request.ResponseCallback callback) {
        // Fetches one page of older messages for one of a show's groups. The position value
        // selects the group and the page size in the same way as resolveGid and pageStartRevision.
        List<GroupMsgReq> reqs = new ArrayList<GroupMsgReq>(1);

        long gid = resolveGid(showId, position);
        long revision = pageStartRevision(showId, position);
        int fetchs = MessageTypeConfig.getCountForType(position);
        // topn is 0, so only the revision and fetch count shape this request.
        GroupMsgReq req = buildMsgReq(gid, revision, fetchs, 0);
        reqs.add(req);

        sendMsgListRequest(reqs, callback);
    }

    @Override
    public void requestFirstAlbumPage(long gid, final Request.ResponseCallback callback) {
        // The first page always starts at skip 0. The next page continues from the album's own
        // nextIndex.
        fetchMessagesByPage(gid, 0, callback);
    }

    @Override
    public void requestNextAlbumPage(long gid, final Request.ResponseCallback callback) {
        final JShowData showData = getShowData(gid);
        fetchMessagesByPage(gid, showData.albumAll.nextIndex(), callback);
    }

    /**
     * Queries the group message store for 24 content-type messages sorted by revision, with no
     * explicit order. The forwarder carries gid and skip, so the result can be matched to the page
     * it belongs to.
     */
    public void fetchMessagesByPage(final long gid, final int skip, final Request.ResponseCallback callback) {
        MessageStore ms = ModuleScopes.groupMessageScope.get(MessageStore.class);

        ms.queryGroupMessages(gid,
                null,
                skip,
                24,
                GroupMsgSortBy.GroupMsgSortByRevision,
                null,
                null,
                MessageTypeConfig.contentTypes,
                new ThreadedRespondForwarder(this, callback, gid, skip));
    }

    @Override
    public void requestHotAlbum(long gid, Request.ResponseCallback callback) {
        MessageStore ms = ModuleScopes.groupMessageScope.get(MessageStore.class);
        // Returns the top 11 content messages by consent count, in descending order. The result is
        // tagged with gid through RespondForwarder.
        ms.queryGroupMessages(gid,
                null,
                0L,
                11,
                GroupMsgSortBy.GroupMsgSortByConsentCount,
                GroupMsgOrderBy.GroupMsgOrderByDesc,
                null,
                MessageTypeConfig.contentTypes,
                new RespondForwarder(this, callback, gid));
    }

    @Override
    public void likeShow(long gid, final Request.ResponseCallback callback) {
        // Needs the show's JShowData to carry info, because the donation target is that show
        // owner's id.
        final JShowData showData = getShowData(gid);

        ShopService ss = ModuleScopes.payScope.get(ShopService.class);
        // A like is sent as a ShowLike donation through ShopService, not as a group message.
        ss.donateGift(1, showData.info.ownerid, 0, GiftDonateReq.Type.ShowLike, callback);
    }

    @Override
    public void setShowLevel(long gid, int level) {
        final JShowData showData = getShowData(gid);
        // The level is written to the show's announcement group, not to the group passed in.
        long destGid = showData.announcementgid;

        // The level travels as the value of an input-status message marked with the show flag,
        // sent from the current user.
        ChatMessage msg = ChatMessage.createInputStatus(Long.valueOf(destGid), level, AccountApi.getCurrentUid(),
                MessageType.MessageTypeCodes.getShowFlag());

        MessageStore ms = ModuleScopes.groupMessageScope.get(MessageStore.class);
        ms.saveMessage(msg);
    }

    @Override
    public ChatMessage createShowAlbum(long gid, String text) {
        final JShowData showData = getShowData(gid);

        // Text posts go to the show's public group, while the voice, image and video items below
        // go to the gid that was passed in.
        ChatMessage msg = ChatMessage.createText(Long.valueOf(showData.publicgid), text, MessageType.MessageTypeCodes.getShowFlag());

        MessageStore ms = ModuleScopes.groupMessageScope.get(MessageStore.class);
        ms.saveMessage(msg);

        return msg;
    }

    @Override
    public ChatMessage createShowItem(long gid, String name, String url, int duration) {
        ChatMessage msg = ChatMessage.createVoice(Long.valueOf(gid), name, url, duration, MessageType.MessageTypeCodes.getShowFlag());

        MessageStore ms = ModuleScopes.groupMessageScope.get(MessageStore.class);
        ms.saveMessage(msg);

        return msg;
    }

    @Override
    public ChatMessage createShowItems(long gid, String[] imagePaths, int[] widths, String text) {
        ChatMessage msg = ChatMessage.createImage(Long.valueOf(gid), imagePaths, widths, text, MessageType.MessageTypeCodes.getShowFlag());

        MessageStore ms = ModuleScopes.groupMessageScope.get(MessageStore.class);
        ms.saveMessage(msg);

        return msg;
    }

    @Override
    public ChatMessage createShowItemWithId(long gid, String name, String url, int duration) {
        // The 0 argument is passed through unchanged to createVideo alongside the duration.
        ChatMessage msg = ChatMessage.createVideo(Long.valueOf(gid),
                name,
                url,
                0, duration, MessageType.MessageTypeCodes.getShowFlag());

        MessageStore ms = ModuleScopes.groupMessageScope.get(MessageStore.class);
        ms.saveMessage(msg);

        return msg;
    }

    @Override
    public void requestShowSortedList(long gid, ContactListSortBy sortBy, Request.ResponseCallback callback) {
        // Asks for the first five contacts, starting at index 0, in the given sort.
        requestContactList(gid, sortBy, 0, 5, callback);
    }

    @Override
    public void requestShowList(int roomType, String url, final Request.ResponseCallback callback) {
        // The url is sent as the text of a broadcast user message aimed at the caller's fans, and
        // roomType is sent as its event value.
        UserMsg userMsg = UserMsg.newBuilder()
                .message(url)
                .msgtype(UserMsg.UserMsgType.UserMsgBroadcast)
                .build();
        UserMsgBroadcastReq broadcastReq = UserMsgBroadcastReq.newBuilder()
                .brange(BroadcastRange.BroadcastRange_MyFans)
                .event(roomType)
                .msg(userMsg)
                .build();

        final Request request = Request.create()
                .type(PType.PUserMsg)
                .subType(SPUserMsg.PUserMsgBroadcastReq)
                .responseType(SPUserMsg.PUserMsgBroadcastRes)
                .body(ProtocolRequestBuilder.builder().userMsgBroadcastReq(broadcastReq).build())
                .timeout(15000l);

        // The callback is optional; without one the request is sent fire-and-forget with a 15 s
        // timeout.
        if (callback != null) {
            request.callback(callback);
        }

        request.send();
    }

    @Override
    public void updateShowItem(long gid, ChatMessage msg) {
        ChatMessageList list = ChatSessionUtil.getGroupSession(gid);
        // A message is found by its version and seq pair. If it is absent, the list is left
        // unchanged and no event is sent.
        int existingIndex = list.indexOf(msg.version, msg.seq);
        if (existingIndex > -1) {
            // The element is removed before the removal event so observers reading the list see it
            // already gone at that index.
            list.mList.remove(existingIndex);
            list.notifyKvoEvent(list.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval,
                    KvoArray.NSRange.make(existingIndex, 1)));
        }
    }

    @Override
    public void saveShowItem(long gid, final ChatMessage msg, final Request.ResponseCallback callback) {
        // The stat event records the group, the message's own gid and uid, its revision and its
        // text before removal is requested.
        Map<String, String> infoMap = new HashMap<String, String>();
        infoMap.put("gid", String.valueOf(gid));
        infoMap.put("peer_id", String.valueOf(msg.gid));
        infoMap.put("uid", String.valueOf(msg.uid));
        infoMap.put("revision", String.valueOf(msg.version));
        infoMap.put("message", msg.message);
        StatTracker.reportEventWithParams(context, AccountApi.getCurrentUid(), "message_delete", "", infoMap);

        GroupAppListener gl = ModuleScopes.groupMessageAppScope.get(GroupAppListener.class);
        // Removal is keyed on the message version within gid. MessageRemovalCallback receives the
        // message and the caller's callback.
        gl.destroyApp(msg.version, gid, new MessageRemovalCallback(this, gid, msg, callback));
    }

    public void fetchRolerList(final long gid, final Request.ResponseCallback cb) {
        GroupMemberRolerListReq req = GroupMemberRolerListReq.newBuilder()
                .gid(gid)
                .build();

        Request request = Request.create()
                .type(PType.PGroup)
                .subType(SPGroup.PGroupMemberRolerListReq)
                .responseType(SPGroup.PGroupMemberRolerListRes)
                .body(ProtocolRequestBuilder.builder().groupMemberRolerListReq(req).build())
                .timeout(15000L);

        // cb may be null, as when onMemberListUpdate refreshes roles after a full member list.
        request.callback(new GroupMemberListCallback(this, gid, cb));
        request.send();
    }

    /**
     * Copies the cached member list before iterating so changes to group.mMemberList during the
     * loop cannot disturb it. Each member with state 1 whose roler matches a seat writes its uid
     * into that seat. Seats are only filled here, never cleared, and one "list" event is sent at
     * the end.
     */
    final void syncRoleUsers(long gid) {
        ShowModuleData.RoomInfo showInfo = ShowModuleData.getShowInfo(gid);

        GroupMemberModel group = GroupUtils.getGroupDetail(gid);
        List<JGroupMember> members = new ArrayList<JGroupMember>(group.mMemberList);
        for (JGroupMember member : members) {
            if (member != null) {
                ShowModuleData.RoleInfo info = showInfo.list.get(member.roler);

                if (info != null) {
                    if (member.state == 1) {
                        info.setValue("uid", member.uid);
                    }
                }
            }
        }

        showInfo.notifyKvoEvent("list");
    }

    @Override
    public void setRoleState(final long gid, final int index, final ShowModuleData.RoleState nstate, final Request.ResponseCallback callback) {
        // Only the first two RoleState values may be sent. The enum's declaration order is part of
        // the protocol, because the ordinal is sent as the state.
        if (nstate.ordinal() > 1) {
            AppLogger.logWarn(this, "setRoleState wrong state:" + nstate);
            return;
        }

        GroupMemberRolerItem item = GroupMemberRolerItem.newBuilder().roler(index).state(nstate.ordinal()).build();
        GroupMemberRolerSetReq req = GroupMemberRolerSetReq.newBuilder().gid(gid).item(item).build();

        Request request = Request.create()
                .type(PType.PGroup)
                .subType(SPGroup.PGroupMemberRolerSetReq)
                .responseType(SPGroup.PGroupMemberRolerSetRes)
                .body(ProtocolRequestBuilder.builder().groupMemberRolerSetReq(req).build())
                .timeout(15000L);
        request.callback(new RoleStateCallback(this, gid, index, nstate, callback));
        request.send();
    }

    @Override
    public void requestShowMember(long gid, final long uid, final int role, final Request.ResponseCallback callback) {
        // The int role is mapped with GroupMemberRoler.valueOf. UidUpdateCallback keeps the role
        // and uid for the response.
        final GroupMemberRoler newRole = GroupMemberRoler.valueOf(role);
        GroupUtils.setMemberRole(gid, uid, newRole, new UidUpdateCallback(this, gid, role, uid, callback));
    }

    /**
     * Returns the role index of a free seat, not a count. It prefers the highest-positioned idle
     * seat with no uid and falls back to a closed empty seat, or returns -1 when none is empty.
     * Example: an idle seat holding uid 5 and a closed seat with uid 0 give the closed seat's
     * role.
     */
    @Override
    public int getShowMemberCount(final long gid) {
        ShowModuleData.RoomInfo showInfo = ShowModuleData.getShowInfo(gid);
        int ret = -1;
        for (int i = showInfo.list.size() - 1; i >= 0; --i) {
            final ShowModuleData.RoleInfo info = showInfo.list.valueAt(i);
            if (info.state.equals(ShowModuleData.RoleState.idle) && info.uid == 0) {
                ret = info.role;
                break;
            }
        }
        if (ret == -1) {
            for (int i = showInfo.list.size() - 1; i >= 0; --i) {
                final ShowModuleData.RoleInfo roleInfo = showInfo.list.valueAt(i);
                if (roleInfo.state.equals(ShowModuleData.RoleState.closed) && roleInfo.uid == 0) {
                    ret = roleInfo.role;
                    break;
                }
            }
        }
        return ret;
    }

    public void updateGroupFlags(final long gid, int flags, final Request.ResponseCallback callback) {
        // The update carries only gid and flags, so the caller must pass the complete new flag
        // word.
        GroupInfo.Builder builder = GroupInfo.newBuilder();
        builder.gid(gid).flags(flags);
        GroupInfo gi = builder.build();
        GroupService gs = ModuleScopes.groupScope.get(GroupService.class);
        gs.updateGroup(gi, callback);
    }

    @Override
    public void setShowFlag(final long gid, final boolean open, final Request.ResponseCallback callback) {
        final JGroupInfo info = JGroupInfo.info(gid);
        // This is a read-modify-write on the locally cached flags: with cached flags 9, opening
        // gives 11 and closing gives 9 again. Other bits are sent back as cached.
        int flags = info.flags;

        if (open) {
            flags |= 2;
        } else {
            flags &= ~2;
        }

        updateGroupFlags(gid, flags, callback);
    }

    @Override
    public void setShowMuted(final long gid, final boolean closed, final Request.ResponseCallback callback) {
        final JGroupInfo info = JGroupInfo.info(gid);
        // Bit 8 is toggled the same way: cached flags 3 with closed=true give 11, and closed=false
        // clears that bit only.
        int flags = info.flags;

        if (closed) {
            flags |= 8;
        } else {
            flags &= ~8;
        }

        updateGroupFlags(gid, flags, callback);
    }

    @Override
    public void requestShowOwner(final long gid, final Request.ResponseCallback callback) {
        GroupMemberSortBy sortBy = GroupMemberSortBy.GroupMemberSortByRoler;
        GroupMemberRoler roleFilter = GroupMemberRoler.GroupMemberRoler_Member;
        GroupMemberApi gmApi = ModuleScopes.groupMemberScope.get(GroupMemberApi.class);
        // Requests the first ten members, sorted by role and filtered to the Member role.
        gmApi.searchMembers(gid,
                0,
                10,
                sortBy,
                null,
                roleFilter,
                callback);
    }

    @Override
    public void requestShowAlbum(final long gid, final Request.ResponseCallback callback) {
        GroupMemberSortBy sortBy = GroupMemberSortBy.GroupMemberSortByRoler;
        GroupMemberRoler roleFilter = GroupMemberRoler.GroupMemberRoler_Member;
        GroupMemberApi gmApi = ModuleScopes.groupMemberScope.get(GroupMemberApi.class);
        GroupMemberModel group = GroupUtils.getGroupDetail(gid);
        // Uses the same search as requestShowOwner but continues from the next index of the cached
        // member search list, so repeated calls page forward.
        gmApi.searchMembers(gid,
                group.SearchGroupMemberList.nextIndex(),
                10,
                sortBy,
                null,
                roleFilter,
                callback);
    }

    @ProtocolHandler(type = 2, subType = 9, flags = 4)
    public void onContactListSearchRes(Response response) {
        if (!response.body.result.success) {
            ResultErrorHandler.handle(this, response.body.result);
            return;
        }

        ContactListSearchRes res = response.body.contactListSearchRes;
        // Only descending responses that carry a sort and uid are used, and only while a local
        // show is set. A localShowGid of 0 or below drops the response.
        if (res.sortby == null || res.uid == null || res.orderby != ContactListOrderBy.ContactListOrderByDesc ||
                showData.localShowGid <= 0) {
            return;
        }

        JShowData sd = JShowData.info(showData.localShowGid);
        // Drops rank pages for any user other than the current show's owner.
        if (sd.info.ownerid != res.uid) {
            return;
        }

        // getCoinsRank picks the daily, monthly or total list from the response's sort.
        KvoList<JContactInfo> rank = getCoinsRank(sd, res.sortby);

        ArrayList<JContactInfo> contacts = new ArrayList<JContactInfo>();
        for (ContactInfo item : res.contacts) {
            JContactInfo contact = JContactInfo.infoOther(item);
            contacts.add(contact);
        }
        // The page is stored at the server's index together with its total, so the list can track
        // how far paging has reached.
        rank.addPage(res.index, contacts, res.totalresults);
    }

    @ProtocolHandler(type = 5, subType = 33)
    public void onMemberListUpdate(Response response) {
        GroupMemberListRes res = response.getBody().groupMemberListRes;
        long gid = res.gid;
        JGroupInfo info = JGroupInfo.info(gid);
        // Only groups whose cached gtype is 6 are handled; pushes for any other group are ignored.
        if (info.gtype != 6) {
            return;
        }

        GroupMemberModel group = GroupUtils.getGroupDetail(gid);
        // Example: local version 10 with revision 10 and reqrevision 5 is skipped. The same data
        // with reqrevision 0 goes on to replace the list.
        if (group.helper.version >= res.revision && (res.reqrevision == null || res.reqrevision > 0)) { // if reqrevision is zero, must overwrite local
            AppLogger.logWarn(this, "local version is equal or bigger than server version");
            return;
        }

        List<GroupMember> members = GroupMemberList.DEFAULT_MEMBERS;
        if (res.memberlist != null) {
            // Wire.get falls back to the default member list when the field is unset.
            members = Wire.get(res.memberlist.members, GroupMemberList.DEFAULT_MEMBERS);
        }

        if (res.reqrevision != null && res.reqrevision == 0) { // full member list
            // After the full list is stored, the role list is fetched again with no callback so
            // seat states are refreshed too.
            postMemberList(gid, res.revision, members);
            fetchRolerList(gid, null);
            return;
        }

        List<GroupMemberIncrement> increments = Wire.get(res.increment, GroupMemberListRes.DEFAULT_INCREMENT);
        // Any reqrevision other than 0, including none, is handled as a batch of increments.
        applyMemberIncrements(gid, res.revision, increments);
    }

    private void postMemberList(long gid, long version, List<GroupMember> members) {
        // The full replace runs as a MemberSyncTask on JDb's queue, not on the caller's thread.
        JDb.post(new MemberSyncTask(this, members, gid, version));
    }

    /**
     * Applies increments strictly in revision order. Example: local version 10 and increments 9,
     * 11, 12 skip 9 and apply 11 then 12. Increments 9 and 12 skip 9, then find a hole at 12,
     * request the full list and return. An early return skips the change notification for anything
     * already applied.
     */
    private void applyMemberIncrements(Long gid, long version, List<GroupMemberIncrement> increments) {
        synchronized (memberLock) {
            GroupMemberModel group = GroupUtils.getGroupDetail(gid);

            for (GroupMemberIncrement increment : increments) {
                if (increment.revision <= group.helper.version) {
                    // already applied
                } else if (increment.revision != group.helper.version + 1) { // some hole exists after the last version
                    AppLogger.logError(this, "there is a hole in member list op");
                    GroupMemberApi gmApi = ModuleScopes.groupMemberScope.get(GroupMemberApi.class);
                    gmApi.requestMemberList(gid);
                    return;
                } else {
                    applyMemberIncrement(group, increment);
                }
            }

            if (group.loadState == 1) {
                group.notifyKvoEvent("mMemberList");
            }

            // If the batch ends below the response's revision, the full list is requested to catch
            // up.
            if (version > group.helper.version) {
                GroupMemberApi gmApi = ModuleScopes.groupMemberScope.get(GroupMemberApi.class);
                gmApi.requestMemberList(gid);
            }
        }
    }

    private void applyMemberIncrement(GroupMemberModel group, GroupMemberIncrement increment) {
        Long opVersion = increment.revision;
        Long gid = group.helper.xid;

        // The version is saved before the type is checked, so even unknown or null types advance
        // the local version.
        group.saveVersion(opVersion);

        JGroupMember member = JGroupMember.info(gid, increment.member);

        if (increment.type != null) {
            switch (increment.type) {
                case GroupMemberKick:
                case GroupMemberQuit:
                    // The roler is reset to 0 before the member is deleted. The loaded list is
                    // only touched when loadState is 1.
                    member.setValue("roler", 0);
                    JGroupMember.delete(member);
                    if (group.loadState == 1) {
                        group.removeMember(member);
                    }
                    break;
                case GroupMemberUpdate:
                    if (group.loadState == 1) {
                        // An update for a member not yet in the loaded list adds it instead.
                        boolean updated = group.updateMember(member);
                        if (!updated) {
                            group.addMember(member);
                        }
                    }
                    break;
                // No local list change is needed here; the posted task carries the increment on to
                // applyMemberChange-style seat handling.
                case GroupMemberRolerListUpdate:
                    break;
                default:
                    JGroupInfo info = JGroupInfo.info(gid);
                    // Unknown types are logged unless the group has flag 0x8000000 set. Either way
                    // they return before posting, so no seat task runs.
                    if ((info.flags & 0x8000000) == 0) {
                        AppLogger.logError(this, "error not known show member op type " + increment.type);
                    }
                    return;
            }

            // Seat updates for applied increments are handed to the main handler instead of
            // running under memberLock.
            MainHandler.getInstance().post(2,
                    new MemberIncrementTask(this, increment, member));
        } else {
            AppLogger.logError(this, "error not known show member op type " + increment.type);
        }
    }

    @FwEventAnnotation(event = "E_LogoutManually")
    public void onLogout(EventBus.Event2 e) {
        // A manual logout is handled exactly like a user change.
        onUserChange(e);
    }

    @FwEventAnnotation(event = "E_UserChange")
    public void onUserChange(EventBus.Event2 e) {
        // Rejoining is posted to the main handler, and the broadcast-times fetch flag is reset for
        // the new user.
        MainHandler.getInstance().post(6, new RejoinShowTask(this));

        ShowShareHelper.setInGettingBroadcastTimes(false);
    }

    @FwEventAnnotation(event = "E_GroupList_Op")
    public void onGroupListOp(EventBus.Event2 e) {
        GroupIncrement.GroupIncrementType type = e.getFirstArg(GroupIncrement.GroupIncrementType.class);
        int flags = e.thirdArg(Integer.class);
        // Only increments whose flag word has bit 4 set, and only kicks, are handled. A kick from
        // the locally open show hands off to showPresenter.onKickOut.
        if ((flags & 4) > 0) {
            if (type == GroupIncrement.GroupIncrementType.GroupKick) {
                EventBus.Event2 event = (EventBus.Event2) null;
                Object[] left = event.getArgs(e);
                List<JGroupInfo> groups = (List<JGroupInfo>) left[1];
                JGroupInfo group = groups.get(0);
                if (group.gid == this.showData.localShowGid) {
                    handleKickOut(group.gid);
                }
            }
        }
    }

    void applyMemberChange(GroupMemberIncrementType type,
            JGroupMember member,
            GroupMemberRolerItem rolerItem) {

        // E_ShowMemberUpdate is sent only when the changed member is the current user.
        if (member.uid == AccountApi.getCurrentUid()) {
            sendEvent("E_ShowMemberUpdate", type, member);
        }

        switch (type) {
            case GroupMemberKick:
            case GroupMemberQuit:
            case GroupMemberUpdate:
                final ShowModuleData.RoomInfo showInfo = ShowModuleData.getShowInfo(member.gid);
                for (int i = 0; i < showInfo.list.size(); ++i) {
                    final ShowModuleData.RoleInfo roleInfo = showInfo.list.valueAt(i);
                    // A seat held by this member is cleared when the member's roler is below 35,
                    // no longer matches the seat's role, or the member was kicked or quit.
                    // Example: uid 7 moving from role 40 to 41 with state 1 clears seat 40 and
                    // fills seat 41 with 7.
                    if (roleInfo.uid == member.uid) {
                        if (member.roler < 35 || member.roler != roleInfo.role ||
                                type.equals(GroupMemberIncrementType.GroupMemberKick) ||
                                type.equals(GroupMemberIncrementType.GroupMemberQuit)) {
                            roleInfo.setValue("uid", 0L);
                            roleInfo.setValue("speaking", 0);
                        }
                    } else if (member.roler == roleInfo.role) {
                        // An empty or other-held seat is taken only when the member's state is 1;
                        // speaking is reset either way.
                        if (member.state == 1) {
                            roleInfo.setValue("uid", member.uid);
                            roleInfo.setValue("speaking", 0);
                        }
                    }
                }
                break;
            case GroupMemberRolerListUpdate:
                // A role-list update carries no member seat change, only a seat state given by
                // rolerItem.
                applyRolerState(member.gid, rolerItem);
                break;
            default:
                break;
        }
    }

    private void handleKickOut(long gid) {
        showPresenter.onKickOut(gid);
    }

    private void applyRolerState(long gid, GroupMemberRolerItem item) {
        // A missing item is ignored. State 0 marks the seat closed, any other value marks it idle,
        // and speaking is reset.
        if (item == null) {
            return;
        }

        final ShowModuleData.RoomInfo showInfo = ShowModuleData.getShowInfo(gid);
        final ShowModuleData.RoleInfo roleInfo = showInfo.list.get(item.roler);
        if (roleInfo != null) {
            roleInfo.setValue("state", item.state == 0 ? ShowModuleData.RoleState.closed
                    : ShowModuleData.RoleState.idle);
            roleInfo.setValue("speaking", 0);
        }
    }

    @FwEventAnnotation(event = "E_AudioRecordStarted")
    public void onAudioRecordStarted(EventBus.Event2 e) {
        // ready tracks whether recording is active: set when recording starts and cleared when it
        // stops.
        showData.ready = true;
    }

    @FwEventAnnotation(event = "E_AudioRecordStopped")
    public void onAudioRecordStopped(EventBus.Event2 e) {
        showData.ready = false;
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(EventBus.Event2 e) {
        // Requests the joined show-group list once per login unless it is already marked as
        // requested. firstreq is true and GroupListCallback handles the result.
        if (joinedListRequested) return;

        GroupType type = GroupType.GroupTypeShow;
        GroupJoinedListReq req = GroupJoinedListReq.newBuilder()
                .gtype(type)
                .firstreq(true)
                .build();

        Request.create().type(PType.PGroup)
                .subType(SPGroup.PGroupJoinedListReq)
                .responseType(SPGroup.PGroupJoinedListRes)
                .body(ProtocolRequestBuilder.builder().groupJoinedListReq(req).build())
                .timeout(15000l)
                .callback(new GroupListCallback(this)).send();
    }

    private JShowData getShowData(final long gid) {
        return JShowData.info(gid);
    }

    /**
     * Maps a position type to a target group: 1 is the show group itself, 2 is its announcement
     * group and 4 is its public group. Any other type falls back to gid.
     */
    private long resolveGid(final long gid, final int type) {
        final JShowData showData = getShowData(gid);
        long destGid = gid;
        switch (type) {
            case 1:
                destGid = gid;
                break;
            case 2:
                destGid = showData.announcementgid;
                break;
            case 4:
                destGid = showData.publicgid;
                break;
            default:
                break;
        }

        return destGid;
    }

    private long pageStartRevision(final long gid, final int type) {
        long revision = 0;
        ChatMessageList list = getMessageList(gid, type);
        if (list != null) {
            // Steps back one page from the oldest loaded message and clamps at 0. Example: oldest
            // 100 with page 20 gives 80, and oldest 15 gives 0. An unknown type has no list and
            // also gives 0.
            revision = list.getOldestVersion() - MessageTypeConfig.getCountForType(type);
            if (revision <= 0) {
                revision = 0;
            }
        }

        return revision;
    }

    /**
     * Uses the same type mapping as resolveGid, but an unknown type returns null rather than a
     * default.
     */
    private ChatMessageList getMessageList(final long gid, final int type) {
        final JShowData showData = getShowData(gid);

        ChatMessageList list = null;

        switch (type) {
            case 1:
                list = ChatSessionUtil.getGroupSession(gid);
                break;
            case 2:
                list = ChatSessionUtil.getGroupSession(showData.announcementgid);
                break;
            case 4:
                list = ChatSessionUtil.getGroupSession(showData.publicgid);
                break;
            default:
                break;
        }

        return list;
    }

    private GroupMsgReq buildMsgReq(final long gid, final long revision, final int fetchs, final int topn) {
        final GroupMsgReq req = GroupMsgReq.newBuilder()
                .gid(gid)
                .revision(revision)
                .fetchs(fetchs)
                .topn(topn)
                .build();

        return req;
    }

    private void sendMsgListRequest(List<GroupMsgReq> reqs, final Request.ResponseCallback callback) {
        GroupMsgListReq req = GroupMsgListReq.newBuilder()
                .groups(reqs)
                .compress(true)
                .build();

        Request request = Request.create(PType.PGroupMsg,
                SPGroupMsg.PGroupMsgListReq,
                SPGroupMsg.PGroupMsgListRes,
                ProtocolRequestBuilder.builder().groupMsgListReq(req).build())
                .timeout(15000l);

        if (callback != null) {
            request.callback(callback);
        }

        request.send();
    }

    /**
     * On success, replaces the hot album with the converted messages. On failure, the previous
     * contents are kept.
     */
    void handleHotResult(long gid, Response res) {
        if (res.getBody().result.success) {
            List<GroupMsg> msgs = res.getBody().groupMsgSearchRes.msgs;
            ArrayList<ChatMessage> chatMsgs = new ArrayList<ChatMessage>(msgs.size());
            for (GroupMsg m : msgs) {
                ChatMessage msg = ChatMessage.fromGroupMsg(m, gid);
                chatMsgs.add(msg);
            }

            final JShowData showInfo = JShowData.info(gid);
            showInfo.albumHot.set(chatMsgs);
        }
    }

    void handleSearchResult(final long gid, final int type, Response res) {
        if (res.getBody().result.success) {
            GroupMsgSearchRes msgSearchRes = res.getBody().groupMsgSearchRes;
            List<GroupMsg> msgs = msgSearchRes.msgs;
            ArrayList<ChatMessage> chatMsgs = new ArrayList<ChatMessage>(msgs.size());
            for (GroupMsg m : msgs) {
                ChatMessage msg = ChatMessage.fromGroupMsg(m, gid);
                chatMsgs.add(msg);
            }
            // The converted page, its type and the raw search result are applied to the album on
            // the main handler through AlbumUpdateTask.
            MainHandler.getInstance().post(1,
                    new AlbumUpdateTask(this, gid, type, chatMsgs, msgSearchRes));
        }
    }

    private void requestContactList(final long gid, ContactListSortBy sortBy, final int start,
            final int count, Request.ResponseCallback callback) {
        // The owner's uid is read from the cached group info, so the rank is requested for the
        // show owner in descending order.
        final JGroupInfo showInfo = JGroupInfo.info(gid);

        ContactListSearchReq req = ContactListSearchReq.newBuilder()
                .index(start)
                .fetchs(count)
                .sortby(sortBy)
                .orderby(ContactListOrderBy.ContactListOrderByDesc)
                .uid(showInfo.ownerid)
                .state(ContactState.Contact_None)
                .build();

        Request.create().type(PType.PUser)
                .subType(SPUser.PContactListSearchReq)
                .responseType(SPUser.PContactListSearchRes)
                .callback(callback)
                .timeout(15000l)
                .body(ProtocolRequestBuilder.builder().contactListSearchReq(req).build())
                .send();
    }

    /**
     * Returns null for any sort other than daily, monthly or total donated coins.
     */
    private KvoList<JContactInfo> getCoinsRank(JShowData showInfo, ContactListSortBy sortby) {
        KvoList<JContactInfo> rank = null;
        if (sortby == ContactListSortBy.ContactListSortByDonateCoinDaily) {
            rank = showInfo.coinsDaiy;
        } else if (sortby == ContactListSortBy.ContactListSortByDonateCoinMonth) {
            rank = showInfo.coinsMonth;
        } else if (sortby == ContactListSortBy.ContactListSortByDonateCoinTotal) {
            rank = showInfo.coinsTotal;
        }

        return rank;
    }

    void onMessageAdded(long gid, ChatMessage msg) {
        ChatMessageList list = ChatSessionUtil.getGroupSession(gid);
        // Nothing is sent for a message that is not in the session list.
        int existingIndex = list.indexOf(msg.version, msg.seq);
        if (existingIndex > -1) {
            // remove and re-insert so observers redraw the item
            list.notifyKvoEvent(list.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval,
                    KvoArray.NSRange.make(existingIndex, 1)));
            list.notifyKvoEvent(list.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
                    KvoArray.NSRange.make(existingIndex, 1)));
        }

        // Image and video messages also get their hot flag updated on the main handler.
        if (msg.messageType.compareTo(MessageType.MessageType_Image) == 0 ||
                msg.messageType.compareTo(MessageType.MessageType_Video) == 0) {
            MainHandler.getInstance().post(2, new HotFlagUpdateTask(this, gid, msg));
        }
    }

	@Override
	public void requestShowAdmins(long gid, Request.ResponseCallback callback) {
        // Only one dice broadcast may be in flight, and rolls must be at least 8000 ms apart.
        // Example: last roll at 1000 ms and now 8500 ms gives 7500, which is refused.
        if (diceRolling) {
            ToastUtils.showToastRes(R.string.show_play_dice_starting_tips);
            return;
        }

        long now = System.currentTimeMillis();
        if (now - lastDiceTime < 8000) {
            ToastUtils.showToastRes(R.string.show_play_dice_repeat_tips);
            return;
        }

        // The flag is set before sending so a second tap during the request is refused.
        // RequestCallback receives the send time.
        diceRolling = true;

        // The dice is sent as a group message broadcast whose body wraps a dice event for gid.
        MessageEvent event = MessageEvent.newBuilder()
                .dice(MessageEventDice.newBuilder().build())
                .gid(gid)
                .eventType(12)
                .build();

        MessageBody body = MessageBody.newBuilder()
                .event(event)
                .type(11)
                .build();

        GroupMsgBroadcastReq req = GroupMsgBroadcastReq.newBuilder()
                .messageBody(body)
                .build();

        Request.create().type(PType.PGroupMsg)
                .subType(SPGroupMsg.PGroupMsgBroadcastReq)
                .responseType(SPGroupMsg.PGroupMsgBroadcastRes)
                .timeout(15000l)
                .callback(new RequestCallback(this, callback, now))
                .body(ProtocolRequestBuilder.builder().groupMsgBroadcastReq(req).build())
                .send();
	}
}
