/*
 * Keeps each group's member list in step with the server and fills the per-group GroupMemberModel
 * caches that screens observe. Member lists are fetched by revision: a reply for revision 0
 * replaces the stored members on the database thread, while other replies carry increments that
 * are applied in order under a lock, each one advancing the cached revision. Paged searches post
 * their pages and follow-up tasks to the main thread, so observed lists change only there.
 * getMemberCache creates caches lazily and attaches a listener that starts loading when something
 * binds to a list, and all caches are rebuilt when the user database changes.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import protocol.GroupIncrement;
import protocol.GroupMember;
import protocol.GroupMemberCountReq;
import protocol.GroupMemberCountRes;
import protocol.GroupMemberIncrement;
import protocol.GroupMemberList;
import protocol.GroupMemberListReq;
import protocol.GroupMemberListRes;
import protocol.GroupMemberModifyReq;
import protocol.GroupMemberOrderBy;
import protocol.GroupMemberReq;
import protocol.GroupMemberRes;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSearchRes;
import protocol.GroupMemberSortBy;
import protocol.GroupMemberState;
import protocol.PType;
import protocol.SPGroup;
import protocol.UserInfo;
import unnamed.EventBus;
import unnamed.Kvo.BindingListener;

public class GroupMemberManager extends AppContext implements GroupMemberApi {

    /**
     * Monitor for applyMemberIncrements, so increment batches are applied one at a time and each
     * batch sees the revision the previous one left.
     */
    private byte[] syncLock = new byte[0];
    /**
     * Caches keyed by gid; this is the same map object as groupCache.groups, so the manager and
     * the bound data module share its entries.
     */
    private ConcurrentHashMap<Long, GroupMemberModel> memberCaches;
    /**
     * One listener shared by every cache, created together with the first cache.
     */
    private BindingListener memberListListener;

    public GroupMemberManager() {
        // The map is read from groupCache after it is bound to groupMemberData, so both sides hold
        // one map.
        GroupInfoCache groupCache = new GroupInfoCache();
        DataModules.groupMemberData.bind(this, groupCache);
        memberCaches = groupCache.groups;
        ProtocolRequestBuilder.register(this);
        EventBus.acquire(this);
    }

    @Override
    public void requestMemberList(long gid) {
        requestMemberListFromRevision(gid, getRevision(gid));
    }

    @Override
    public void syncMemberListIfBehind(long gid, long groupRevisionVersion) {
        long localRevisionVersion = getRevision(gid);
        // For example, local 7 and group 9 requests from 7; local 9 and group 9 sends nothing; a
        // group value of -1 always sends.
        if (localRevisionVersion < groupRevisionVersion || groupRevisionVersion < 0) {
            requestMemberListFromRevision(gid, localRevisionVersion);
        }
    }

    @Override
    public void kickMember(long gid, UserInfo user, Request.ResponseCallback callback) {
        GroupMemberModifyReq req = GroupMemberModifyReq.newBuilder()
                .gid(gid).member(GroupMember.newBuilder().user(user)
                .state(GroupMemberState.GroupMemberStateKick).build()).build();
        Request.create(PType.PGroup, SPGroup.PGroupMemberModifyReq, SPGroup.PGroupMemberModifyRes,
                ProtocolRequestBuilder.builder().groupMemberModifyReq(req).build())
                .callback(new KickMemberCallback(this, callback, gid)).timeout(15000).send();
    }

    @Override
    public void modifyMemberRoler(long gid, UserInfo user, GroupMemberRoler newRoler,
            Request.ResponseCallback callback) {
        GroupMemberModifyReq req = GroupMemberModifyReq.newBuilder().gid(gid)
                .member(GroupMember.newBuilder().user(user).roler(newRoler).build()).build();
        Request request = Request.create(PType.PGroup, SPGroup.PGroupMemberModifyReq, ProtocolRequestBuilder.builder()
                .groupMemberModifyReq(req).build());
        // The response type and callback are attached only for a non-null callback; otherwise the
        // request goes out with neither and no timeout.
        if (callback != null) {
            request.responseType(SPGroup.PGroupMemberModifyRes).callback(callback);
        }
        request.send();
    }

    @Override
    public void requestMemberCount(long gid, Request.ResponseCallback callback) {
        GroupMemberCountReq req = GroupMemberCountReq.newBuilder().gid(gid).build();
        Request.create().type(PType.PGroup).subType(SPGroup.PGroupMemberCountReq)
                .responseType(SPGroup.PGroupMemberCountRes)
                .body(ProtocolRequestBuilder.builder().groupMemberCountReq(req).build())
                .timeout(15000).callback(new RequestCallbackWrapper(this, callback)).send();
    }

    @ProtocolHandler(type = 5, subType = 41, flags = 4)
    public void onGetGroupMemberCount(Response response) {
        // Failed results and replies missing the gid or the count are ignored; otherwise the
        // server count is written straight into the group's members field.
        if (!response.getBody().result.success) {
            return;
        }
        GroupMemberCountRes res = response.getBody().groupMemberCountRes;
        if (res == null || res.gid == null || res.members == null) {
            return;
        }

        JGroupInfo groupInfo = JGroupInfo.info(res.gid);
        groupInfo.setValue("members", res.members);
    }

    @Override
    public GroupMemberModel getMemberCache(long gid) {
        GroupMemberModel groupInfo = memberCaches.get(gid);
        if (groupInfo == null) {
            UserData groupHelper = new UserData();
            groupHelper.clazz = 10006;
            groupHelper.xid = gid;
            groupHelper.version = UserData.queryMemberGroup(gid).version;
            groupInfo = new GroupMemberModel(groupHelper, null);
            memberCaches.put(gid, groupInfo);
            if (memberListListener == null) {
                memberListListener = new MemberListListener(this);
            }
            groupInfo.setFlag(1L);
            // The shared MemberListListener's onAddBinding is what starts local and server loads
            // for this cache's lists.
            groupInfo.addSourceChange(memberListListener);
        }
        return groupInfo;
    }

    @Override
    public void loadLocalMembers(Long gid) {
        ModuleScopes.pushScope.get(Transaction.class).beginBlock();
        JDb.post(new LoadMembersRunnable(this, gid));
    }

    @Override
    public void requestRolerMembers(long gid, GroupMemberRoler roler, Request.ResponseCallback callback) {
        // First page of members filtered by roler: offset 0, 15 members, with no sort or order.
        searchMembers(gid, 0, 15, null, null, roler, callback);
    }

    @Override
    public void requestMoreRolerMembers(long gid, GroupMemberRoler roler, Request.ResponseCallback callback) {
        GroupMemberModel groupObj = getMemberCache(gid);
        // Continues from the next offset of the cached search list, so it relies on earlier pages
        // having been added there.
        searchMembers(gid, groupObj.SearchGroupMemberList.nextIndex(), 15, null, null, roler, callback);
    }

    @Override
    public void requestContributeMembers(long gid, Request.ResponseCallback callback) {
        // First 15 members, sorted by contribution in descending order.
        searchMembers(gid, 0, 15, GroupMemberSortBy.GroupMemberSortByContribute,
                GroupMemberOrderBy.GroupMemberOrderByDesc, null, callback);
    }

    @Override
    public void requestMoreContributeMembers(long gid, Request.ResponseCallback callback) {
        GroupMemberModel groupObj = getMemberCache(gid);
        // Next contribution page, starting at the offset the cached contribution list reports.
        searchMembers(gid, groupObj.ContributeMemberList.nextIndex(), 15, GroupMemberSortBy.GroupMemberSortByContribute,
                GroupMemberOrderBy.GroupMemberOrderByDesc, null, callback);
    }

    @Override
    public void searchMembers(long gid, int index, int fetchs, GroupMemberSortBy sortby,
            GroupMemberOrderBy orderBy, GroupMemberRoler roler, Request.ResponseCallback callback) {
        // Only non-null filters are set; the caller's callback is wrapped in
        // SearchCallbackWrapper, which also accepts null.
        GroupMemberSearchReq.Builder builder = GroupMemberSearchReq.newBuilder().fetchs(fetchs).index(index).gid(gid);
        if (roler != null) {
            builder.miniroler(roler);
        }
        if (sortby != null) {
            builder.sortby(sortby);
        }
        if (orderBy != null) {
            builder.orderby(orderBy);
        }
        Request.create().type(PType.PGroup).responseType(SPGroup.PGroupMemberSearchRes)
                .subType(SPGroup.PGroupMemberSearchReq)
                .body(ProtocolRequestBuilder.builder().groupMemberSearchReq(builder.build()).build())
                .timeout(15000).callback(new SearchCallbackWrapper(this, callback)).send();
    }

    @Override
    public JGroupMember getGroupMember(long gid, long uid) {
        // Returns the local record at once. When its roler is 0, it refreshes the record from the
        // server at most once per 10 seconds: a lookup 4000 ms after the last request sends
        // nothing, one 12000 ms after sends again. onGroupMember resets synTick to 0 when a reply
        // arrives.
        JGroupMember member = JGroupMember.info(gid, uid);
        if (member.roler == 0 && (member.synTick == 0 ||
                (System.currentTimeMillis() - member.synTick > 10000))) {
            // synTick is stamped before sending, so repeated lookups inside the window do not
            // queue duplicate requests.
            member.synTick = System.currentTimeMillis();
            requestGroupMember(gid, uid, null);
        }
        return member;
    }

    public void requestGroupMember(long gid, long uid, Request.ResponseCallback callback) {
        Request request = Request
                .create().type(PType.PGroup).subType(SPGroup.PGroupMemberReq)
                .responseType(SPGroup.PGroupMemberRes)
                .body(ProtocolRequestBuilder.builder().groupMemberReq(GroupMemberReq.newBuilder().gid(gid).uid(uid).build())
                        .build());
        // A timeout and callback are attached only for a non-null callback; getGroupMember passes
        // null.
        if (callback != null) {
            request.timeout(15000).callback(callback);
        }
        request.send();
    }

    @FwEventAnnotation(a="E_DataCenter_UserDBChanged")
    public void onUserDBChange(EventBus.Event2 e) {
        // Drops every cache, then recreates one per versioned group read from the new database,
        // swapping each fresh helper for the stored one, all inside one transaction block.
        memberCaches.clear();
        ModuleScopes.pushScope.get(Transaction.class).beginBlock();
        for (UserData helper :  UserData.queryAllVersionGroupMember()) {
            GroupMemberModel model = getMemberCache(helper.xid);
            model.helper = helper;
        }
        ModuleScopes.pushScope.get(Transaction.class).endBlock();
    }

    @ProtocolHandler(type = 5, subType = 35)
    public void onGroupMember(Response response) {
        GroupMemberRes res = response.getBody().groupMemberRes;
		if (res == null || res.member == null) {
            return;
        }
        JGroupMember member = JGroupMember.info(res.gid, res.member.user.uid);
        // Cleared on any reply, so getGroupMember may ask again right away; success writes the
        // server member through JGroupMember.info, failure sets the local roler to 0 and saves it.
        member.synTick = 0;
        if (response.getBody().result.success) {
            JGroupMember.info(res.gid, res.member);
        } else {
            member.setValue("roler", 0);
            JGroupMember.save(member);
        }
    }

    @ProtocolHandler(type = 5, subType = 33)
    public void onMemberListUpdate(Response response) {
        GroupMemberListRes res = response.getBody().groupMemberListRes;
        long gid = res.gid;
        JGroupInfo groupInfo = JGroupInfo.info(gid);
        // Groups whose gtype is 6 are not synced by this handler.
        if (groupInfo.gtype == 6) {
            return;
        }

        // Stale or repeated replies are dropped, e.g. cached 12 with reply 12 or 11 does nothing.
        if (getRevision(gid) >= res.revision) {
            AppLogger.logDebug(this, "local version is equal or bigger than server version");
            return;
        }

        List<GroupMember> memberList = GroupMemberList.DEFAULT_MEMBERS;
        if (res.memberlist != null) {
            // Wire.get falls back to the empty default when the reply has no member list.
            memberList = Wire.get(res.memberlist.members, GroupMemberList.DEFAULT_MEMBERS);
        }

        // a request from revision 0 returns the full list, otherwise increments
        if (res.reqrevision == null || res.reqrevision != 0) {
            // A missing reqrevision is treated as an increment reply.
            applyMemberIncrements(gid, res.revision, Wire.get(res.increment, GroupMemberListRes.DEFAULT_INCREMENT));
        } else {
            saveMembersToDb(gid, res.revision, memberList);
        }
    }

    private long getRevision(long gid) {
        // Creates the cache as a side effect when gid has none.
        return getMemberCache(gid).helper.version;
    }

    @Override
    public void requestMemberListFromRevision(long gid, long revision) {
        // Negative revisions are clamped to 0 before the request is built; it is sent with no
        // callback.
        if (revision < 0) {
            revision = 0;
        }
        GroupMemberListReq req = GroupMemberListReq.newBuilder().gid(gid).revision(revision).build();
        new Request(PType.PGroup, SPGroup.PGroupMemberListReq,
                ProtocolRequestBuilder.builder().groupMemberListReq(req).build()).send();
    }

    @ProtocolHandler(type = 5, subType = 39, flags = 4)
    public void onSearchGroupMemberListResult(Response response) {
        GroupMemberSearchRes res = response.getBody().groupMemberSearchRes;
        long gid = res.gid;
        int index = res.index;
        int fetchs = res.fetchs;
        JGroupInfo groupInfo = JGroupInfo.info(gid);
        List<GroupMember> members = Wire.get(res.members, GroupMemberSearchRes.DEFAULT_MEMBERS);
        if (members.size() < 0) {
            return;
        }
        ArrayList<JGroupMember> array = new ArrayList<JGroupMember>(members.size());
        for (GroupMember member : members) {
            array.add(JGroupMember.info(gid, member));
        }
        GroupMemberModel groupObj = getMemberCache(gid);
        if (res.sortby == null) {
            // The page is stored on the main thread, where the screens holding the list read it. The
            // end-of-list check and the role sort then run there in the order they are posted.
            postPage(groupObj.SearchGroupMemberList, index, array);
            DThread.post(DThread.RunnableThread.MainThread, new SearchMembersRunnable(this, array, fetchs, groupObj, groupInfo));
            DThread.post(DThread.RunnableThread.MainThread, new RefreshSearchListRunnable(this, groupObj));
        } else {
            switch (res.sortby) {
            case GroupMemberSortByContribute:
                postPage(groupObj.ContributeMemberList, index, array);
                DThread.post(DThread.RunnableThread.MainThread, new AppendContributeRunnable(this, array, fetchs, groupObj, groupInfo));
                break;
            case GroupMemberSortByCharm:
                postPage(groupObj.CharmMemberList, index, array);
                DThread.post(DThread.RunnableThread.MainThread, new MemberListRefresher(this, array, fetchs, groupObj, groupInfo));
                for (GroupMember member : members) {
                    // For charm pages, the intValue of each member's searchResultF is stored as
                    // that user's charmlevel.
                    JUserActiveData.info(member.user.uid).setValue("charmlevel", member.user.searchResultF.intValue());
                }
                break;
            case GroupMemberSortByRoler:
                // This path posts through MainHandler instead of DThread, and its runnable adds
                // the page itself.
                MainHandler.getInstance().post(1, new AppendSearchResultRunnable(this, groupObj, index, array, fetchs));
                break;
            }
        }
    }

    /**
     * Called before the follow-up runnables are posted, so on the main thread the page is already
     * in place when they check its size or sort it.
     */
    private void postPage(final KvoList<JGroupMember> list, final int index, final ArrayList<JGroupMember> page) {
        // the lists that screens' adapters hold change on the main thread only
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                list.addPage(index, page);
            }
        });
    }

    private void saveMembersToDb(long groupId, long revision, List<GroupMember> members) {
        // Hands the full list to the JDb thread; SaveMembersRunnable replaces the stored members
        // there and the revision is saved later on the main thread.
        JDb.post(new SaveMembersRunnable(this, members, groupId, revision));
    }

    /**
     * Applies increments in order. For example, with a cached revision of 5 and increments 5, 6
     * and 8, it skips 5, applies 6 (the cache is now at 6), then finds that 8 is not 7 and
     * refetches. The early return at a gap skips the notify and the count refresh below.
     */
    private void applyMemberIncrements(Long groupId, long revision, List<GroupMemberIncrement> increments) {
        synchronized (syncLock) {
            GroupMemberModel model = getMemberCache(groupId);
            for (GroupMemberIncrement increment : increments) {
                // Increments at or below the cached revision are already applied and are skipped.
                if (increment.revision <= model.helper.version) {
                    continue;
                }
                // increments must follow the local revision one by one, otherwise refetch
                if (increment.revision != model.helper.version + 1) {
                    AppLogger.logError(this, "there is a hole in member list op");
                    requestMemberList(groupId);
                    return;
                }
                applyMemberIncrement(model, increment);
            }

            // mMemberList is announced only when loadState is 1, the same condition under which
            // applyMemberIncrement edits the in-memory list.
            if (model.loadState == 1) {
                model.notifyKvoEvent("mMemberList");
            }

            // Increments that stop short of the reply's revision leave the cache behind, e.g. a
            // reply at 10 with increments up to 8, so another request follows.
            if (revision > model.helper.version) {
                requestMemberList(groupId);
            }
            refreshMemberCount(groupId);
        }
    }

    /**
     * The loaded list's size wins when it is non-empty; otherwise the count is the larger of the
     * stored count and the search list's size. For example, stored 30, search 15 and an empty list
     * give 30, while a loaded list of 28 gives 28.
     */
    final void refreshMemberCount(long groupId) {
        JGroupInfo groupInfo = JGroupInfo.info(groupId);
        GroupMemberModel groupModel = getMemberCache(groupId);
        long members = Math.max(Math.max(groupInfo.members,
                groupModel.SearchGroupMemberList.size()),
                groupModel.mMemberList.size());
        members = groupModel.mMemberList.size() != 0 ? groupModel.mMemberList.size() : members;
        groupInfo.setValue("members", (int)members);
    }

    private void applyMemberIncrement(GroupMemberModel model, GroupMemberIncrement increment) {
        // The revision is saved before the type is checked, so even a null or unmatched type
        // advances the cache.
        Long revision = increment.revision;
        Long groupId = model.helper.xid;
        model.saveVersion(revision);
        JGroupMember member = JGroupMember.info(groupId, increment.member);
        if (increment.type != null) {
            switch (increment.type) {
                case GroupMemberUpdate :
                    // Updates and removals edit the loaded list only when loadState is 1, but
                    // always notify the three paged lists.
                    if (model.loadState == 1) {
                        model.updateMember(member);
                    }
                    model.notifyKvoEvent("CharmMemberList");
                    model.notifyKvoEvent("ContributeMemberList");
                    model.notifyKvoEvent("SearchGroupMemberList");
                    break;
                case GroupMemberQuit :
                case GroupMemberKick :
                    // roler is cleared on the object that is passed to the E_GroupMemberListOp
                    // event below.
                    member.setValue("roler", 0);
                    JGroupMember.delete(member);
                    if (model.loadState == 1) {
                        model.removeMember(member);
                    }
                    model.notifyKvoEvent("CharmMemberList");
                    model.notifyKvoEvent("ContributeMemberList");
                    model.notifyKvoEvent("SearchGroupMemberList");
                    break;
                case GroupMemberAdd :
                    if (model.loadState == 1) {
                        // An add changes only the loaded list and sends no paged-list
                        // notifications.
                        model.addMember(member);
                    }
                    break;
                default :
                    AppLogger.logError(this, "error not known guild member op type " + increment.type);
                    break;
            }
            // Every non-null type, including unmatched ones, is reported with its member.
            sendEvent("E_GroupMemberListOp", increment.type, member);
        } else {
            AppLogger.logError(this, "error not known group member op type " + increment.type);
        }
    }

    @FwEventAnnotation(a="E_GroupList_Op")
    public void onGroupListOp(EventBus.Event2 e) {
        Object[] objs = EventBus.Event2.getArgs(e);
        GroupIncrement.GroupIncrementType type = (GroupIncrement.GroupIncrementType)objs[0];
        List<JGroupInfo> infos = (List<JGroupInfo>)objs[1];
        int from = (Integer)objs[2];
        // changes flagged with bit 1 are ignored
        if ((from & 1) == 0 && type != null) {
            switch (type) {
                case GroupCreate:
                case GroupRolerUpdate:
                case GroupApplyPassed:
                case GroupJoined:
                    for (JGroupInfo info : infos) {
                        if (info.gtype == 0) {
                            requestMemberList(info.gid);
                            requestRolerMembers(info.gid, GroupMemberRoler.GroupMemberRoler_Member, null);
                        } else if (info.gtype == 5) {
                            JUserInfo self = UserLocationHelper.getCurrentUser();
                            ArrayList<String> families = new ArrayList<String>();
                            families.add(info.gid + "");
                            JUserInfo.saveFamily(self, families);
                        }
                    }
                    break;
                case GroupQuit:
                case GroupKick:
                case GroupDestroy:
                    for (JGroupInfo info : infos) {
                        if (info.gtype == 5) {
                            JUserInfo self = UserLocationHelper.getCurrentUser();
                            JUserInfo.saveFamily(self, new ArrayList<String>());
                        }
                    }
                    break;
            }
        }
    }
}
