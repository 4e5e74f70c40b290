/*
 * Keeps per-group and per-user chat message lists in step with the server's message revisions and
 * with the results of messages the user sends. A revision notice goes through syncGroupMsgs or
 * syncUserMsgs, which compare it with the local newest version and build a fetch request. List
 * responses are saved through JGroupMessage or JUserMessage, then handed to load tasks posted on
 * the main handler, which merge them into the cached ChatMessageList with mergeGroupMsgs or
 * mergeUserMsgs. Outgoing messages wait in a SendMessageCache until a send result moves them into
 * the chat list or marks them failed. Rows to persist are batched in pending lists under groupLock
 * or userLock and written by keep tasks.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.DKeepMeRunnable;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMessage;
import com.duowan.more.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserMessage;
import com.duowan.more.module.datacenter.tables.JUserMessageNotice;
import com.duowan.more.module.message.MessageType;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.GroupFlags;
import protocol.GroupMsg;
import protocol.GroupMsgList;
import protocol.GroupMsgListReq;
import protocol.GroupMsgListRes;
import protocol.GroupMsgReq;
import protocol.PType;
import protocol.SPGroupMsg;
import protocol.SPUserMsg;
import protocol.UserInfo;
import protocol.UserMsgList;
import protocol.UserMsgListReq;
import protocol.UserMsgListRes;
import protocol.UserMsgReq;

/**
 * One shared instance, reached through getInstance; the constructor needs DataModules and
 * DKeepMeRunnable to be usable at the moment of the first call.
 */
public class MessageSyncManager {

	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static MessageSyncManager instance = null;

	/**
	 * Only gates the debug dumps of whole list responses in onGroupMsgListRes and
	 * onUserMsgListRes.
	 */
	private boolean logEnabled = false;
	private String tag = "";

	// pending sync revision per gid
	ConcurrentHashMap<Long, Long> groupRevisions;
	/**
	 * Holds gidMsgContainerMap and gidSendMsgCache; getGroupContainer and getGroupSendCache fill
	 * them on demand, and resetCaches and clearGroup empty them.
	 */
	private GroupChatState groupCache;

	// pending sync revision per uid
	ConcurrentHashMap<Long, Long> userRevisions;
	private ChatState userCache;

	// Group Revision Merge Tools
	Object groupLock = new Object();
	/**
	 * Scheduled once in the constructor. addGroupMsg only touches it, so every queued message
	 * reuses this one task instead of scheduling a new one.
	 */
	private DKeepMeRunnable.KeepTask groupFlushTask;
	/**
	 * Created lazily on the first addGroupMsg; every read or write of it in this file is done
	 * while holding groupLock.
	 */
	List<JGroupMessage> pendingGroupMsgs;

	// User Revision Merge Tools
	Object userLock = new Object();
	private DKeepMeRunnable.KeepTask userFlushTask;
	List<JUserMessage> pendingUserMsgs;

	private MessageSyncManager() {
		// Both flush tasks get the same settings, 1000L and 5 with KeepMode_CacheIt; they differ
		// only in which pending list their task drains.
		groupFlushTask = DKeepMeRunnable.getInstance().schedule(new FlushPendingGroupTask(this), 1000L, 5, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
		userFlushTask = DKeepMeRunnable.getInstance().schedule(new FlushPendingUserTask(this), 1000L, 5, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);

		// resetCaches and clearGroup empty these objects in place rather than replacing them, so
		// these references stay valid after a database change.
		groupCache = DataModules.groupMessageData.get(GroupChatState.class);
		userCache = DataModules.userMessageData.get(ChatState.class);

		groupRevisions = new ConcurrentHashMap<Long, Long>();
		userRevisions = new ConcurrentHashMap<Long, Long>();
	}

	public static MessageSyncManager getInstance() {
		if (instance == null) {
			instance = new MessageSyncManager();
		}
		return instance;
	}

	/**
	 * Hands this object to ProtocolRequestBuilder and Tracer. The ProtocolHandler and
	 * FwEventAnnotation methods below are declared on this object.
	 */
	public void register() {
		ProtocolRequestBuilder.register(this);
		Tracer.acquire(this);
	}

	/**
	 * Each revision is copied out and the map is cleared before it is replayed. Otherwise
	 * syncGroupMsgs would find the gid still pending and only store the revision, without sending
	 * a request. Example: {7→42} is cleared, then syncGroupMsgs(7, 42) builds and sends a request
	 * and puts 7→42 back.
	 */
	@FwEventAnnotation(event = "E_LoginSuccessful")
	public void onLoginSuccessful(EventBus.Event2 event) {
		if (groupRevisions.size() > 0) {
			ArrayList<Map.Entry<Long, Long>> cache = new ArrayList<Map.Entry<Long, Long>>();
			cache.addAll(groupRevisions.entrySet());
			groupRevisions.clear();

			for (Map.Entry<Long, Long> entry : cache) {
				syncGroupMsgs(entry.getKey(), entry.getValue());
			}
		}

		if (userRevisions.size() > 0) {
			ArrayList<Map.Entry<Long, Long>> cache = new ArrayList<Map.Entry<Long, Long>>();
			cache.addAll(userRevisions.entrySet());
			userRevisions.clear();

			for (Map.Entry<Long, Long> entry : cache) {
				syncUserMsgs(entry.getKey(), entry.getValue());
			}
		}
	}

	@FwEventAnnotation(event = "E_SessionChange")
	public void onSessionChange(EventBus.Event2 event) {

		// Asks for the user message lists with the newmsg flag set, as one request with no
		// per-user entries.
		UserMsgListReq req = UserMsgListReq.newBuilder().newmsg(true).build();
		Request.create(PType.PUserMsg, SPUserMsg.PUserMsgListReq, ProtocolRequestBuilder.builder().userMsgListReq(req).build()).send();
	}

	@FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
	public void onUserDBChange(EventBus.Event2 event) {
		resetCaches();
	}

	private void resetCaches() {
		// Every list, send cache and pending revision for both groups and users is dropped between
		// beginBlock and endBlock, so these two calls must stay paired.
		ModuleScopes.pushScope.get(Transaction.class).beginBlock();

		groupCache.gidMsgContainerMap.clear();
		groupCache.gidSendMsgCache.clear();
		groupRevisions.clear();

		userCache.uidMsgContainerMap.clear();
		userCache.uidSendMsgCache.clear();
		userRevisions.clear();

		ModuleScopes.pushScope.get(Transaction.class).endBlock();
	}

	/**
	 * After this, the next getGroupContainer call makes a fresh, unloaded list, so getGroupVersion
	 * falls back to the stored notice version for this gid.
	 */
	public void clearGroup(Long gid) {
		groupCache.gidMsgContainerMap.remove(gid);
		groupCache.gidSendMsgCache.remove(gid);
		groupRevisions.remove(gid);
	}

	/** ********************************** Message Sync for send result **************************************** */

	public void handleGroupSendResult(MessageType.MessageSendResult result, ChatMessage message, Long version) {
		// Nothing is changed on the calling thread; the result, message and server version go into
		// a SendResultTask posted on the main handler.
		MainHandler.getInstance().post(1, new SendResultTask(this, message, result, version));
	}
	
	/**
	 * isReplace is true when the message is still in the send cache, meaning a first send. When it
	 * is false, the message is a resend that already sits in the chat list. A message found in
	 * neither place stops the method before any state change or event.
	 */
	final void applyGroupSendResult(MessageType.MessageSendResult result, ChatMessage message, Long version) {
		// 移除本地消息列表中的Item
		SendMessageCache sendMessageCache = getGroupSendCache(message.gid);
		ChatMessageList chatMessageList = getGroupContainer(message.gid);
		boolean isReplace = true;

		// The send cache is searched by seq alone, because the server version is not known until
		// success.
		final int index = sendMessageCache.indexOfMessage(message.seq);
		if (index == -1) {
			isReplace = false;
			if (!chatMessageList.containsMessage(message)) {
				AppLogger.logError(this, "sending msg can't find");
				// Preconditions.check(false) is reached only after the error is logged; the return
				// below leaves both lists and the send state untouched.
				Preconditions.check(false);
				return;
			}
		} else {
			// The removal event names the index the item had, so observers can drop that exact
			// row.
			sendMessageCache.mList.remove(index);
			sendMessageCache.notifyKvoEvent(sendMessageCache.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval,
					KvoArray.NSRange.make(index, 1)));
		}
		switch (result) {
		case MessageSendResult_failed:
		case MessageSendResult_timeout:
			message.setSendState(2);
			if (isReplace) {
				// A failed first send joins the chat list with the current newest version.
				// Example: newest 57 gives the failed message version 57 as well, on both
				// ChatMessage and JGroupMessage. The insertion event then points at the last slot,
				// mList.size() - 1.
				message.version = chatMessageList.getNewestVersion();
				message.groupMessage.version = message.version;

				chatMessageList.addMessage(message);

				chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
						KvoArray.NSRange.make(chatMessageList.mList.size() - 1, 1)));
			}
			// Failed messages are queued for the batched database save both on a first send and on
			// a resend.
			addGroupMsg(message.gid, message.groupMessage);
			break;
		case MessageSendResult_success:
			// 2) Free to save
			if (!isReplace) {
				// The old row is located by the pre-success version and seq, which are overwritten
				// a few lines below. Doing this after the reset would search with seq 0 and the
				// server version.
				int chatindex = chatMessageList.indexOf(message.version, message.seq);
				if (chatindex > -1) {
					chatMessageList.mList.remove(chatindex);
					chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval,
							KvoArray.NSRange.make(chatindex, 1)));
				}
				// The delete arguments are read now, while the stored row still has its old
				// version and seq.
				JDb.surepost(new DeleteGroupMessageTask(this, message.groupMessage.gid, message.groupMessage.version, message.groupMessage.seq));
			}

			// The confirmed message gets seq 0 and the server version on both objects, so the
			// saved row and the list entry carry the same key.
			message.setSendState(0);
			message.seq = 0;
			message.version = version;
			message.groupMessage.version = version;
			message.groupMessage.seq = 0;

			JDb.surepost(new SaveGroupMessageTask(this, message));
			// Goes through insertGroupMsg, so a version that does not follow the list's newest one
			// triggers a sync instead of an append.
			insertGroupMsg(message);
			break;
		default:
			break;
		}
		// the chat items bound to the message hear its new send state (a voice or image item
		// takes its play info or image once the message is sent)
		message.notifyKvoEvent("state");
		// Sent on every path except the early return, including results the switch ignores.
		EventBus.sendEvent("E_GroupMessage_SendingListChanged", message.gid);
	}

	/**
	 * Mirrors applyGroupSendResult with the user send cache, user chat list and userMessage. Both
	 * lookups use message.gid, and the delete task on success takes message.uid.
	 */
	final void applyUserSendResult(MessageType.MessageSendResult result, ChatMessage message, Long version) {
		// 移除本地消息列表中的Item
		SendMessageCache sendMessageCache = getUserSendCache(message.gid);
		ChatMessageList chatMessageList = getUserContainer(message.gid);
		boolean isReplace = true;

		final int index = sendMessageCache.indexOfMessage(message.seq);
		if (index == -1) {
			isReplace = false;
			if (!chatMessageList.containsMessage(message)) {
				AppLogger.logError(this, "sending msg can't find");
				Preconditions.check(false);
				return;
			}
		} else {
			sendMessageCache.mList.remove(index);
			sendMessageCache.notifyKvoEvent(sendMessageCache.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval,
					KvoArray.NSRange.make(index, 1)));
		}
		switch (result) {
		case MessageSendResult_failed:
		case MessageSendResult_timeout:
			message.setSendState(2);
			if (isReplace) {
				message.version = chatMessageList.getNewestVersion();
				message.userMessage.version = message.version;

				chatMessageList.addMessage(message);

				chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
						KvoArray.NSRange.make(chatMessageList.mList.size() - 1, 1)));
			}
			addUserMsg(message.gid, message.userMessage);
			break;
		case MessageSendResult_success:
			// 2) Free to save
			if (!isReplace) {
				int chatindex = chatMessageList.indexOf(message.version, message.seq);
				if (chatindex > -1) {
					chatMessageList.mList.remove(chatindex);
					chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval,
							KvoArray.NSRange.make(chatindex, 1)));
				}
				JDb.surepost(new DeleteUserMessageTask(this, message.uid, message.version, message.seq));
			}

			message.setSendState(0);
			message.seq = 0;
			message.version = version;
			message.userMessage.version = version;
			message.userMessage.seq = 0;

			JDb.surepost(new SaveUserMessageTask(this, message));
			insertUserMsg(message);
			break;
		default:
			break;
		}
		// the chat items bound to the message hear its new send state (a voice or image item
		// takes its play info or image once the message is sent)
		message.notifyKvoEvent("state");
		EventBus.sendEvent("E_UserMessage_SendingListChanged", message.gid);
	}

	private void insertGroupMsg(ChatMessage message) {
		ChatMessageList chatMessageList = getGroupContainer(message.gid);
		// Appends only a contiguous version. Example: newest 41 and version 42 gives an append
		// plus an insertion event. Version 45 leaves a gap, so syncGroupMsgs(gid, -1) is called
		// instead.
		if (message.version == chatMessageList.getNewestVersion() + 1) {
			chatMessageList.addMessage(message);
			chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
					KvoArray.NSRange.make(chatMessageList.mList.size() - 1, 1)));
		} else {
			// Revision -1 skips the pending-revision check and is never stored, so this always
			// builds a request at the local version with fetch 0 and sends it right away.
			syncGroupMsgs(message.gid, -1L);
		}
	}

	private void insertUserMsg(ChatMessage message) {
		ChatMessageList chatMessageList = getUserContainer(message.gid);
		if (message.version == chatMessageList.getNewestVersion() + 1) {
			chatMessageList.addMessage(message);
			chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
					KvoArray.NSRange.make(chatMessageList.mList.size() - 1, 1)));
		} else {
			syncUserMsgs(message.gid, -1L);
		}
	}

	/**
	 * Anything that is not a group message must be a user message; the check runs before it is
	 * routed to the user path.
	 */
	public void dispatchSendingMsg(ChatMessage message) {
		if (message.isGroupMessage()) {
			addGroupSendingMsg(message);
		} else {
			Preconditions.check(message.isUserMessage());
			addUserSendingMsg(message);
		}
	}

	private void addGroupSendingMsg(ChatMessage message) {
		// A message with a version, or in the failed state (2), is already a row in the chat list.
		// It is set to state 1 and its row gets a replacement event, sent only if indexOf finds
		// it. Example: a fresh message with version 0 in state 0 goes to the send cache instead.
		if (message.version != 0 || message.getSendState() == 2) {
			message.setSendState(1);

			ChatMessageList chatMessageList = getGroupContainer(message.gid);
			int index = chatMessageList.indexOf(message.version, message.seq);
			if (index > -1) {
				chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeReplacement,
						KvoArray.NSRange.make(index, 1)));
			}
		} else {
			SendMessageCache sendCache = getGroupSendCache(message.gid);
			sendCache.addMessage(message);

			sendCache.notifyKvoEvent(sendCache.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
					KvoArray.NSRange.make(sendCache.mList.size() - 1, 1)));
		}
		// Sent from both branches, so observers of the sending list also hear about resends.
		EventBus.sendEvent("E_GroupMessage_SendingListChanged", message.gid);
	}

	/**
	 * Same rules as addGroupSendingMsg, using the user chat list and user send cache, keyed by
	 * message.gid.
	 */
	private void addUserSendingMsg(ChatMessage message) {
		if (message.version != 0 || message.getSendState() == 2) {
			message.setSendState(1);

			ChatMessageList chatMessageList = getUserContainer(message.gid);
			int index = chatMessageList.indexOf(message.version, message.seq);
			if (index > -1) {
				chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeReplacement,
						KvoArray.NSRange.make(index, 1)));
			}
		} else {
			SendMessageCache sendCache = getUserSendCache(message.gid);
			sendCache.addMessage(message);

			sendCache.notifyKvoEvent(sendCache.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
					KvoArray.NSRange.make(sendCache.mList.size() - 1, 1)));
		}
		EventBus.sendEvent("E_UserMessage_SendingListChanged", message.gid);
	}

	/** ********************************** Message Sync in DataCenter **************************************** */

	private static final int DOWNLOAD_GROUP_LIMIT_GLOBAL = 10;
	/**
	 * Window size for buildGroupReqFrom: the most versions fetched for a large gap, and the extra
	 * versions added to a small one.
	 */
	private static final int DOWNLOAD_GROUP_LIMIT_UPDATE = 10;
	/**
	 * Default page size for fetching older user history in buildUserReq.
	 */
	private static final int DOWNLOAD_USER_LIMIT_GLOBAL = 10;
	private static final int DOWNLOAD_USER_LIMIT_UPDATE = 10;

	/**
	 * If a group list spans more versions than this (newest minus oldest), mergeGroupMsgs replaces
	 * the whole list instead of merging.
	 */
	private static final int LOCAL_GROUP_LIMIT = 300;
	/**
	 * Message-count threshold shared by group and user merges: a right-side gap with at least this
	 * many incoming messages replaces the list. It also caps the gap size that auto-fill will pad.
	 */
	private static final int LOCAL_GROUP_NOHOLE_LIMIT = 10;

	/**
	 * One reqs list is created per response and passed to every GroupMsgLoadTask and then to the
	 * GroupMsgListScheduler, so follow-up requests from all groups can share one list.
	 */
	@ProtocolHandler(type = 6, subType = 1)
	public void onGroupMsgListRes(final Response response) {
		final GroupMsgListRes msglistSet = response.getBody().groupMsgListRes;

		// A failed result or missing msglists drops the whole response, including its users.
		if (!response.getBody().result.success || msglistSet.msglists == null) {
			AppLogger.logError(this, "get group msg list failed");
			return;
		}

		// Wire.get substitutes DEFAULT_USERS when the users field is absent, so the loop needs no
		// null check.
		List<UserInfo> users = Wire.get(msglistSet.users, GroupMsgListRes.DEFAULT_USERS);
		for (UserInfo userInfo : users) {
			JUserInfo.info(userInfo);
		}

		List<GroupMsgReq> reqs = createGroupReqList();
		for (GroupMsgList gms : msglistSet.msglists) {
			handleGroupMsgList(gms, reqs);
		}
		postGroupReqs(reqs);

		if (logEnabled)
			AppLogger.logDebug(this, "[MSGREV] GROUP MSG RES" + msglistSet.toString());
	}

	/**
	 * Saves one group's messages on the calling thread, then posts the merge to the main handler.
	 */
	public void handleGroupMsgList(GroupMsgList gms, List<GroupMsgReq> reqs) {
		long revision = gms.revision;
		long gid = gms.gid;

		// Revision 0 or no message field means there is nothing for this group.
		if (revision == 0 || gms.msgs == null) {
			return;
		}

		JGroupInfo groupInfo = JGroupInfo.info(gid);
		// A group whose stored info has owner id 0, gtype 0 and no name, all at once, is skipped
		// before anything is saved.
		if (groupInfo.ownerid == 0 && groupInfo.gtype == 0 && groupInfo.name == null) {
			return;
		}

		// A topn above 0 marks a gap in the local range; mergeGroupMsgs then refreshes the whole
		// list.
		boolean localHasHole = gms.topn != null && gms.topn > 0;
		List<JGroupMessage> groupMsgs = JGroupMessage.saveList(gid, gms.msgs);

		MainHandler.getInstance().post(1, new GroupMsgLoadTask(this, groupMsgs, gid, localHasHole, revision, reqs));
	}

	/**
	 * Sends E_MyShowMsgNotify at most once per call, for the first message whose gid equals the
	 * show's gid or its public gid.
	 */
	void notifyMyShowMsg(List<JGroupMessage> groupMsgs) {
		if (groupMsgs == null || groupMsgs.isEmpty()) {
			return;
		}

		// Users with showid 0 have nothing to notify.
		JUserInfo showUser = JUserInfo.info(AccountApi.getCurrentUid());
		if (showUser.showid == 0) {
			return;
		}

		JShowData showData = JShowData.info(showUser);
		// A public gid of 0 starts a member fetch for the show with no callback; the loop below
		// still runs in the same call.
		if (showData.publicgid == 0) {
			GroupService service = ModuleScopes.groupScope.get(GroupService.class);
			service.fetchGroupMembers(Long.valueOf(showUser.showid), (Request.ResponseCallback) null);
		}

		for (JGroupMessage groupMsg : groupMsgs) {
			if (showData.gid == groupMsg.gid) {
				EventBus.sendEvent("E_MyShowMsgNotify", groupMsg.groupMsg());
				break;
			}
			if (showData.publicgid == groupMsg.gid) {
				EventBus.sendEvent("E_MyShowMsgNotify", groupMsg.groupMsg());
				break;
			}
		}
	}

	private List<GroupMsgReq> createGroupReqList() {
		return new ArrayList<GroupMsgReq>();
	}

	private void postGroupReqs(List<GroupMsgReq> reqs) {
		// Posted to JDb rather than sent directly, so the scheduler runs on the database queue
		// with the shared list.
		JDb.post(new GroupMsgListScheduler(this, reqs));
	}

	/**
	 * Steps: convert the rows, choose a full replace or a merge, handle a left or right gap, then
	 * notify observers. An empty input returns before any of this.
	 */
	final void mergeGroupMsgs(long gid, final ChatMessageList chatMessageList, List<JGroupMessage> groupMsgs, boolean localHasHole) {
		// 1) 本地没有消息，不做处理!
		if (groupMsgs.size() == 0) {
			return;
		}

		MessageType.SendState sendState = null;
		final List<ChatMessage> messages = new ArrayList<ChatMessage>(groupMsgs.size());
		for (JGroupMessage groupMessage : groupMsgs) {
			messages.add(ChatMessage.fromGroupMessage(groupMessage));
		}

		// 存在 空洞 || 大洞
		final boolean needFullRefresh = chatMessageList.getNewestVersion() - chatMessageList.getOldestVersion() > LOCAL_GROUP_LIMIT || localHasHole;

		// 1) 存在空洞/属性/大量消息不同步，需刷新列表
		if (needFullRefresh) {
			// Example for the check above: oldest 100 and newest 450 give a span of 350, which is
			// over 300, so the list is replaced. A hole flag from topn forces this as well.
			chatMessageList.replaceMessages(messages);

			sendState = new MessageType.SendState();
			sendState.enabled = true;
		} else {
			// 2) 合并本地消息
			sendState = chatMessageList.mergeMessages(messages);
		}

		// 3) 未同步消息：往前补
		if (sendState.origin.second > 0) {
			// A left gap is only logged and reported with the gid; the return skips every
			// notification below.
			AppLogger.logWarn(this, "message left hole is too large ! !");
			final HashMap<String, String> properties = new HashMap<String, String>(1);
			properties.put("gid", String.valueOf(gid));
			StatTracker.reportEventWithParams(AppContext.context, AccountApi.getCurrentUid(), "message_combine_left_hole", "", properties);
			return;
		}
		// 4) 未同步消息：往后补
		else if (sendState.offset.second > 0) {
			// auto-fill only for groups without the ShowSmall flag and not of type 11
			final boolean needAutofill = chatMessageList.groupInfo != null
					&& ((chatMessageList.groupInfo.flags & GroupFlags.GroupFlags_ShowSmall.getValue()) == 0)
					&& (chatMessageList.groupInfo.gtype != 11);

			// 4.1) 本地远程相差离谱度 > 10?
			if ((messages.size() >= LOCAL_GROUP_NOHOLE_LIMIT)) {
				// Ten or more incoming messages across a right gap replace the list. items is
				// cleared so the notify step falls back to a whole-list event.
				chatMessageList.replaceMessages(messages);

				sendState.enabled = true;
				sendState.items.clear();
			}
			// 4.2) 补发消息
			else if (needAutofill && (sendState.offset.second < LOCAL_GROUP_NOHOLE_LIMIT) && SettingsHolder.getSetting("autofillhole", false)) {
				// 补发 Reveision (oldWaitingRevision，firstGroupMsg)
				List<ChatMessage> fillers = new ArrayList<ChatMessage>(groupMsgs.size());
				// Pads the gap with filler messages, each with an empty text field. Example:
				// newest 40 and first incoming version 44 add fillers 41, 42 and 43 in front, then
				// merge again.
				for (long revision = chatMessageList.getNewestVersion() + 1; revision < messages.get(0).version; revision++) {
					GroupMsg fillMsg = GroupMsg.newBuilder().revision(revision).message("{\"type\":-1, \"txt\":\"\"}").build();
					ChatMessage chatMessage = ChatMessage.fromGroupMsg(fillMsg, gid);
					fillers.add(chatMessage);
				}
				messages.addAll(0, fillers);

				// Merging again gives a fresh SendState, and it is this one that drives the notify
				// step.
				sendState = chatMessageList.mergeMessages(messages);
			}
			// 4.3) hole too large to fill
			else if (needAutofill && SettingsHolder.getSetting("autofillhole", false)) {
				// Reached when auto-fill applies but the gap is 10 or more; the list is replaced
				// instead of padded. With auto-fill off and fewer than 10 messages, the first
				// merge result stands.
				AppLogger.logWarn(this, "message right hole is too large ! !");

				chatMessageList.replaceMessages(messages);
				sendState.enabled = true;
				sendState.items.clear();
			}
		}

		// 4) 通知列表刷新
		if (sendState.enabled) {
			// Detailed change items are sent one by one when present. Otherwise a whole "mList"
			// event is sent, or, if there was a hole, a setting event over the full range.
			if (!CollectionUtils.isEmpty(sendState.items)) {
				for (KvoEvent info : sendState.items) {
					chatMessageList.notifyKvoEvent(info);
				}
			} else if (!localHasHole) {
				chatMessageList.notifyKvoEvent("mList");
			} else {
				chatMessageList.notifyKvoEvent(chatMessageList.makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting,
						KvoArray.NSRange.make(0, chatMessageList.mList.size())));
			}
		}
	}

	/**
	 * Same flow as onGroupMsgListRes, except that no user infos are stored from this response.
	 */
	@ProtocolHandler(type = 3, subType = 1)
	public void onUserMsgListRes(Response response) {
		final UserMsgListRes msgListSet = response.getBody().userMsgListRes;

		if (!response.getBody().result.success || msgListSet.msglists == null) {
			AppLogger.logError(this, "get group msg list failed");
			return;
		}

		// One shared list per response, passed to each UserMsgLoadTask and to the
		// UserMsgListScheduler.
		List<UserMsgReq> reqs = createUserReqList();
		for (UserMsgList gms : msgListSet.msglists) {
			handleUserMsgList(gms, reqs);
		}
		postUserReqs(reqs);

		if (logEnabled)
			AppLogger.logDebug(this, "[MSGREV] USER MSG RES" + msgListSet.toString());
	}

	public void handleUserMsgList(UserMsgList gms, List<UserMsgReq> reqs) {
		long msgRevision = gms.revision;
		long uid = gms.uid;

		// Unlike groups, users get no stored-info check and no hole flag; revision 0 or no
		// messages is the only skip.
		if (msgRevision == 0 || gms.msgs == null) {
			return;
		}

		List<JUserMessage> userMsgs = JUserMessage.saveList(uid, gms.msgs);

		MainHandler.getInstance().post(1, new UserMsgLoadTask(this, uid, userMsgs, msgRevision, reqs));
	}

	private List<UserMsgReq> createUserReqList() {
		return new ArrayList<UserMsgReq>();
	}

	private void postUserReqs(List<UserMsgReq> reqs) {
		JDb.post(new UserMsgListScheduler(this, reqs));
	}

	/**
	 * Always merges; there is no span-based full refresh and no auto-fill, unlike mergeGroupMsgs.
	 */
	void mergeUserMsgs(long uid, ChatMessageList chatMessageList, List<JUserMessage> userMsgs) {
		// 1) 本地没有消息，不做处理!
		if (userMsgs.size() == 0) {
			return;
		}

		MessageType.SendState sendState = null;
		final List<ChatMessage> messages = new ArrayList<ChatMessage>(userMsgs.size());
		for (JUserMessage userMessage : userMsgs) {
			messages.add(ChatMessage.fromUserMessage(userMessage));
		}

		// 2) 合并本地消息
		sendState = chatMessageList.mergeMessages(messages);

		// 3) 未同步消息：往前补
		if (sendState.origin.second > 0) {
			// A left gap is logged and checked, then the method returns without notifying.
			AppLogger.logError(this, "message left hole is too large ! !");
			Preconditions.check(false);
			return;
		}
		// 4) 未同步消息：往后补
		else if (sendState.offset.second > 0) {
			if ((messages.size() >= LOCAL_GROUP_NOHOLE_LIMIT)) {
				// Only a right gap with ten or more incoming messages replaces the list; smaller
				// gaps keep the merge result.
				chatMessageList.replaceMessages(messages);

				sendState.enabled = true;
				sendState.items.clear();
			}
		}

		// 4) 通知列表刷新
		if (sendState.enabled) {
			if (!CollectionUtils.isEmpty(sendState.items)) {
				for (KvoEvent info : sendState.items) {
					chatMessageList.notifyKvoEvent(info);
				}
			} else {
				// With no change items, observers get the whole "mList" key.
				chatMessageList.notifyKvoEvent("mList");
			}
		}
	}

	/** Send Msg Sync */

	/** 通过Group Key获取服务器最新消息 */
	public void syncGroupMsgs(Long gid, Long revision) {
		// With no batch list, any request built here is sent at once.
		syncGroupMsgs(gid, revision, null);
	}

	public void syncGroupMsgs(Long gid, Long revision, List<GroupMsgReq> reqs) {
		// If a real revision is already pending for this gid, only the newer target is recorded
		// and no second request goes out. Revision -1 always goes on to build a request.
		if (groupRevisions.containsKey(gid) && revision != -1) {
			groupRevisions.put(gid, revision);
			return;
		}

		GroupMsgReq gmsgReq = buildGroupReqFrom(gid, revision);
		addGroupReq(gmsgReq, reqs);

		// A revision is recorded only when a request was actually built; -1 is never recorded.
		if (revision != -1 && gmsgReq != null) {
			groupRevisions.put(gid, revision);
		}
	}

	/**
	 * A null request is ignored. With a batch list the request is only added to it; otherwise a
	 * one-request compressed list is sent now.
	 */
	public void addGroupReq(GroupMsgReq gmsgReq, List<GroupMsgReq> reqs) {
		if (gmsgReq == null)
			return;

		if (reqs != null) {
			reqs.add(gmsgReq);
		} else {
			List<GroupMsgReq> reqList = new ArrayList<GroupMsgReq>();
			reqList.add(gmsgReq);

			GroupMsgListReq apiReq = GroupMsgListReq.newBuilder().groups(reqList).compress(true).build();
			sendGroupListReq(apiReq);
		}
	}

	/**
	 * Every group from the iterator is asked for at revision -1 in one compressed request, except
	 * gtype 5, gtype 6, and gid 100 with gtype 3.
	 */
	public void syncAllGroups(Iterator<JGroupInfo> it) {
		List<GroupMsgReq> reqList = new ArrayList<GroupMsgReq>();
		GroupMsgListReq.Builder request = GroupMsgListReq.newBuilder().compress(true);

		while (it.hasNext()) {
			JGroupInfo group = it.next();
			if (group.gtype == 5 || group.gtype == 6
					|| (group.gtype == 3 && group.gid == 100)) {
				continue;
			}

			GroupMsgReq gmsgReq = buildGroupReqFrom(Long.valueOf(group.gid), Long.valueOf(-1));
			if (gmsgReq != null) {
				reqList.add(gmsgReq);
			}
		}
		request.groups(reqList);

		sendGroupListReq(request.build());
	}

	/**
	 * An empty or null group list sends nothing, which covers a syncAllGroups call with no
	 * eligible groups.
	 */
	void sendGroupListReq(GroupMsgListReq apiReq) {
		if (apiReq.groups == null || apiReq.groups.size() == 0) {
			return;
		}

		Request.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgListReq, ProtocolRequestBuilder.builder().groupMsgListReq(apiReq).build()).send();

		AppLogger.logInfo(this, "[MSGSYNC] GROUP " + apiReq.toString());
	}

	private GroupMsgReq buildGroupReqFrom(Long gid, Long revision) {
		GroupMsgReq gmsgReq = null;
		long localVersion = getGroupVersion(gid);
		// Nothing is fetched when the local version already reaches the target. Unfollowed groups
		// that are not loaded report Long.MAX_VALUE, so no real revision passes this check for
		// them.
		if (localVersion >= revision && revision != -1) {
			return gmsgReq;
		}

		long oldWaitingRevision = (localVersion + 1);
		// Example: local 30 and revision 35 give a small gap of 5, so the fetch becomes 15
		// starting at 31. Local 30 and revision 60 give a gap of 30, so the fetch is 10 starting
		// at 51.
		int fetch = (int) (revision - localVersion);

		// 无返回值
		if (revision == -1) {
			// For revision -1 the request starts at the local version itself and asks for 0
			// messages.
			fetch = 0;
			oldWaitingRevision = localVersion;
		}
		// 漏洞大
		else if (fetch >= DOWNLOAD_GROUP_LIMIT_UPDATE) {
			fetch = DOWNLOAD_GROUP_LIMIT_UPDATE;
			oldWaitingRevision = revision - DOWNLOAD_GROUP_LIMIT_UPDATE + 1;
		}
		// 小漏洞
		else {
			fetch += DOWNLOAD_GROUP_LIMIT_UPDATE;
		}

		gmsgReq = newGroupReq(gid, oldWaitingRevision, fetch);
		return gmsgReq;
	}

	/** Scene Sync */

	/** 拉取场景更多消息 */
	public boolean fetchGroupMsgs(Long gid, Long revision, Request.ResponseCallback callback) {
		// Returns whether a request was sent. The response goes to the callback, with a 15000 ms
		// timeout.
		GroupMsgReq gmsgReq = buildGroupReq(gid, revision);
		if (gmsgReq != null) {
			List<GroupMsgReq> reqList = new ArrayList<GroupMsgReq>();
			reqList.add(gmsgReq);

			GroupMsgListReq apiReq = GroupMsgListReq.newBuilder().groups(reqList).compress(true).build();

			Request.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgListReq, ProtocolRequestBuilder.builder().groupMsgListReq(apiReq).build()).type(PType.PGroupMsg)
					.subType(SPGroupMsg.PGroupMsgListReq).type(PType.PGroupMsg).responseType(SPGroupMsg.PGroupMsgListRes).timeout(15000L)
					.callback(callback).send();
		}
		return gmsgReq != null;
	}

	private GroupMsgReq buildGroupReq(Long gid, long newest) {
		long oldest = getGroupOldest(gid);
		// A positive newest is used as the count, otherwise 10, capped by the versions below the
		// oldest. Example: oldest 25 and newest 0 give 10 messages starting at 15. Oldest 5 gives
		// 4 starting at 1. Oldest 1 or below gives null.
		long fetchNum = Math.min(oldest - 1, newest > 0 ? newest : DOWNLOAD_GROUP_LIMIT_GLOBAL);

		if (fetchNum <= 0) {
			return null;
		}

		long startRevision = oldest - fetchNum;
		GroupMsgReq groupMsgReq = newGroupReq(gid, startRevision, (int) fetchNum);
		return groupMsgReq;
	}

	private GroupMsgReq newGroupReq(Long gid, Long revision, int fetch) {
		return GroupMsgReq.newBuilder().gid(gid).revision(revision).fetchs(fetch).build();
	}

	/**
	 * Created on demand with type 1 and the group's stored info, which mergeGroupMsgs reads to
	 * decide on auto-fill.
	 */
	public ChatMessageList getGroupContainer(long gid) {
		ChatMessageList chatMessageList = groupCache.gidMsgContainerMap.get(gid);
		if (chatMessageList == null) {
			chatMessageList = new ChatMessageList(gid, 1);
			chatMessageList.groupInfo = JGroupInfo.info(gid);
			groupCache.gidMsgContainerMap.put(gid, chatMessageList);
		}
		return chatMessageList;
	}

	/**
	 * Created on demand with type 1L and stored, so later calls for the same gid return the same
	 * cache.
	 */
	public SendMessageCache getGroupSendCache(long gid) {
		SendMessageCache sendCache = groupCache.gidSendMsgCache.get(gid);
		if (sendCache == null) {
			sendCache = new SendMessageCache(gid, 1L);
			groupCache.gidSendMsgCache.put(gid, sendCache);
		}
		return sendCache;
	}

	// the chat screen asks on the main thread while its prepare step enters the chat on the working
	// thread: one container per user, else the screen binds one and the messages go to the other
	public synchronized ChatMessageList getUserContainer(long uid) {
		ChatMessageList chatMessageList = userCache.uidMsgContainerMap.get(uid);
		if (chatMessageList == null) {
			chatMessageList = new ChatMessageList(uid, 2);
			userCache.uidMsgContainerMap.put(uid, chatMessageList);
		}
		return chatMessageList;
	}

	public SendMessageCache getUserSendCache(long uid) {
		SendMessageCache sendCache = userCache.uidSendMsgCache.get(uid);
		if (sendCache == null) {
			sendCache = new SendMessageCache(uid, 2L);
			userCache.uidSendMsgCache.put(uid, sendCache);
		}
		return sendCache;
	}

	private long getGroupVersion(long gid) {
		long version = -1;

		ChatMessageList chatMessageList = getGroupContainer(gid);
		// A loaded list reports its newest version. Otherwise the stored notice version is used.
		if (chatMessageList.isLoaded()) {
			version = chatMessageList.getNewestVersion();
		}
		// not loaded: unfollowed groups are skipped, else use the stored notice version
		else {
			GroupState groupState = GroupState.getState(gid);
			if (!groupState.followed) {
				// Long.MAX_VALUE makes buildGroupReqFrom return null for any real revision of an
				// unfollowed, unloaded group.
				return Long.MAX_VALUE;
			}

			JGroupMessageNotice gmn = JGroupMessageNotice.info(gid);
			version = gmn.version;
		}
		return version;
	}

	/**
	 * This returns the oldest version of the container.
	 */
	private long getGroupOldest(long gid) {
		// buildGroupReq counts backwards from this value to page older history.
		ChatMessageList chatMessageList = getGroupContainer(gid);
		return chatMessageList.getOldestVersion();
	}

	/** 通过User Key获取服务器最新消息 */
	public void syncUserMsgs(Long uid, Long revision) {
		// With no batch list, a built request is sent at once.
		syncUserMsgs(uid, revision, null);
	}

	/**
	 * Same pending-revision rules as syncGroupMsgs, tracked in userRevisions.
	 */
	public void syncUserMsgs(Long uid, Long revision, List<UserMsgReq> reqs) {
		if (userRevisions.containsKey(uid) && revision != -1) {
			userRevisions.put(uid, revision);
			return;
		}

		UserMsgReq umsgReq = buildUserReqFrom(uid, revision);
		addUserReq(umsgReq, reqs);

		if (revision != -1 && umsgReq != null) {
			userRevisions.put(uid, revision);
		}
	}

	/**
	 * Same rules as addGroupReq, but the one-request list is built without compression.
	 */
	public void addUserReq(UserMsgReq umsgReq, List<UserMsgReq> reqs) {
		if (umsgReq == null)
			return;

		if (reqs != null) {
			reqs.add(umsgReq);
		} else {
			List<UserMsgReq> reqList = new ArrayList<UserMsgReq>();
			reqList.add(umsgReq);

			UserMsgListReq apiReq = UserMsgListReq.newBuilder().users(reqList).build();
			sendUserListReq(apiReq);
		}
	}

	/**
	 * Null or empty user lists send nothing.
	 */
	void sendUserListReq(UserMsgListReq apiReq) {
		if (apiReq.users == null || apiReq.users.size() == 0) {
			return;
		}

		Request.create(PType.PUserMsg, SPUserMsg.PUserMsgListReq, ProtocolRequestBuilder.builder().userMsgListReq(apiReq).build()).send();

		AppLogger.logInfo(this, "[MSGSYNC] USER " + apiReq.toString());
	}

	/**
	 * Same arithmetic as buildGroupReqFrom with the user limit. getUserVersion has no followed
	 * check, so a real revision is skipped only when the local version reaches it.
	 */
	private UserMsgReq buildUserReqFrom(Long uid, Long revision) {
		UserMsgReq umsgReq = null;
		long localVersion = getUserVersion(uid);
		if (localVersion >= revision && revision != -1) {
			return umsgReq;
		}

		long oldWaitingRevision = (localVersion + 1);
		int fetch = (int) (revision - localVersion);

		// 无返回值
		if (revision == -1) {
			fetch = 0;
			oldWaitingRevision = localVersion;
		}
		// 漏洞大
		else if (fetch >= DOWNLOAD_USER_LIMIT_UPDATE) {
			fetch = DOWNLOAD_USER_LIMIT_UPDATE;
			oldWaitingRevision = revision - DOWNLOAD_USER_LIMIT_UPDATE + 1;
		}
		// 小漏洞
		else {
			fetch += DOWNLOAD_USER_LIMIT_UPDATE;
		}

		umsgReq = newUserReq(uid, oldWaitingRevision, fetch);
		return umsgReq;
	}

	/**
	 * Fetches up to 10 older messages. Unlike fetchGroupMsgs it returns nothing; when oldest is 1
	 * or below, no request is sent and the callback is never called.
	 */
	public void fetchUserMsgs(long uid, Request.ResponseCallback callback) {
		UserMsgReq umsgReq = buildUserReq(uid);
		if (umsgReq != null) {
			List<UserMsgReq> reqs = new ArrayList<UserMsgReq>();
			reqs.add(umsgReq);

			UserMsgListReq apiReq = UserMsgListReq.newBuilder().users(reqs).build();

			Request.create(PType.PUserMsg, SPUserMsg.PUserMsgListReq, ProtocolRequestBuilder.builder().userMsgListReq(apiReq).build()).type(PType.PUserMsg).subType(SPUserMsg.PUserMsgListReq)
					.type(PType.PUserMsg).responseType(SPUserMsg.PUserMsgListRes).timeout(15000L).callback(callback).send();
		}
	}

	private UserMsgReq buildUserReq(Long uid) {
		long oldestRevision = getUserOldest(uid);
		// Example: oldest 8 gives min(7, 10) = 7 messages starting at 1; oldest 30 gives 10
		// starting at 20.
		long fetchSize = Math.min(oldestRevision - 1, DOWNLOAD_USER_LIMIT_GLOBAL);

		if (fetchSize <= 0) {
			return null;
		}

		long startRevision = oldestRevision - fetchSize;
		UserMsgReq umsgReq = newUserReq(uid, startRevision, (int) fetchSize);
		return umsgReq;
	}

	private UserMsgReq newUserReq(Long uid, Long revision, int fetch) {
		return UserMsgReq.newBuilder().uid(uid).revision(revision).fetchs(fetch).build();
	}

	private long getUserVersion(long uid) {
		long version = -1;

		ChatMessageList chatMessageList = getUserContainer(uid);
		if (chatMessageList.isLoaded()) {
			version = chatMessageList.getNewestVersion();
		}
		else {
			// When the list is not loaded, the stored notice version stands in as the newest local
			// version.
			JUserMessageNotice gmn = JUserMessageNotice.info(uid);
			version = gmn.version;
		}
		return version;
	}

	private long getUserOldest(long uid) {
		// 历史消息线
		ChatMessageList chatMessageList = getUserContainer(uid);
		return chatMessageList.getOldestVersion();
	}

	/** 本地存储 **/

	public void saveSentMsg(Long keyid, ChatMessage message) {
		// keyid is the gid for group messages and the uid for user messages; either way the row
		// only joins the batched save queue.
		if (message.isGroupMessage()) {
			addGroupMsg(keyid, message.groupMessage);
		} else {
			Preconditions.check(message.isUserMessage());
			addUserMsg(keyid, message.userMessage);
		}
	}

	/** 存库 调度+批量 */

	public void addGroupMsg(Long gid, JGroupMessage groupMessage) {
		// A null message is ignored. The message is added while holding the lock, and the flush
		// task is touched only after the lock is released.
		if (groupMessage != null) {
			synchronized (groupLock) {
				if (pendingGroupMsgs == null) {
					pendingGroupMsgs = new ArrayList<JGroupMessage>();
				}
				pendingGroupMsgs.add(groupMessage);
			}

			DKeepMeRunnable.getInstance().touch(groupFlushTask);
		}
	}

	/**
	 * The whole batch is saved in one transaction on the current database.
	 */
	void saveGroupMsgs(List<JGroupMessage> messages) {
		DataCenterDbs.getCurrentDb().callTransaction(new SaveGroupMessagesTask(this, messages));
	}

	public void addUserMsg(Long uid, JUserMessage userMessage) {
		// Same queueing as addGroupMsg, using userLock, pendingUserMsgs and userFlushTask.
		if (userMessage != null) {
			synchronized (userLock) {
				if (pendingUserMsgs == null) {
					pendingUserMsgs = new ArrayList<JUserMessage>();
				}
				pendingUserMsgs.add(userMessage);
			}

			DKeepMeRunnable.getInstance().touch(userFlushTask);
		}
	}

	/**
	 * The whole batch is saved in one transaction on the current database.
	 */
	void saveUserMsgs(List<JUserMessage> messages) {
		DataCenterDbs.getCurrentDb().callTransaction(new SaveUserMessagesTask(this, messages));
	}
}
