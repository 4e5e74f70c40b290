/*
 * Keeps the user's joined group list in GroupListModel in step with the local database and the
 * server, and runs the group searches and paged fetches that fill the other lists in that model.
 * The joined list carries a revision in dataVersion. onUserDBChange loads that revision and the
 * groups from the database. requestGroupList asks the server for changes since the revision, and
 * onListUpdate answers by replacing the whole list (applyFullGroupList, then setGroupList) or by
 * applying numbered increments one revision at a time (applyGroupIncrements). List changes are
 * announced as E_GroupList_Op events, which onGroupListOp uses to refresh member counts. Searches
 * are built in searchGroupsFull, and onGroupSearchRes routes each result by keyword, group type
 * and sort order, mostly to tasks run on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMessageNotice;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.AdListReq;
import protocol.AdListRes;
import protocol.GroupIncrement;
import protocol.GroupInfo;
import protocol.GroupInfoList;
import protocol.GroupJoinedListReq;
import protocol.GroupJoinedListRes;
import protocol.GroupListReq;
import protocol.GroupListRes;
import protocol.GroupPropType;
import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupSortBy;
import protocol.GroupSortOrderBy;
import protocol.GroupTags;
import protocol.GroupType;
import protocol.PType;
import protocol.SPConfig;
import protocol.SPGroup;

public class GroupListManager extends AppContext implements GroupListApi {
    /**
     * Add, remove and replace on GroupList go through this helper, which treats entries with the
     * same gid as one group, so a repeated join increment does not create a duplicate.
     */
    private UniqueListOps<JGroupInfo> uniqueGroups;

    /**
     * Revision of GroupList last applied, where 0 means nothing stored or received; list requests
     * send it, and increments must continue it exactly.
     */
    private DataVersion dataVersion = new DataVersion();

    /**
     * Held whenever the revision and GroupList are changed together, in onUserDBChange,
     * setGroupList and applyGroupIncrements.
     */
    private byte[] lock = new byte[0];

    /**
     * Observable model bound to DataModules.groupListData; holds GroupList, the IsLoadFinish flag
     * and the paged lists whose nextIndex values the fetch methods send as the start index.
     */
    GroupListModel groupStore = new GroupListModel();

    public GroupListManager() {
        DataModules.groupListData.bind(this, groupStore);

        uniqueGroups = new UniqueListOps<JGroupInfo>(new SameGidEquality());

        dataVersion.name = "groups";
        // Stays 0 until onUserDBChange reads the stored revision.
        dataVersion.version = 0L;

        ProtocolRequestBuilder.register(this);

        Tracer.acquire(this);
    }

    @FwEventAnnotation(name = "E_DataCenter_UserDBChanged")
    public void onUserDBChange(EventBus.Event2 ev) {
        // Observers see IsLoadFinish false while the list is rebuilt from the newly selected
        // database.
        groupStore.setValue("IsLoadFinish", false);
        groupStore.GroupList.clear();
        // Reset first so the previous database's revision is not kept while the new one loads.
        dataVersion.version = 0L;
        // The Transaction block opened here is closed only after setGroupList, so the load and the
        // list replacement fall inside one block.
        ModuleScopes.pushScope.get(Transaction.class).beginBlock();
        dataVersion.version = DataVersion.load(DataCenterDbs.getCurrentDb(), "groups").version;
        List<JGroupInfo> allGroups = UserData.queryAllGroups(DataCenterDbs.getCurrentDb());
        List<JGroupInfo> newGroups = new ArrayList<JGroupInfo>();
        synchronized (lock) {
            // Each stored group gets a fresh notifier and is marked followed; null rows are logged
            // and dropped.
            for (JGroupInfo gi : allGroups) {
                if (gi != null) {
                    GroupState.setNotifier(gi.gid, JGroupMessageNotice.info(gi.gid));
                    GroupState.setFollowed(gi.gid, true);
                    newGroups.add(gi);
                } else {
                    AppLogger.logError(this, "found null groupinfo in db");
                }
            }
            GroupListModel.sortGroups(newGroups);
        }
        // flag 1: loaded from the local db, no need to save back
        setGroupList(dataVersion.version, newGroups, 1);
        ModuleScopes.pushScope.get(Transaction.class).endBlock();
        groupStore.setValue("IsLoadFinish", true);
        // The version just loaded is passed, so syncGroupList refreshes only when that version is 0,
        // meaning nothing was stored yet.
        syncGroupList(dataVersion.version);
    }

    @FwEventAnnotation(name = "E_SessionChange")
    public void onSessionChange(EventBus.Event2 ev) {
        // Re-announces the current list as GroupCreate with flag 2 (an empty list sends nothing),
        // then asks the server for changes since the held revision.
        postGroupListOp(GroupIncrement.GroupIncrementType.GroupCreate, groupStore.GroupList, 2);

        refreshGroupList();
    }

    @FwEventAnnotation(name = "E_LoginSuccessful")
    public void onLoginSuccessful(EventBus.Event2 ev) {
        // With no joined groups there is nothing to update; otherwise member counts for the whole
        // list are requested without a callback.
        if (groupStore.GroupList.size() <= 0) {
            return;
        }

        GroupService groupService = ModuleScopes.groupScope.get(GroupService.class);
        groupService.updateGroupProps(groupStore.GroupList, GroupPropType.MemberCount, Request.NO_CALLBACK);
    }

    @FwEventAnnotation(name = "E_GroupMessage_MessageNotifierChanged")
    public void onMessageNotifierChanged(EventBus.Event2 ev) {
        Object[] args = EventBus.Event2.getArgs(ev);
        // args[0] carries the changed notices; each one is stored on the GroupState of its gid.
        ArrayList<JGroupMessageNotice> changed = (ArrayList<JGroupMessageNotice>) args[0];
        for (JGroupMessageNotice n : changed) {
            applyMessageNotifier(ev, n);
        }
    }

    @FwEventAnnotation(name = "E_GroupList_Op")
    public void onGroupListOp(EventBus.Event2 ev) {
        Object[] args = EventBus.Event2.getArgs(ev);
        GroupIncrement.GroupIncrementType type = (GroupIncrement.GroupIncrementType) args[0];
        List<JGroupInfo> list = (List<JGroupInfo>) args[1];
        // gss is a bit set: bit 8 asks for member counts of the listed groups when logged in, and
        // bit 1 makes setGroupList skip saving.
        int gss = ((Integer) args[2]);

        // Checked before the null-type return, so an event with no type but bit 8 set still
        // updates member counts.
        if ((gss & 8) != 0 && AccountApi.isLoggedIn()) {
            GroupService groupService = ModuleScopes.groupScope.get(GroupService.class);
            groupService.updateGroupProps(list, GroupPropType.MemberCount, Request.NO_CALLBACK);
        }

        // applyGroupIncrement posts an event with a null type when the increment has none; such
        // events stop here.
        if (type == null) {
            return;
        }

        // Join-type operations refresh member counts of the groups in the event; removal types go
        // to onGroupRemoved.
        switch (type) {
            case GroupCreate:
            case GroupApplyPassed:
            case GroupJoined:
                onGroupJoined(list, type, ev);
                break;

            case GroupKick:
            case GroupQuit:
            case GroupDestroy:
                onGroupRemoved(list, type, ev);
                break;

            default:
                break;
        }
    }

    private void applyMessageNotifier(EventBus.Event2 ev, JGroupMessageNotice info) {
        GroupState state = GroupState.getState(info.gid);
        state.notice = info;
        // Observers of this group's state are told that its notice changed.
        state.notifyKvoEvent("notice");
    }

    private void postGroupListOp(GroupIncrement.GroupIncrementType type, List<JGroupInfo> list, Integer gss) {
        // An empty list produces no event, so listeners of E_GroupList_Op receive only non-empty
        // lists from this method.
        if (!list.isEmpty()) {
            sendEvent("E_GroupList_Op", type, list, gss);
        }
    }

    private void onGroupJoined(List<JGroupInfo> list, GroupIncrement.GroupIncrementType type,
                               EventBus.Event2 ev) {
        GroupService groupService = ModuleScopes.groupScope.get(GroupService.class);
        // Only the groups named in the event get their member counts refreshed.
        groupService.updateGroupProps(list, GroupPropType.MemberCount, Request.NO_CALLBACK);
    }

    private void onGroupRemoved(List<JGroupInfo> removedGroups,
                                GroupIncrement.GroupIncrementType type, EventBus.Event2 ev) {
    }

    // GroupListApi implementations

    @Override
    public void syncGroupList(long revision) {
        // Refreshes when the given revision is newer than the held one, or when 0 is passed.
        // Example: held 12, revision 12 does nothing; revision 15 refreshes from 12.
        if (revision > dataVersion.version || revision == 0) {
            refreshGroupList();
        }
    }

    @Override
    public void fetchNearby(final Request.ResponseCallback callback) {
        // A GroupInfo whose gid, name, logourl, members, ownerid and msgcount are set to neutral
        // values is sent as the search template.
        final GroupInfo template = GroupInfo.newBuilder()
                .gid(0L)
                .name("")
                .logourl("")
                .members(0)
                .ownerid(0L)
                .msgcount(0L).build();
        // Called through the GroupListApi in groupListScope rather than directly; asks for the
        // first page of 20 song groups sorted by song activity.
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null,
                GroupSortBy.GroupSortBySongActive,
                null, null, null, GroupType.GroupTypeSong, template,
                0, 20, null, callback);

    }

    @Override
    public void fetchFeatured(final Request.ResponseCallback callback) {
        // Same request as fetchNearby, sorted by recommendation instead.
        final GroupInfo template = GroupInfo.newBuilder().gid(0L).name("").logourl("").members(0).ownerid(0L).msgcount(0L).build();
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null,
                GroupSortBy.GroupSortByRecommend,
                null, null, null, GroupType.GroupTypeSong, template, 0, 20, null, callback);
    }

    @Override
    public void fetchTop(final Request.ResponseCallback callback) {
        final GroupInfo template = GroupInfo.newBuilder().gid(0L).name("").logourl("").members(0).ownerid(0L).msgcount(0L).build();
        // Next page of the song-activity search; the start index comes from
        // hotSoundList.nextIndex(), so it continues after what that list holds.
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null, GroupSortBy.GroupSortBySongActive, null, null, null, GroupType.GroupTypeSong, template, groupStore.hotSoundList.nextIndex(), 20, null, callback);
    }

    @Override
    public void fetchNew(final Request.ResponseCallback callback) {
        final GroupInfo template = GroupInfo.newBuilder().gid(0L).name("").logourl("").members(0).ownerid(0L).msgcount(0L).build();
        // Next page of recommended song groups, continued from officialSoundList.
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null,
                GroupSortBy.GroupSortByRecommend,
                null, null, null, GroupType.GroupTypeSong, template, groupStore.officialSoundList.nextIndex(), 20, null, callback);

    }

    @Override
    public void fetchAll(final Request.ResponseCallback callback) {
        // This template sets more fields (fans, address, sortorder, password, tags) than the song
        // fetches; first page of 10 show groups by activity.
        final GroupInfo template = GroupInfo.newBuilder().gid(0L).name("").logourl("").members(0).fans(0).address("").ownerid(0L).sortorder(0).password("").tags(GroupTags.newBuilder().build()).build();
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null, GroupSortBy.GroupSortByActive, null, null, null, GroupType.GroupTypeShow, template, 0, 10, null, callback);
    }

    @Override
    public void fetchRecommended(final Request.ResponseCallback callback) {
        final GroupInfo template = GroupInfo.newBuilder().gid(0L).name("").logourl("").members(0).ownerid(0L).build();

        // First page of 10 show groups sorted by star.
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null, GroupSortBy.GroupSortByStar, null, null, null, GroupType.GroupTypeShow, template, 0, 10, null, callback);
    }

    @Override
    public void fetchHot(final Request.ResponseCallback callback) {
        final GroupInfo template = GroupInfo.newBuilder().gid(0L).name("").logourl("").members(0).ownerid(0L).build();
        // Continues the star-sorted show search from starList.nextIndex().
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null, GroupSortBy.GroupSortByStar, null, null, null, GroupType.GroupTypeShow, template, groupStore.starList.nextIndex(), 10, null, callback);
    }

    @Override
    public void fetchMine(final Request.ResponseCallback callback) {
        final GroupInfo template = GroupInfo.newBuilder().gid(0L).name("").logourl("").members(0).fans(0).address("").ownerid(0L).sortorder(0).password("").tags(GroupTags.newBuilder().build()).build();
        // Continues the activity-sorted show search from hotList.nextIndex().
        ModuleScopes.groupListScope.get(GroupListApi.class).searchGroupsFull(null, GroupSortBy.GroupSortByActive, null, null, null, GroupType.GroupTypeShow, template, groupStore.hotList.nextIndex(), 10, null, callback);
    }

    @Override
    public void searchGroupsPaged(Integer categoryId, GroupSortBy sortBy,
                                  GroupSortOrderBy sortOrderBy, String address, GroupType groupType,
                                  int index, int fetchs, Request.ResponseCallback callback) {
        // Sends no gid, template or showing filter.
        searchGroupsFull(categoryId, sortBy, null, sortOrderBy, address, groupType, null, index, fetchs, null, callback);
    }

    @Override
    public void searchGroupsFull(Integer categoryId, GroupSortBy sortBy, Long gid,
                                 GroupSortOrderBy sortOrderBy, String address, GroupType groupType,
                                 GroupInfo groupTemplate, int index, int fetchs, Boolean showing,
                                 Request.ResponseCallback callback) {
        // grouptype, index and fetchs are set on every request; every other field is set only when
        // given.
        GroupSearchReq.Builder b = GroupSearchReq.newBuilder().grouptype(groupType).index(index).fetchs(fetchs);
        // A category search ignores sortOrderBy, address and the show-start cursor, which apply
        // only when categoryId is null.
        if (categoryId != null) {
            b.categoryid(categoryId);
        } else {
            if (sortOrderBy != null) {
                b.sortorderby(sortOrderBy);
            }
            if (sortBy == GroupSortBy.GroupSortByShowStartTime) {
                // Show-start searches continue from the latest start time already held in
                // showingContainer.
                b.showTimeStart(groupStore.showingContainer.latestStart);
            }
            // A null or empty address adds no filter.
            if (!TextUtils.isEmpty(address)) {
                b.address(address);
            }
        }

        if (gid != null) {
            b.gid(gid);
        }
        if (sortBy != null) {
            b.sortby(sortBy);
        }
        if (showing != null) {
            b.showing(showing);
        }
        if (groupTemplate != null) {
            b.template(groupTemplate);
        }
        // SearchSortKeyCache.applySortKey turns the builder into the message that is sent.
        GroupSearchReq msg = SearchSortKeyCache.applySortKey(b);
        GroupService groupService = ModuleScopes.groupScope.get(GroupService.class);
        // The caller's callback is wrapped in GroupSearchCallback, while onGroupSearchRes handles
        // the same response type and updates the model.
        groupService.searchGroupsRequest(msg, new GroupSearchCallback(this, callback));
    }

    @ProtocolHandler(type = 5, subType = 13, flags = 4)
    public void onGroupSearchRes(Response resp) {
        final GroupSearchRes res = resp.getBody().groupSearchRes;
        // Checks run in order: missing body, failed result, keyword search, missing group type;
        // only then is the type dispatched.
        if (res == null) {
            AppLogger.logError(this, "onGroupSearchRes res is null : " + resp.getBody());
            return;
        }

        if (!resp.getBody().result.success) {
            ResultErrorHandler.handle(this, resp.getBody().result);
            return;
        }

        // Any response with a keyword goes to E_KeyWordGroupSearch, whatever its group type or
        // sort order.
        if (!TextUtils.isEmpty(res.keyword)) {
            sendEvent("E_KeyWordGroupSearch", res);
            return;
        }

        if (res.grouptype == null) {
            AppLogger.logError(this, "onGroupSearchRes grouptype is null : " + res);
            return;
        }

        switch (res.grouptype) {
            case GroupTypeShow:
                handleShowSearchRes(res);
                break;
            case GroupTypeNormal:
                handleNormalSearchRes(res);
                break;
            case GroupTypeFamily:
                handleFamilySearchRes(res);
                break;
            case GroupTypeSong:
                handleSongSearchRes(res);
                break;
            default:
                AppLogger.logError(this, "onGroupSearchRes unknown grouptype : " + res);
        }
    }

    private void handleSongSearchRes(GroupSearchRes res) {
        // Wire.get substitutes the default sort order when the response has none; only a null left
        // after that stops processing.
        GroupSortBy sortBy = Wire.get(res.sortby, GroupSearchRes.DEFAULT_SORTBY);
        if (sortBy == null) {
            AppLogger.logError(this, "onGroupSearchRes sortBy is null : " + res);
            return;
        }
        // Groups are converted here; SoundListTask then runs on the main thread with both the
        // converted and the raw lists.
        final List<JGroupInfo> newList = new ArrayList<JGroupInfo>();
        List<GroupInfo> updateGroups = Wire.get(res.groups, GroupSearchRes.DEFAULT_GROUPS);
        for (GroupInfo gi : updateGroups) {
            newList.add(JGroupInfo.info(gi));
        }
        DThread.post(DThread.RunnableThread.MainThread, new SoundListTask(this, sortBy, res, newList, updateGroups));
    }

    private void handleShowSearchRes(GroupSearchRes res) {
        GroupSortBy sortBy = Wire.get(res.sortby, GroupSearchRes.DEFAULT_SORTBY);
        if (sortBy == null) {
            AppLogger.logError(this, "onGroupSearchRes sortBy is null : " + res);
            return;
        }
        switch (sortBy) {
            case GroupSortByShowStartTime:
                // Show-start results are added to showingContainer at once on this thread, with no
                // task posted.
                List<GroupInfo> updateGroups = Wire.get(res.groups, GroupSearchRes.DEFAULT_GROUPS);
                List<JGroupInfo> newList = new ArrayList<JGroupInfo>();
                for (GroupInfo gi : updateGroups) {
                    newList.add(JGroupInfo.info(gi));
                }
                groupStore.showingContainer.addAll(newList);
                break;
            case GroupSortByAddress:
                handleAddressSearchRes(res);
                break;
            case GroupSortByActive:
            case GroupSortByStar:
                handleActiveStarSearchRes(res);
                break;
            case GroupSortByActiveFamilyMember:
                // Results sorted by active family member are handed on as an event, with no model
                // update here.
                sendEvent("E_FamilyActiveMemberGroupSearch", res);
                break;
            default:
                AppLogger.logError(this, "Error: " + sortBy.toString());
                break;
        }
    }

    private void handleNormalSearchRes(GroupSearchRes res) {
        GroupSortBy sortBy = Wire.get(res.sortby, GroupSearchRes.DEFAULT_SORTBY);
        if (sortBy == null) {
            AppLogger.logError(this, "onGroupSearchRes sortBy is null : " + res);
            return;
        }
        switch (sortBy) {
            case GroupSortByFamilyGroups:
                handleFamilyGroupSearchRes(res);
                break;
            default:
                AppLogger.logError(this, "onGroupSearchRes unknown sort by : " + res);
                break;
        }
    }

    private void handleFamilySearchRes(GroupSearchRes res) {
        GroupSortBy sortBy = Wire.get(res.sortby, GroupSearchRes.DEFAULT_SORTBY);
        if (sortBy == null) {
            AppLogger.logError(this, "onGroupSearchRes sortBy is null : " + res);
            return;
        }
        sendEvent("E_FamilyGroupSearch", res);
    }

    private void handleActiveStarSearchRes(GroupSearchRes res) {
        // Converted here; the task that updates the model runs on the main thread.
        List<GroupInfo> updateGroups = Wire.get(res.groups, GroupSearchRes.DEFAULT_GROUPS);
        final List<JGroupInfo> newList = new ArrayList<JGroupInfo>();
        for (GroupInfo gi : updateGroups) {
            newList.add(JGroupInfo.info(gi));
        }
        GroupSortBy sortBy = Wire.get(res.sortby, GroupSearchRes.DEFAULT_SORTBY);
        DThread.post(DThread.RunnableThread.MainThread, new GroupListTask(this, sortBy, res, newList, updateGroups));

        // Only the first page (index 0) is saved locally: star-sorted results as member groups,
        // activity-sorted ones as hot groups. Later pages reach the model only.
        if (res.index != null && res.index == 0) {
            if (sortBy.equals(GroupSortBy.GroupSortByStar)) {
                UserData.saveMemberGroups(DataCenterDbs.getCurrentDb(), newList);
            } else if (sortBy.equals(GroupSortBy.GroupSortByActive)) {
                UserData.saveHotGroups(DataCenterDbs.getCurrentDb(), newList);
            }
        }
    }

    private void handleAddressSearchRes(GroupSearchRes res) {
        List<GroupInfo> updateGroups = Wire.get(res.groups, GroupSearchRes.DEFAULT_GROUPS);
        List<JGroupInfo> newList = new ArrayList<JGroupInfo>();
        for (GroupInfo gi : updateGroups) {
            newList.add(JGroupInfo.info(gi));
        }
        // Results without an address are dropped, because these lists are keyed by address.
        if (!TextUtils.isEmpty(res.address)) {
            // With no list yet for this address AddrGroupSearchTask gets the results; otherwise
            // AddrGroupListTask gets them together with the held list.
            KvoList<JGroupInfo> addrList = groupStore.addrListMap.get(res.address);
            if (addrList == null) {
                DThread.post(DThread.RunnableThread.MainThread, new AddrGroupSearchTask(this, res, newList, updateGroups));
            } else {
                DThread.post(DThread.RunnableThread.MainThread, new AddrGroupListTask(this, addrList, res, newList, updateGroups));
            }
        }
    }

    @Override
    public void fetchPage(int page, final Request.ResponseCallback callback) {
        // Requests one page of ads with a 15-second timeout; the caller's callback receives the
        // response.
        AdListReq adReq = AdListReq.newBuilder().page(page).build();
        Request.create(PType.PConfig, SPConfig.PAdListReq, SPConfig.PAdListRes,
                ProtocolRequestBuilder.builder().adListReq(adReq).build()).timeout(15000L).callback(callback).send();
    }

    @ProtocolHandler(type = 25, subType = 18, flags = 2)
    public void onAdListRes(Response resp) {
        // Failed results and responses without ad content are ignored; otherwise HotAdListTask
        // processes them on the working thread, not the main thread.
        if (!resp.getBody().result.success) {
            return;
        }

        AdListRes res = resp.getBody().adListRes;
        if (res == null || res.adbody == null || res.adbody.ad == null) {
            return;
        }
        DThread.post(DThread.RunnableThread.WorkingThread, new HotAdListTask(this, res));
    }

    @ProtocolHandler(type = 5, subType = 17)
    public void onListUpdate(Response res) {
        GroupListRes glr = res.getBody().groupListRes;
        if (glr != null) {

            // reqrevision 0 marks an answer to a request for the whole list; any other value, or
            // none, is handled as increments.
            boolean isFullList = glr.reqrevision != null && glr.reqrevision == 0;

            if (isFullList) {
                if (glr.grouplist == null) {
                    AppLogger.logError(this, "error Full GroupList null");
                    return;
                }
                List<GroupInfo> groups = Wire.get(glr.grouplist.groups, GroupInfoList.DEFAULT_GROUPS);
                applyFullGroupList(glr.revision, groups);
            } else {
                // A revision not newer than the held one is stale. Example: held 10, response
                // revision 10 is dropped.
                if (glr.revision <= dataVersion.version) {
                    return;
                }
                List<GroupIncrement> increments = Wire.get(glr.increments, GroupListRes.DEFAULT_INCREMENTS);

                // A newer revision with no increments, answering a request made at or after the
                // held revision, is logged and ignored. With no reqrevision, empty increments
                // still reach applyGroupIncrements, whose last check asks again.
                if (glr.reqrevision != null && glr.reqrevision >= dataVersion.version
                        && increments.size() == 0) {
                    AppLogger.logError(this, "ERROR ABOUT GROUP LIST SYNC");
                    return;
                } else {
                    applyGroupIncrements(glr.revision, increments);
                }
            }
            AppLogger.logInfo(this, "onListUpdate:: remote revision:" + glr.revision);
        }
    }

    private void refreshGroupList() {
        // A positive revision with an empty list asks for the whole list instead. Example: held 7
        // with no groups requests 0; held 7 with groups requests 7.
        if (groupStore.GroupList.size() == 0 && dataVersion.version > 0) {
            requestGroupList(0);
        } else {
            requestGroupList(dataVersion.version);
        }
    }

    private void requestGroupList(long revision) {
        AppLogger.logInfo(this, "requestGroupList::" + revision);
        // Sent with no callback; onListUpdate treats a reply whose reqrevision is 0 as the whole
        // list.
        GroupListReq msg = GroupListReq.newBuilder().revision(revision).build();
        new Request(PType.PGroup, SPGroup.PGroupListReq, ProtocolRequestBuilder.builder().groupListReq(msg).build()).send();
    }

    private void applyFullGroupList(long revision, List<GroupInfo> groups) {
        // An empty list with a positive revision is only logged; it still replaces the current
        // list.
        if (revision > 0 && groups.size() == 0) {
            AppLogger.logError(this, "SET FULL GROUPLIST TO EMPTY WITH REVERSION " + revision);
        }

        // Current groups are unfollowed before the new ones are followed, so a group present in
        // both lists ends up followed.
        for (JGroupInfo group : groupStore.GroupList) {
            GroupState.setFollowed(group.gid, false);
        }
        ArrayList<JGroupInfo> newGroups = new ArrayList<JGroupInfo>();
        for (GroupInfo gi : groups) {
            JGroupInfo newGroup = JGroupInfo.info(gi);
            GroupState.setFollowed(newGroup.gid, true);
            GroupState.setNotifier(newGroup.gid, JGroupMessageNotice.info(newGroup.gid));
            newGroups.add(newGroup);
        }
        // Flag 4 leaves bit 1 clear, so the full list is written to the database.
        setGroupList(revision, newGroups, 4);
    }

    private synchronized void setGroupList(long revision, List<JGroupInfo> newGroups, Integer gss) {
        synchronized (lock) {
            dataVersion.version = revision;
            GroupListModel.sortGroups(newGroups);
            // The revision, the sort and the swap into groupStore's GroupList all happen under
            // lock.
            KvoArray.set(groupStore, "GroupList", groupStore.GroupList, newGroups);
        }
        // Announced outside the lock, as GroupCreate with the caller's flags.
        postGroupListOp(GroupIncrement.GroupIncrementType.GroupCreate, newGroups, gss);

        // Bit 1 set skips the save; otherwise SaveGroupsTask gets the revision and list through
        // JDb.post.
        if ((gss & 1) == 0) {
            JDb.post(new SaveGroupsTask(this, revision, newGroups));
        }

    }


    private synchronized void applyGroupIncrements(long revision, List<GroupIncrement> increments) {
        synchronized (lock) {
            // newList is GroupList itself, so increments change the model's list in place.
            List<JGroupInfo> newList = groupStore.GroupList;
            for (GroupIncrement gi : increments) {
                // Increments at or below the held revision are skipped, and only held + 1 is
                // applied, advancing the revision first. Example: held 5, increments 4, 6, 7 end
                // at 7. With 6 and 8, 6 is applied, then the gap before 8 requests changes from 6
                // and the method returns.
                if (gi.revision > dataVersion.version) {
                    if (gi.revision == dataVersion.version + 1) {
                        dataVersion.version = gi.revision;
                        applyGroupIncrement(newList, gi);
                    } else {
                        AppLogger.logError(this, "there is a hole in group list op");
                        requestGroupList(dataVersion.version);
                        return;
                    }
                }
            }
            GroupListModel.sortGroups(groupStore.GroupList);
            // Observers of GroupList are told once, after all increments are applied.
            groupStore.notifyKvoEvent("GroupList");
        }
        // If the response revision is still ahead after the loop, syncGroupList asks for the rest.
        if (revision > dataVersion.version) {
            syncGroupList(revision);
        }
    }

    private void applyGroupIncrement(List<JGroupInfo> newList, GroupIncrement gi) {
        AppLogger.logInfo(this, "GroupListIncrement::" + gi.toString());
        // Each change saves this revision to the database, so the stored revision moves together
        // with the applied change.
        Long revision = gi.revision;
        JGroupInfo group = JGroupInfo.info(gi.group);
        GroupState.setNotifier(group.gid, JGroupMessageNotice.info(group.gid));
        UserData userData = new UserData();
        userData.xid = group.gid;
        // The clazz and xid pair marks this group's row in the database; inserts and deletes below
        // both use it.
        userData.clazz = 10001;

        if (gi.type != null) {
            switch (gi.type) {
                case GroupCreate:
                case GroupApplyPassed:
                case GroupJoined:
                    // Added only if no entry with this gid exists; member counts are then
                    // refreshed for the whole list, not only this group.
                    uniqueGroups.addIfAbsent(newList, group);
                    GroupState.setFollowed(group.gid, true);
                    GroupState.setApplyTick(group.gid, 0L);
                    UserData.insert(DataCenterDbs.getCurrentDb(), userData);
                    DataVersion.save(DataCenterDbs.getCurrentDb(), "groups", revision);
                    GroupService groupService = ModuleScopes.groupScope.get(GroupService.class);
                    groupService.updateGroupProps(groupStore.GroupList, GroupPropType.MemberCount, Request.NO_CALLBACK);
                    break;

                case GroupKick:
                case GroupQuit:
                case GroupDestroy:
                    // Removed by gid, and the matching clazz and xid row is deleted.
                    uniqueGroups.removeIfPresent(newList, group);
                    GroupState.setFollowed(group.gid, false);
                    GroupState.setApplyTick(group.gid, 0L);
                    UserData.deleteByClazzAndXid(DataCenterDbs.getCurrentDb(), userData.clazz,
                            userData.xid);
                    DataVersion.save(DataCenterDbs.getCurrentDb(), "groups", revision);

                    break;

                case GroupRolerUpdate:
                    // Replaces the entry with the same gid, only if one is present.
                    uniqueGroups.replaceIfPresent(newList, group);
                    DataVersion.save(DataCenterDbs.getCurrentDb(), "groups", revision);
                    break;

                default:
                    // Unknown types still insert the row and save the revision before the error is
                    // logged.
                    UserData.insert(DataCenterDbs.getCurrentDb(), userData);
                    DataVersion.save(DataCenterDbs.getCurrentDb(), "groups", revision);
                    AppLogger.logError(this, "do unknown group list op type:" + gi.type.toString());
                    break;
            }
        }

        // Each increment, including one with no type, is announced as a one-element E_GroupList_Op
        // with flag 4.
        List<JGroupInfo> list = new ArrayList<JGroupInfo>(1);
        list.add(group);
        postGroupListOp(gi.type, list, 4);
    }

    @Override
    public void fetchGroup(long gid, Request.ResponseCallback callback) {
        // First page of 10 normal groups joined by the user whose id is passed as gid; the
        // response goes through WrappedCallback and onGetUserJoinedGroupList.
        requestJoinedGroupPage(gid, 0, 10, callback);
    }

    @Override
    public void fetchMembers(long gid, Request.ResponseCallback callback) {
        // The list held for gid in userGroupListMap must already exist; its nextIndex gives the
        // start of the next page.
        requestJoinedGroupPage(gid, groupStore.userGroupListMap.get(gid).nextIndex(), 10, callback);
    }

    @Override
    public void fetchNotices(long gid, Request.ResponseCallback callback) {
        // Normal group type with GroupSortByFamilyGroups routes the response through
        // handleNormalSearchRes to handleFamilyGroupSearchRes.
        searchGroupsFull(null, GroupSortBy.GroupSortByFamilyGroups, gid, null, null, GroupType.GroupTypeNormal, null, 0, 10, null, callback);
    }

    @Override
    public void fetchMemberCount(long gid, Request.ResponseCallback callback) {
        // Next page of that search, from the list held for gid in familyGroupListMap, which must
        // already exist.
        searchGroupsFull(null,
                GroupSortBy.GroupSortByFamilyGroups,
                gid, null, null, GroupType.GroupTypeNormal, null,
                groupStore.familyGroupListMap.get(gid).nextIndex(), 10, null, callback);
    }

    private void requestJoinedGroupPage(long gid, int index, int count, Request.ResponseCallback callback) {
        // gid is sent as uid, with firstreq false.
        GroupJoinedListReq req = GroupJoinedListReq.newBuilder()
                .gtype(GroupType.GroupTypeNormal)
                .firstreq(false)
                .uid(gid)
                .index(index)
                .fetchs(count).build();
        Request.create().type(PType.PGroup)
                .subType(SPGroup.PGroupJoinedListReq)
                .responseType(SPGroup.PGroupJoinedListRes)
                .body(ProtocolRequestBuilder.builder().groupJoinedListReq(req).build())
                .timeout(15000L)
                .callback(new WrappedCallback(this, callback))
                .send();
    }

    @ProtocolHandler(type = 5, subType = 59, flags = 4)
    public void onGetUserJoinedGroupList(Response res) {
        GroupJoinedListRes glr = res.getBody().groupJoinedListRes;
        // Only normal-group responses are handled; a missing uid or index drops the page after
        // conversion.
        if (glr.gtype == GroupType.GroupTypeNormal) {
            List<GroupInfo> updateGroups = Wire.get(glr.groups, GroupSearchRes.DEFAULT_GROUPS);
            List<JGroupInfo> newList = new ArrayList<JGroupInfo>();
            for (GroupInfo gi : updateGroups) {
                newList.add(JGroupInfo.info(gi));
            }
            if (glr.uid == null) {
                AppLogger.logError(this, "GroupJoinedListRes not has uid");
                return;
            }
            if (glr.index == null) {
                AppLogger.logError(this, "GroupJoinedListRes not has index");
                return;
            }
            // A held list for the uid goes with the page to UserGroupListTask; otherwise
            // UserGroupSearchTask handles it.
            KvoList<JGroupInfo> userGroupList = groupStore.userGroupListMap.get(glr.uid.longValue());
            if (userGroupList == null) {
                DThread.post(DThread.RunnableThread.MainThread, new UserGroupSearchTask(this, glr, newList, updateGroups));

            } else {
                DThread.post(DThread.RunnableThread.MainThread, new UserGroupListTask(this, userGroupList, glr,
                        newList, updateGroups));
            }
        }
    }

    private void handleFamilyGroupSearchRes(GroupSearchRes res) {
        List<GroupInfo> updateGroups = Wire.get(res.groups, GroupSearchRes.DEFAULT_GROUPS);
        List<JGroupInfo> newList = new ArrayList<JGroupInfo>();
        for (GroupInfo gi : updateGroups) {
            newList.add(JGroupInfo.info(gi));
        }

        // Responses without a gid are dropped, because family lists are keyed by gid; a held list
        // means a further page.
        if (res.gid != null) {
            KvoList<JGroupInfo> familyGroupList = groupStore.familyGroupListMap.get(res.gid.longValue());
            if (familyGroupList == null) {
                DThread.post(DThread.RunnableThread.MainThread, new FamilyGroupSearchTask(this, res, newList, updateGroups));
            } else {
                // LoadMore
                DThread.post(DThread.RunnableThread.MainThread, new FamilyGroupListTask(this, familyGroupList, res,
                        newList, updateGroups));
            }
        }
    }

    // two groups are the same when their gids match
    static class SameGidEquality implements UniqueListOps.Equality<JGroupInfo> {
        @Override
        public boolean areEqual(JGroupInfo item0, JGroupInfo item1) {
            return item0.gid == item1.gid;
        }
    }
}
