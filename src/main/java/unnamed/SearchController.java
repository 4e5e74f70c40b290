/*
 * Runs keyword searches for users, groups and sounds and keeps the paged results in a SearchState
 * bound to DataModules.searchData. Refresh methods clear the matching list and ask for index 0,
 * while load-more methods ask from the list's nextIndex; every request asks for 15 items. User
 * requests go out through the SearchService in searchScope, and their responses are handled in
 * onUserSearchRes. Group and sound requests go through the GroupService in groupScope, and their
 * results arrive via the E_KeyWordGroupSearch event, which GroupResultTask applies on the main
 * thread. Groups and sounds share one request type and are told apart by grouptype.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import java.util.ArrayList;

import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupSortBy;
import protocol.GroupType;
import protocol.PType;
import protocol.SPUser;
import protocol.UserInfo;
import protocol.UserSearchReq;
import protocol.UserSearchRes;

public class SearchController extends AppContext implements SearchService {
    /**
     * This state is shared with GroupResultTask, which adds group and sound pages to it directly.
     */
    SearchState data = new SearchState();

    public SearchController() {
        DataModules.searchData.bind(this, data);
        ProtocolRequestBuilder.register(this);
        Tracer.acquire(this);
    }

    @Override
    public void searchUsers(int index, int fetches, final String searchKey, Request.ResponseCallback callback) {
        final UserSearchReq.Builder userSearch = UserSearchReq.newBuilder()
                .keyword(searchKey)
                .index(index)
                .fetchs(fetches);

        // The request waits up to 15000 ms, and the callback is passed on to Request unchanged;
        // data.users itself is filled in onUserSearchRes.
        Request.create(PType.PUser,
                SPUser.PUserSearchReq,
                SPUser.PUserSearchRes,
                ProtocolRequestBuilder.builder()
                    .userSearchReq(userSearch.build())
                    .build()
        ).timeout(15000L)
                .callback(callback).send();
    }

    @Override
    public void refreshUsers(String keyword, Request.ResponseCallback callback) {
        // The list is cleared before the request goes out, so it stays empty while the first page
        // is fetched.
        data.users.clear();
        // The call goes through the scoped SearchService rather than to this object directly, so
        // whichever implementation searchScope returns sends the request.
        ModuleScopes.searchScope.get(SearchService.class).searchUsers(0,
                15, keyword, callback);
    }

    @Override
    public void loadMoreUsers(String keyword, Request.ResponseCallback callback) {
        // Continues from data.users.nextIndex() without clearing, so the returned page is added at
        // that index by onUserSearchRes.
        ModuleScopes.searchScope.get(SearchService.class).searchUsers(data.users.nextIndex(),
                15, keyword, callback);
    }

    @Override
    public void refreshGroups(String keyword, Request.ResponseCallback callback) {
        data.groups.clear();
        GroupSearchReq req = buildGroupRequest(keyword, 0, 15);
        ModuleScopes.groupScope.get(GroupService.class).searchGroupsRequest(req, callback);
    }

    @Override
    public void loadMoreGroups(String keyword, Request.ResponseCallback callback) {
        GroupSearchReq req = buildGroupRequest(keyword,
                data.groups.nextIndex(), 15);
        ModuleScopes.groupScope.get(GroupService.class).searchGroupsRequest(req, callback);
    }

    @Override
    public void refreshSounds(String keyword, Request.ResponseCallback callback) {
        data.soundList.clear();
        GroupSearchReq req = buildSoundRequest(keyword, 0, 15);
        ModuleScopes.groupScope.get(GroupService.class).searchGroupsRequest(req, callback);
    }

    @Override
    public void loadMoreSounds(String keyword, Request.ResponseCallback callback) {
        GroupSearchReq req = buildSoundRequest(keyword,
                data.soundList.nextIndex(), 15);
        ModuleScopes.groupScope.get(GroupService.class).searchGroupsRequest(req, callback);
    }

    /**
     * Normal groups are sorted by member count, and SearchSortKeyCache.applySortKey finishes the
     * builder and returns the request.
     */
    private GroupSearchReq buildGroupRequest(String keyword, int index, int fetches) {
        final GroupSearchReq.Builder builder = GroupSearchReq.newBuilder()
                .keyword(keyword)
                .grouptype(GroupType.GroupTypeNormal)
                .sortby(GroupSortBy.GroupSortByMemberCount)
                .index(index)
                .fetchs(fetches);

        return SearchSortKeyCache.applySortKey(builder);
    }

    /**
     * This matches buildGroupRequest except for the song type and the weight sort; GroupResultTask
     * routes the response to soundList by that type.
     */
    private GroupSearchReq buildSoundRequest(String keyword, int index, int fetches) {
        final GroupSearchReq.Builder builder = GroupSearchReq.newBuilder()
                .keyword(keyword)
                .grouptype(GroupType.GroupTypeSong)
                .sortby(GroupSortBy.GroupSortByWeight)
                .index(index)
                .fetchs(fetches);

        return SearchSortKeyCache.applySortKey(builder);
    }

    @FwEventAnnotation(event = "E_KeyWordGroupSearch", thread = 0)
    public void onGroupSearchRes(EventBus.Event2 event) {
        GroupSearchRes res = (GroupSearchRes) ((EventBus.Event2) null).getArgs(event)[0];
        // A response without a group type is dropped here, because switching on null in
        // GroupResultTask would throw NullPointerException.
        if (res.grouptype == null)
            return;

        // The list update is posted to the main thread rather than run on the event's thread.
        DThread.post(DThread.RunnableThread.MainThread, new GroupResultTask(this, res));
    }

    @ProtocolHandler(type = 2, subType = 17)
    public void onUserSearchRes(Response search) {
        UserSearchRes res = search.getBody().userSearchRes;
        // A null or empty keyword is ignored before the result is even checked.
        if (TextUtils.isEmpty(res.keyword))
            return;

        if (!search.getBody().result.success) {
            // On failure the result goes to ResultErrorHandler, and data.users is left unchanged.
            ResultErrorHandler.handle(this, search.body.result);
            return;
        }

        // An empty first page clears the list and fires the users KVO event by hand, because no
        // addPage call runs on this path.
        if (res.users.isEmpty() && res.index == 0) {
            data.users.clear();
            data.notifyKvoEvent(SearchState.Kvo_userlist);
        } else {
            ArrayList<JUserInfo> waitingForAdd = new ArrayList<JUserInfo>();
            for (UserInfo info : res.users) {
                waitingForAdd.add(JUserInfo.info(info));
            }
            // A short page marks the end. For example, a request for 15 that returns 9 gives 15 >
            // 9, so markEnd runs before the page is added. A null fetchs skips the check.
            if (res.fetchs != null && res.fetchs.intValue() > res.users.size())
                data.users.markEnd();

            data.users.addPage(res.index, waitingForAdd);
        }
    }
}
