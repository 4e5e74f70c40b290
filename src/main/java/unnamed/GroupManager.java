/*
 * Client side of the group protocol. Outgoing calls build protocol messages and send them through
 * Request, most with a 15000 ms timeout. Caller callbacks are wrapped in small classes that save
 * results, update GroupState or hand failures to ResultErrorHandler. Methods marked
 * @ProtocolHandler take incoming responses and write group info, member counts, levels and tag
 * pages into the data tables and searchData. Entering a group's hall pushes the group onto the
 * chat stack, loads or requests its messages and makes it the current chat.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.FamilyGroupSetReq;
import protocol.GroupApplyReq;
import protocol.GroupInfo;
import protocol.GroupInfoReq;
import protocol.GroupMemberRoler;
import protocol.GroupMsgListReq;
import protocol.GroupMsgReq;
import protocol.GroupProp;
import protocol.GroupPropRes;
import protocol.GroupPropType;
import protocol.GroupQuitReq;
import protocol.GroupSearchReq;
import protocol.GroupTag;
import protocol.GroupTagListReq;
import protocol.GroupTagListRes;
import protocol.GroupType;
import protocol.PType;
import protocol.Result;
import protocol.SPGroup;
import protocol.SPGroupMsg;

public class GroupManager extends AppContext implements GroupService {
    /**
     * Search and tag-list state. The constructor binds it into DataModules.groupData, and
     * TagListUpdater fills it.
     */
    GroupSearchData searchData;

    public GroupManager() {
    	
        this.searchData = new GroupSearchData();
        DataModules.groupData.bind(this, this.searchData);
        ProtocolRequestBuilder.register(this);
        Tracer.acquire(this);
    }

    @FwEventAnnotation(event = "E_UserChange_Before")
    public void onUserChangeBefore(EventBus.Event2 event) {
        // Drops every cached GroupState, so the apply ticks and other per-group flags of the old
        // user are not seen by the next one.
        GroupState.cache.clear();
    }

    @Override
    public void updateGroupProps(List<JGroupInfo> infos, GroupPropType type, Request.ResponseCallback callback) {
    }

    @Override
    public void addMember(Long gid, String remarks, GroupMemberRoler roler, String password, GroupSearchData.ApplyListener applyListener) {
        // Roler and password are optional and are set only when non-null.
        GroupApplyReq.Builder remarks2 = GroupApplyReq.newBuilder().gid(gid).remarks(remarks);
        if (roler != null) {
            remarks2.roler(roler);
        }
        if (password != null) {
            remarks2.password(password);
        }
        GroupApplyReq build = remarks2.build();
        // The reply goes to ApplyGroupCallback2 with the listener and the gid, so callers see the
        // outcome only through the ApplyListener.
        Request.create(ProtocolRequestBuilder.create(PType.PGroup, SPGroup.PGroupApplyReq, ProtocolRequestBuilder.builder().groupApplyReq(build).build())).type(PType.PGroup).responseType(SPGroup.PGroupApplyRes).timeout(15000L).callback(new ApplyGroupCallback2(this, applyListener, gid)).send();
    }

    @Override
    public void quitGroup(Long gid, GroupSearchData.QuitListener quitListener) {
        GroupQuitReq build = GroupQuitReq.newBuilder().gid(gid).build();
        Request.create(ProtocolRequestBuilder.create(PType.PGroup, SPGroup.PGroupQuitReq, ProtocolRequestBuilder.builder().groupQuitReq(build).build())).type(PType.PGroup).responseType(SPGroup.PGroupQuitRes).timeout(15000L).callback(new QuitGroupCallback2(this, quitListener, gid)).send();
    }

    @Override
    public void create(String name, String intro, String logoUrl, GroupType type, Request.ResponseCallback callback) {
        create(name, intro, logoUrl, type, null, callback);
    }

    @Override
    public void create(String name, String intro, String logoUrl, GroupType type, String inviteCode, Request.ResponseCallback callback) {
        // A new group is sent with gid 0. A null intro, logo URL or invite code is left unset in
        // the message.
        GroupInfo.Builder name2 = GroupInfo.newBuilder().gid(Long.valueOf(0)).gtype(type).name(name);
        if (intro != null) {
            name2.intro(intro);
        }
        if (logoUrl != null) {
            name2.logourl(logoUrl);
        }
        if (inviteCode != null) {
            name2.inviteCode(inviteCode);
        }
        create(name2.build(), callback);
    }

    @Override
    public void create(GroupInfo info, Request.ResponseCallback callback) {
        // CreateGroupCallback2 keeps the GroupInfo, because its failure handling checks the group
        // type.
        Request.create(PType.PGroup, SPGroup.PGroupCreateReq, ProtocolRequestBuilder.builder().groupInfo(info).build()).type(PType.PGroup).responseType(SPGroup.PGroupCreateRes).timeout(15000L).callback(new CreateGroupCallback2(this, callback, info)).send();
    }

    @Override
    public void updateGroup(GroupInfo info, Request.ResponseCallback callback) {
        Request send = Request.create(ProtocolRequestBuilder.create(PType.PGroup, SPGroup.PGroupInfoModifyReq, ProtocolRequestBuilder.builder().groupInfo(info).build())).type(PType.PGroup).responseType(SPGroup.PGroupInfoModifyRes);
        // Without a callback, the modify request is sent with no timeout and no reply handling.
        if (callback != null) {
            send.timeout(15000L);
            send.callback(new ModifyGroupCallback(this, callback));
        }
        send.send();
    }

    @Override
    public JGroupInfo getGroupInfo(long gid, boolean queryProp) {
        // Returns the current table entry at once. With queryProp, a GroupInfoReq is also sent
        // with no callback, so fresh data arrives later.
        JGroupInfo info = JGroupInfo.info(gid);
        if (queryProp) {
            fetchGroupMembers(Long.valueOf(gid), null);
        }
        return info;
    }

    @Override
    public void dismissGroup(long groupId, Request.ResponseCallback callback) {
        ModuleScopes.groupScope.get(GroupService.class).addMember(Long.valueOf(groupId), "", null, null, new ApplyListenerAdapter(this, callback));
    }

    public void onEnterHall(long gid) {
        // Steps run in this order: the gid is pushed onto the chat stack, local history is loaded
        // if none has been, a message list request with topn 8 is sent, and then the gid becomes
        // current and its session revision is updated.
        DataModules.groupMessageData.get(GroupChatState.class).currentChatGidStack.push(Long.valueOf(gid));
        requestHistoryIfEmpty(gid);
        fetchRecentMessages(gid);
        ChatSessionUtil.setCurrentGid(gid);
        ChatSessionUtil.getGroupSessionInfo().onRevision(gid);
    }

    public void fetchRecentMessages(long gid) {
        List<GroupMsgReq> groups = new ArrayList<>(3);
        // Uses revision 0, fetchs 0 and topn 8, and attaches no callback.
        groups.add(buildMsgReq(gid, 0, 0, 8));
        sendMsgListRequest(groups, null);
    }

    private void requestHistoryIfEmpty(long gid) {
        ChatMessageList messageList = ChatSessionUtil.getGroupSession(gid);
        if (messageList.loaded == 0) {
            messageList.loadGroupMessages(null);
        }
    }

    private GroupMsgReq buildMsgReq(long gid, long revision, int fetchs, int topn) {
        return GroupMsgReq.newBuilder().gid(gid).revision(revision).fetchs(fetchs).topn(topn).build();
    }

    private void sendMsgListRequest(List<GroupMsgReq> groups, Request.ResponseCallback responseCallback) {
        // Compression is always requested. The callback is attached only when given, so a null
        // callback sends the request with a timeout but no reply handling.
        GroupMsgListReq build = GroupMsgListReq.newBuilder().groups(groups).compress(Boolean.valueOf(true)).build();
        Request timeout = Request.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgListReq, SPGroupMsg.PGroupMsgListRes, ProtocolRequestBuilder.builder().groupMsgListReq(build).build()).timeout(15000L);
        if (responseCallback != null) {
            timeout.callback(responseCallback);
        }
        timeout.send();
    }

    @Override
    public void setGroupProperty(long gid, int type, Request.ResponseCallback callback) {
        // Sends one message-list request with fetchs 5, starting from the revision 5 below the
        // oldest loaded message, clamped at 0.
        List<GroupMsgReq> arrayList = new ArrayList<>(1);
        arrayList.add(buildMsgReq(gid, getRevision(gid), 5, 0));
        sendMsgListRequest(arrayList, callback);
    }

    @Override
    public void listGroups(int index, int fetchs, Request.ResponseCallback callback) {
        // index and fetchs page the tag list. onGroupTagListRes passes the response on, and
        // TagListUpdater reads both back to place the page and detect the end.
        GroupTagListReq build = GroupTagListReq.newBuilder().index(Integer.valueOf(index)).fetchs(Integer.valueOf(fetchs)).build();
        Request timeout = Request.create(PType.PGroup, SPGroup.PGroupTagListReq, SPGroup.PGroupTagListRes, ProtocolRequestBuilder.builder().groupTagListReq(build).build()).timeout(15000L);
        if (callback != null) {
            timeout.callback(callback);
        }
        timeout.send();
    }

    // Revision five messages before the oldest loaded one, never below zero.
    private long getRevision(long gid) {
        // E.g. oldest version 12 gives 7, oldest version 3 gives 0. With no session the revision stays 0.
        long revision = 0;
        ChatMessageList messageList = ChatSessionUtil.getGroupSession(gid);
        if (messageList != null) {
            revision = messageList.getOldestVersion() - 5;
            if (revision <= 0) {
                revision = 0;
            }
        }
        return revision;
    }

    @Override
    public void fetchGroupMembers(Long groupId, Request.ResponseCallback callback) {
        // A null callback, as from getGroupInfo, sends the request with no reply handling here.
        GroupInfoReq build = GroupInfoReq.newBuilder().gid(groupId).build();
        Request.create(PType.PGroup, SPGroup.PGroupInfoReq, ProtocolRequestBuilder.builder().groupInfoReq(build).build()).responseType(SPGroup.PGroupInfoRes).timeout(15000L).callback(callback).send();
    }

    @Override
    public void searchGroupsRequest(GroupSearchReq searchReq, Request.ResponseCallback callback) {
        Request.create(PType.PGroup, SPGroup.PGroupSearchReq, ProtocolRequestBuilder.builder().groupSearchReq(searchReq).build()).type(PType.PGroup).responseType(SPGroup.PGroupSearchRes).timeout(15000L).callback(callback).send();
    }

    @ProtocolHandler(type = 5, subType = 11)
    public void onGroupInfoModifyRes(Response response) {
        Result result = response.getBody().result;
        // A successful modify fetches the group again by result.gid to refresh its cached info.
        if (result.success) {
            getGroupInfo(result.gid.longValue(), true);
        }
    }

    @ProtocolHandler(type = 5, subType = 81)
    public void onFetchGroupProp(Response packet) {
        GroupPropRes groupPropRes = packet.getBody().groupPropRes;
        // Wire.get substitutes the default props list when the field is absent, so a missing list
        // is logged the same way as an empty one.
        List<GroupProp> props = Wire.get(groupPropRes.props, GroupPropRes.DEFAULT_PROPS);
        if (props.size() == 0) {
            AppLogger.logError(this, "can not get group prop from server");
        } else if (groupPropRes.proptype == GroupPropType.MemberCount) {
            for (GroupProp prop : props) {
                JGroupInfo groupInfo = JGroupInfo.info(prop.gid.longValue());
                if (prop.membercount != null) {
                    // Member counts are narrowed from long to int, and a prop without a count is
                    // skipped entirely.
                    groupInfo.setValue("members", (int) prop.membercount.longValue());
                    JGroupInfo.save(groupInfo);
                }
            }
        } else if (groupPropRes.proptype == GroupPropType.GroupLevel) {
            for (GroupProp prop : props) {
                JGroupInfo groupInfo = JGroupInfo.info(prop.gid.longValue());
                if (prop.level != null) {
                    groupInfo.setValue("level", prop.level);
                }
                // Unlike member counts, level entries are saved even when the level is null.
                JGroupInfo.save(groupInfo);
            }
        } else {
            AppLogger.logError(this, "do not support group prop type!!" + String.valueOf(Wire.get(groupPropRes.proptype, GroupPropRes.DEFAULT_PROPTYPE)));
        }
    }

    void saveGroupInfo(GroupInfo groupInfo) {
        // Show-type groups are stored through JShowData and every other type through JGroupInfo.
        // ApplyGroupCallback2 and onGroupInfoRes both save this way.
        if (groupInfo.gtype == GroupType.GroupTypeShow) {
            JShowData.info(groupInfo);
        } else {
            JGroupInfo.info(groupInfo);
        }
    }

    @ProtocolHandler(type = 5, subType = 9, flags = 4)
    public void onGroupInfoRes(Response packet) {
        if (packet.body.result.success) {
            saveGroupInfo(packet.body.groupInfo);
        }
    }

    @ProtocolHandler(type = 5, subType = 71)
    public void onGroupTagListRes(Response packet) {
        if (packet.getBody().result.success) {
            GroupTagListRes ex = packet.getBody().groupTagListRes;
            if (ex.items != null) {
                List<JGroupTag> tagList = new ArrayList<>();
                for (GroupTag info : ex.items) {
                    tagList.add(JGroupTag.info(info));
                }
                // Tag objects are built here. TagListUpdater then updates the list and notifies
                // observers on the main thread.
                DThread.post(DThread.RunnableThread.MainThread, new TagListUpdater(this, ex, tagList));
                return;
            }
            // Reached only when items is null. A failed result is ignored without logging.
            AppLogger.logError(this, "get group tag list failed res.items is null");
        }
    }

    @Override
    public void setFamilyGroupList(long familyGid, List<Long> groupGids, Request.ResponseCallback callback) {
        FamilyGroupSetReq build = FamilyGroupSetReq.newBuilder().groupGids(groupGids).familyGid(Long.valueOf(familyGid)).build();
        // No timeout is set on this request. FamilyGroupSetCallback fetches the family's notices
        // after a success.
        Request.create(PType.PGroup, SPGroup.PFamilyGroupSetReq, SPGroup.PFamilyGroupSetRes, ProtocolRequestBuilder.builder().familyGroupSetReq(build).build()).callback(new FamilyGroupSetCallback(this, callback, familyGid)).send();
    }
}
