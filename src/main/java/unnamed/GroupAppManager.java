/*
 * Keeps the last applied app revision of each group and brings group apps up to the server's
 * revision. Group join, create or apply-passed events send one batched list request with each
 * group's local revision; list replies pass through handleAppList, which first loads the group's
 * messages if needed. applyAppList then applies apps strictly in revision order to the referenced
 * message or to the group info, saving each revision and notifying observers of the changed rows.
 * Finally it calls syncApps for whatever is still missing. syncApps asks for small gaps
 * incrementally, and for large gaps requests the app state of every loaded message; that revision
 * is saved only when the reply arrives.
 */
package unnamed;

import android.util.Log;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import protocol.GroupApp;
import protocol.GroupAppList;
import protocol.GroupAppListReq;
import protocol.GroupAppListRes;
import protocol.GroupAppReq;
import protocol.GroupAppSendReq;
import protocol.GroupAppType;
import protocol.GroupIncrement;
import protocol.GroupMsgApp;
import protocol.GroupMsgAppReq;
import protocol.GroupMsgAppRes;
import protocol.PType;
import protocol.SPGroupApp;

public class GroupAppManager extends AppContext implements GroupAppListener{
	
	/**
	 * Group id to a UserData record whose version is the last applied app revision. A missing
	 * entry reads as revision 0. The map is rebuilt on a user DB change, updated by saveRevision
	 * and pruned when groups are removed.
	 */
	private ConcurrentHashMap<Long, UserData> appsByGroup;
	
	public GroupAppManager() {
		GroupAppEventHandler groupAppEventMonitor = new GroupAppEventHandler();
		DataModules.groupMessageAppData.bind(this, groupAppEventMonitor);
		appsByGroup = new ConcurrentHashMap<>();
		Tracer.acquire(this);
		ProtocolRequestBuilder.register(this);
	}
	
	public void sendApp(long gid, GroupApp app, Request.ResponseCallback callback) {	
		sendGroupAppRequest(gid, app, callback);
	}
	
	public void sendGroupAppRequest(long gid, GroupApp app, Request.ResponseCallback callback) {
		GroupAppSendReq request = GroupAppSendReq.newBuilder()
				.gid(gid)
				.app(app).build();
		
		Request req = Request.create(PType.PGroupApp, SPGroupApp.PGroupAppSendReq, ProtocolRequestBuilder.builder().groupAppSendReq(request)
				.build());
		
		// Response type, timeout and callback are set only when a callback is given; without one
		// the request is just sent.
		if(callback != null) {
			req.responseType(PType.PGroupApp)
			.responseType(SPGroupApp.PGroupAppSendRes)
			.timeout(15*1000L)
			.callback(callback);
		}
		
		req.send();
	}
	
	@Override
	public void consentApp(long refmsg, Request.ResponseCallback callback) {
		// Consent always targets the group peekCurrentGid returns, while destroyApp takes the
		// group id from its caller.
		GroupApp app = GroupApp.newBuilder().refmsg(refmsg)
				.timestamp(TimeUtil.now())
				.uid(AccountApi.getCurrentUid())
				.apptype(GroupAppType.GroupAppTypeConsent).build();
		sendApp(ChatSessionUtil.peekCurrentGid(), app, callback);
	}
	
	@Override
	public void destroyApp(long refmsg, long gid, Request.ResponseCallback callback) {
		GroupApp app = GroupApp.newBuilder().refmsg(refmsg)
				.timestamp(TimeUtil.now())
				.uid(AccountApi.getCurrentUid())
				.apptype(GroupAppType.GroupAppTypeDestroy).build();
		sendApp(gid, app, callback);
	}
	
	@ProtocolHandler(type = 8, subType = 1)
	public void onGroupAppSendRes(Response res) {
		AppLogger.logInfo(this, "app send res" + res.getBody().result.toString());
	}
	
	@FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
	public void onUserDBChange(EventBus.Event2 evt) {
		// Clearing first means groups with no stored record fall back to revision 0 after the
		// reload.
		ModuleScopes.pushScope.get(Transaction.class).beginBlock();
		appsByGroup.clear();
		List<UserData> dataList = UserData.queryAllVersionGroupApp();
		for(UserData ud : dataList) {
			appsByGroup.put(ud.xid, ud);
		}
		ModuleScopes.pushScope.get(Transaction.class).endBlock();
	}
	
	private long getRevision(long gid) {
		UserData data = appsByGroup.get(gid);
		return data == null ? 0 : data.version;
	}
	
    @FwEventAnnotation(event = "E_GroupList_Op")
    public void onGroupListOp(EventBus.Event2 eventObj) {
		// Args are the increment type, the affected groups and an int flag. Events with bit 1 of
		// the flag set, or with no type, are ignored.
		Object[] args = EventBus.Event2.getArgs(eventObj);
		GroupIncrement.GroupIncrementType type = (GroupIncrement.GroupIncrementType) args[0];
		@SuppressWarnings("unchecked")
        List<JGroupInfo> groups = (List<JGroupInfo>) args[1];
		final int flag = ((Integer)args[2]).intValue();
		Iterator<JGroupInfo> iter = groups.iterator();
		boolean offline = (flag & 1) != 0;
		if (offline || type == null) return;
		switch (type) {
		case GroupJoined: case GroupCreate: case GroupApplyPassed:
			requestAllGroupApps(iter);
			break;
		// Removal only drops the in-memory revisions; removeGroups does not touch the database.
		case GroupDestroy: case GroupKick: case GroupQuit:
			removeGroups(iter);
			break;
		default:
			AppLogger.logError(this, "do unknown group list op type:" + type.toString());
		}
    }
    
    private void removeGroups(Iterator<JGroupInfo> iter) {
		ModuleScopes.pushScope.get(Transaction.class).beginBlock();
		while (iter.hasNext()) {
			appsByGroup.remove(iter.next().gid);
		}
		ModuleScopes.pushScope.get(Transaction.class).endBlock();
	}
	
	/**
	 * Writes the map and the database together, so the next getRevision sees the new value at
	 * once. Callers are applyAppList (once per applied app), AppRequestCallback and
	 * requestMessageApps when the list is empty.
	 */
	void saveRevision(Long gid, Long lastServerRevision) {
		UserData data = new UserData();
		data.clazz = 10005;
		data.xid = gid;
		data.version = lastServerRevision;
		appsByGroup.put(gid, data);
		UserData.insert(DataCenterDbs.getCurrentDb(), data);
	}
    
    private void postMessage(Long gid, ChatMessage message) {
    	List<ChatMessage> messages = new ArrayList<>();
    	messages.add(message);
    	postMessages(gid, messages);
    }
    
    private void postMessages(Long gid, List<ChatMessage> messages) {
		// Persistence is deferred to a task posted to JDb; MessageSaveTask saves each message's
		// groupMessage.
		JDb.post(new MessageSaveTask(this, messages));
	}
	
	@Override
	public void syncApps(long gid, long serverRevision) {
		// Example: local 5 and server 12 give a gap of 7, so one GroupAppReq asks for 7 apps
		// starting at revision 6. Local 5 and server 40 give a gap of 35, which is over 30, so
		// fetchMessageApps requests full state instead. A local revision at or above the server's
		// sends nothing.
		long localRevision = getRevision(gid);
		if (localRevision >= serverRevision) {
			return;
		}
		if (serverRevision - localRevision > 30) {
			fetchMessageApps(Long.valueOf(serverRevision), Long.valueOf(gid));
		} else {
			GroupAppReq appReq = GroupAppReq.newBuilder()
					.fetchs((int) (serverRevision - localRevision))
					.gid(gid).revision(localRevision + 1).build();
			GroupAppListReq doFullAsyncReq = GroupAppListReq.newBuilder().groups(Arrays.asList(new GroupAppReq[]{appReq})).build();
			sendAppListRequest(doFullAsyncReq);
		}
	}
	
	private void requestAllGroupApps(Iterator<JGroupInfo> iter) {
		GroupAppListReq.Builder appReqBuilder = GroupAppListReq.newBuilder();
		List<GroupAppReq> appReqs = new ArrayList<>();
		while (iter.hasNext()) {
			JGroupInfo groupInfo = iter.next();
			// Unlike syncApps, this sends the local revision itself with fetchs 0. An empty
			// iterator still sends a request with an empty group list.
			GroupAppReq appReq = GroupAppReq.newBuilder()
					.fetchs(0)
					.gid(groupInfo.gid)
					.revision(getRevision(groupInfo.gid)).build();
			appReqs.add(appReq);
		}
		// every group goes into the same request
		appReqBuilder.groups(appReqs);
		sendAppListRequest(appReqBuilder.build());
	}
	
	private void sendAppListRequest(GroupAppListReq request) {
		Request.create(PType.PGroupApp, SPGroupApp.PGroupAppListReq,
				ProtocolRequestBuilder.builder().groupAppListReq(request).build())
			.send();
	}
	
	@ProtocolHandler(type = 8, subType = 3)
	public void onGroupAppListRes(Response res) {
		Log.d("time", "onGroupAppListRes start = " + System.currentTimeMillis());
		GroupAppListRes response = res.getBody().groupAppListRes;
		if (res.getBody().result.success) {
			// Wire.get substitutes the default list when applist is null, so a success reply
			// without lists does nothing.
			for (GroupAppList appList : Wire.get(response.applist, GroupAppListRes.DEFAULT_APPLIST)) {
				handleAppList(appList);
			}
		} else {
			AppLogger.logError(this, "get group app list failed");
		}
		Log.d("time", "onGroupAppListRes end = " + System.currentTimeMillis());
	}
	
	/**
	 * The group's message list must already be loaded (applyApp checks this). Apps at or below the
	 * local revision are skipped, and the next one must be exactly local+1. Example: local 3 and
	 * revisions 2,4,5,7 skip 2, apply 4 and 5, then hit the hole at 7, log it, fail the check and
	 * stop. A list that is not in ascending order also ends in that branch.
	 */
	void applyAppList(GroupAppList appList) {
		Long gid = appList.gid;
		Long lastServerRevision = appList.revision;
		
		long localRevision = getRevision(gid);
		ChatMessageList messageList = ChatSessionUtil.getGroupSession(gid);
		int min = -1, max = -1;
		List<GroupApp> groupApps = Wire.get(appList.apps, GroupAppList.DEFAULT_APPS);
		for (GroupApp groupApp : groupApps) {
			if (groupApp.revision <= localRevision) {
				continue;
			}
			if (groupApp.revision != localRevision + 1) {
				AppLogger.logError(this, "server appList has hole gid = " + gid);
				Preconditions.check(false);
				break;
			}
			int index = applyApp(gid, messageList, groupApp);
			if (index > -1) {
				// The min/max pair covers every changed row. Example: indices 8, 3, 5 give min 3
				// and max 8, which is later reported as the range starting at 3 with length 6.
				if (max > -1 && min > -1) {
					max = Math.max(index, max);
					min = Math.min(index, min);
				} else {
					max = index;
					min = index;
				}	
			}
			// The revision advances and is saved even when the referenced message wasn't found
			// (index -1), so an absent message doesn't stall the sync.
			localRevision ++;
			saveRevision(gid, localRevision);
		}
		if(min > -1 && max > -1 && max - min >= 0) {
			messageList.notifyKvoEvent(messageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeReplacement, KvoArray.NSRange.make(min, max - min + 1)));
		}
		// If the loop stopped short of the server's revision, this requests the rest; once caught
		// up, syncApps returns immediately.
		syncApps(gid, lastServerRevision);
	}
	
	private void handleAppList(GroupAppList appList) {
		Long gid = appList.gid;
		long lastServerRevision = appList.revision;
		long localRevision = getRevision(gid);
		// Lists that are not newer than the local revision are ignored. For an unloaded session,
		// the apply is deferred to AppListFetchCallback after MessageStore loads the messages,
		// because applyApp requires a loaded list.
		if (localRevision < lastServerRevision) {
			ChatMessageList messageList = ChatSessionUtil.getGroupSession(gid);
			if (messageList.loaded == 0) {
				ModuleScopes.groupMessageScope.get(MessageStore.class).fetchWithCallback(gid, new AppListFetchCallback(this, appList));
			} else {
				applyAppList(appList);
			}
		}
	}
	
	/**
	 * A refmsg of 0 applies the app to the group itself: the group info's cached app is updated,
	 * serialized into extprops, announced and saved, and -1 is returned. Otherwise the referenced
	 * message is updated, and its index or -1 is returned. The change event is sent even when the
	 * message isn't loaded, carrying false and a null message.
	 */
	private int applyApp(Long gid, ChatMessageList messageList, GroupApp app) {
		Preconditions.check(messageList.loaded != 0);
		int index = -1;
		if (app.refmsg == 0) {
			JGroupInfo groupInfo = JGroupInfo.info(gid);
			if (groupInfo.cachedApp == null) {
				groupInfo.cachedApp = CachedGroupApp.create("");
			}
			groupInfo.cachedApp.applyGroupApp(app);
			groupInfo.extprops = groupInfo.cachedApp.toString();
			groupInfo.notifyKvoEvent("extprops");
			JGroupInfo.save(groupInfo);
		} else {
			ChatMessage msg = null;
			index = messageList.indexOf(app.refmsg, 0);
			if (index > -1) {
				msg = messageList.mList.get(index);
			}
			if (msg != null) {
				if (msg.cachedApp == null) {
					msg.cachedApp = CachedGroupApp.create("");
				}
				msg.cachedApp.applyGroupApp(app);
				// The serialized app goes to both the ChatMessage and its groupMessage, because
				// MessageSaveTask persists only the groupMessage.
				msg.app = msg.cachedApp.toString();
				msg.groupMessage.app = msg.app;
				postMessage(gid, msg);
			}
			sendEvent("E_MessageApp_AppChanged", gid, app.refmsg, Boolean.valueOf(msg != null), msg);
		}
		return index;
	}
	
	private void fetchMessageApps(Long serverRevision, Long gid) {
		// Same load-first pattern as handleAppList; MessageFetchCallback continues with
		// requestMessageApps.
		ChatMessageList messageList = ChatSessionUtil.getGroupSession(gid);
		if (messageList.loaded == 0) {
			ModuleScopes.groupMessageScope.get(MessageStore.class).fetchWithCallback(gid, new MessageFetchCallback(this, serverRevision, gid));
		} else {
			requestMessageApps(serverRevision, gid, messageList);
		}
	}
	
	void requestMessageApps(Long serverRevision, Long gid, ChatMessageList messageList) {
		// With no messages there is nothing to ask for, so the server revision is recorded
		// directly.
		if (messageList.mList.isEmpty()) {
			saveRevision(gid, serverRevision);
			return;
		}
		List<Long> refMsgIds = new ArrayList<>(); 
		GroupMsgAppReq.Builder rb = GroupMsgAppReq.newBuilder().gid(gid);
		// Asks for refmsg 0 (the group-level app) plus each loaded message's version. The server
		// revision is saved only in AppRequestCallback when the reply arrives; a timeout saves
		// nothing, so a later syncApps tries again.
		refMsgIds.add(Long.valueOf(0));
		for (ChatMessage m : messageList.mList) {
			refMsgIds.add(m.version);
		}
		rb.refmsgs(refMsgIds);
		Request req = Request.create(PType.PGroupApp, SPGroupApp.PGroupMsgAppReq, ProtocolRequestBuilder.builder().groupMsgAppReq(rb.build()).build());
		req.responseType(PType.PGroupApp)
		.subType(SPGroupApp.PGroupMsgAppReq)
		.responseType(PType.PGroupApp)
		.responseType(SPGroupApp.PGroupMsgAppRes)
		.timeout(15*1000L)
		.callback(new AppRequestCallback(this, gid, serverRevision));
		req.send();
	}
	
	@ProtocolHandler(type = 8, subType = 5)
	public void onGroupMsgAppRes(Response res) {
		// Replies with no apps, or for a group with no loaded messages, are dropped.
		GroupMsgAppRes response = res.getBody().groupMsgAppRes;
		if (response.apps == null) {
			return;
		}
		ChatMessageList messageList = ChatSessionUtil.getGroupSession(response.gid);
		if (messageList.mList.isEmpty()) {
			return;
		}
		List<GroupMsgApp> apps = response.apps;
		int max = -1, min = -1;
		for (int i = 0; i < apps.size(); ++i) {
			GroupMsgApp app = apps.get(i);
			int index = messageList.indexOf(app.refmsg, 0);
			ChatMessage msg = null;
			if (index > -1) {
				msg = messageList.mList.get(index);
			}
			if (msg != null) {
				// Only cachedApp is replaced here; msg.app and stored records are left as they
				// are, unlike in applyApp.
				msg.cachedApp = CachedGroupApp.fromExtProps(app.extprops);
				if (max > -1 && min > -1) {
					max = Math.max(index, max);
					min = Math.min(index, min);
				} else {
					max = index;
					min = index;
				}
			}
		}
		if(min > -1 && max > -1 && max - min >= 0) {
			messageList.notifyKvoEvent(messageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeReplacement, KvoArray.NSRange.make(min, max - min + 1)));
		}
	}
}
