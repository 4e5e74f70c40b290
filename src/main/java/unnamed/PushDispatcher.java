/*
 * Receives server push packets, can hold them while a block is open, and routes each packet by its
 * push type to a handler. A handler does one of three things: it wraps an embedded payload as a
 * locally built response and broadcasts it as E_ProtoArrivedLocalClient, it queues the packet in a
 * MsgCache instance keyed by id and revision, or it asks the owning module to sync to the pushed
 * revision. Blocking is counted, so each beginBlock needs a matching endBlock. Queued pushes are
 * dispatched in arrival order once the count is back at zero.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.MoreApp;
import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.discovery.view.TaskPopupDialog;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.ShowNotifyDialog;
import com.squareup.wire.Wire;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import protocol.GroupAppList;
import protocol.GroupAppListRes;
import protocol.GroupListRes;
import protocol.MessageContentType;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroup;
import protocol.SPGroupApp;
import protocol.UserMsg;

public class PushDispatcher extends AppContext implements Transaction {

	/**
	 * Counts the beginBlock calls not yet closed; any value above zero sends incoming pushes into
	 * blockedPushes.
	 */
	private AtomicInteger blockCounter = new AtomicInteger(0);

	/**
	 * Holds pushes received while blocked, in arrival order. It is a concurrent queue, so adds and
	 * polls need no extra locking.
	 */
	private ConcurrentLinkedQueue<Response> blockedPushes = new ConcurrentLinkedQueue<Response>();

	private NotificationUpdateHandler notificationHandler;

	public PushDispatcher() {
		notificationHandler = new NotificationUpdateHandler(context);

		PushConfig config = new PushConfig();
		DataModules.pushData.bind(this, config);

		ProtocolRequestBuilder.register(this);

		Tracer.acquire(this);

		// All three caches are set up here because the handlers write group messages into
		// sInstance, user messages into sInstanceB and member increments into sInstanceC.
		MsgCache.init();
		MsgCache.initB();
		MsgCache.initC();

		// Session changes go through SessionChangeListener, which later raises E_SessionChange
		// from this dispatcher.
		AccountManager.getInstance().register("sessionchange", new SessionChangeListener(this));
	}

	/**
	 * Receives push packets. While blocked, the packet is queued. The counter is checked again
	 * after the add: if endBlock brought it to zero in between, the queue is drained at once so
	 * the packet is not left waiting.
	 */
	@ProtocolHandler(type = 7, subType = 0, flags = 7)
	public void onPushPack(Response response) {
		MsgPush push = response.getBody().msgPush;
		if (blockCounter.get() > 0) {
			blockedPushes.add(response);
			AppLogger.logInfo(this, "accept push: " + response.getHeader().toString() + " but we are in block mode");
			if (blockCounter.get() == 0) {
				drainBlockedPushes();
			}
		} else {
			dispatchPush(push, response);
		}
	}

	public void onMsgChanged(final EventBus.Event2 event) {

	}

	@Override
	public void beginBlock() {
		blockCounter.incrementAndGet();
	}

	@Override
	public void endBlock() {
		// Only the call that brings the count back to zero drains the queue. For example, after
		// two beginBlock calls the first endBlock leaves 1, so nothing is dispatched yet.
		if (blockCounter.decrementAndGet() == 0) {
			if (!blockedPushes.isEmpty()) {
				// Drain the queue and dispatch in the original order.
				drainBlockedPushes();
			}
		}
	}

	/**
	 * Polls until the queue is empty, so pushes added during the drain are dispatched too. An
	 * entry whose class is not exactly Response, including a subclass, is logged and dropped.
	 */
	private void drainBlockedPushes() {
		Response response;
		while ((response = blockedPushes.poll()) != null) {
			if (response.getClass() != Response.class) {
				AppLogger.logDebugFormat(this, "wrong object in block queue:%s", response.getClass().toString());
			} else {
				dispatchPush(response.getBody().msgPush, response);
			}
		}
	}

	private void dispatchPush(MsgPush push, Response response) {
		// A push without a type falls back to MsgPush.DEFAULT_PUSHTYPE. Types with no case do
		// nothing, and so do the contact and web-session types, whose handlers are empty.
		MsgPushType pushtype = Wire.get(push.pushtype, MsgPush.DEFAULT_PUSHTYPE);

		switch (pushtype) {
		case PPushGroupListUpdate:
			handleGroupListUpdate(push, response);
			break;
		case PPushContactUpdate:
			handleContactUpdate(push, response);
			break;
		case PPushGroupAppUpdate:
			handleGroupAppUpdate(push, response);
			break;
		case PPushGroupManagerMsgUpdate:
			handleGroupManagerMsgUpdate(push, response);
			break;
		case PPushGroupMemberUpdate:
			handleGroupMemberUpdate(push, response);
			break;
		// A group message push runs three handlers in order: first it caches or syncs the message,
		// then it checks for a show effect, then for a dice roll.
		case PPushGroupMsgUpdate:
			handleGroupMsgUpdate(push, response);
			handleShowItemEvent(push, response);
			handleGroupNoticeDice(push, response);
			break;
		case PPushUserMsgUpdate:
			handleUserMsgUpdate(push, response);
			break;
		case PPushWebSessionUpdate:
			handleWebSessionUpdate(push, response);
			break;
		case PPushUserRealTimeMsg:
			handleUserRealTimeMsg(push, response);
			break;
		case PPushGroupInfoUpdateRealTime:
			handleGroupInfoUpdate(push, response);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows real-time user messages as pop-ups: local type 22 opens TaskPopupDialog and type 25
	 * opens ShowNotifyDialog. Any other type, or a null parsed message, is ignored.
	 */
	private void handleUserRealTimeMsg(MsgPush push, Response response) {
		UserMsg userMsg = response.getBody().userMsg;
		if (userMsg != null) {
			MessageAnalyzer analyzer = new MessageAnalyzer(userMsg.message);
			MessageDef.LocalMessage localMessage = analyzer.getMessage();
			if (localMessage != null) {
				if (localMessage.type == 22) {
					TaskPopupDialog.show(localMessage);
				} else if (localMessage.type == 25) {
					ShowNotifyDialog.show(localMessage);
				}
			}
		}
	}

	private void handleGroupListUpdate(MsgPush push, Response response) {
		Long revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION);
		// If the push carries the increment, it is wrapped as a PGroup/PGroupListRes response with
		// flags 0 and broadcast, so listeners handle it like a server reply. Both branches then
		// sync the group list to the pushed revision.
		if (response.body.groupIncrement != null) {
			// wrap the pushed increment as a local group list response
			Response res = new Response();
			res.header = new Response.PacketHeader();
			res.header.type = (byte) PType.PGroup.getValue();
			res.header.subType = (byte) SPGroup.PGroupListRes.getValue();
			res.header.flags = 0;

			GroupListRes groupListRes = GroupListRes.newBuilder().revision(revision)
					.increments(Arrays.asList(response.body.groupIncrement)).build();
			res.body = ProtoBody.newBuilder().groupListRes(groupListRes).build();
			EventBus.sendEvent("E_ProtoArrivedLocalClient", res);

			GroupListApi api = ModuleScopes.groupListScope.get(GroupListApi.class);
			api.syncGroupList(revision.longValue());
		} else {
			GroupListApi api = ModuleScopes.groupListScope.get(GroupListApi.class);
			api.syncGroupList(revision.longValue());
		}
	}

	private void handleGroupManagerMsgUpdate(MsgPush push, Response response) {
		// Manager-message pushes are not unpacked here; the apply module syncs from the pushed
		// revision.
		long revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION);
		GroupApplyApi api = ModuleScopes.groupManagerScope.get(GroupApplyApi.class);
		api.syncFrom(revision);
	}

	private void handleContactUpdate(MsgPush push, Response response) {
	}

	private void handleGroupAppUpdate(MsgPush push, Response response) {
		Long gid = Wire.get(push.gid, MsgPush.DEFAULT_GID);
		Long revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION);
		// If an app is embedded, this builds a PGroupAppListRes holding one GroupAppList for gid,
		// plus a success Result carrying gid and revision, and broadcasts it. If not, the group
		// app module is asked to sync that group's apps to the revision.
		if (response.body.groupApp != null) {
			Response res = new Response();
			res.header = new Response.PacketHeader();
			res.header.type = (byte) PType.PGroupApp.getValue();
			res.header.subType = (byte) SPGroupApp.PGroupAppListRes.getValue();
			res.header.flags = 0;

			Result result = Result.newBuilder().gid(gid).revision(revision).success(true).build();
			GroupAppListRes groupAppListRes = GroupAppListRes.newBuilder()
					.applist(Arrays.asList(GroupAppList.newBuilder().gid(gid).revision(revision)
							.apps(Arrays.asList(response.body.groupApp)).build())).build();
			res.body = ProtoBody.newBuilder().groupAppListRes(groupAppListRes).result(result).build();

			EventBus.sendEvent("E_ProtoArrivedLocalClient", res);
		} else {
			GroupAppListener listener = ModuleScopes.groupMessageAppScope.get(GroupAppListener.class);
			listener.syncApps(gid.longValue(), revision.longValue());
		}
	}

	private void handleGroupMemberUpdate(MsgPush push, Response response) {
		Long gid = Wire.get(push.gid, MsgPush.DEFAULT_GID);
		Long revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION);

		// A member increment is cached in MsgCache.sInstanceC under gid and revision. Without one,
		// syncMemberListIfBehind receives gid and revision.
		if (response.body.groupMemberIncrement != null) {
			MsgCache.sInstanceC.addMsg(gid.longValue(), revision.longValue(), response);
		} else {
			GroupMemberApi api = ModuleScopes.groupMemberScope.get(GroupMemberApi.class);
			api.syncMemberListIfBehind(gid.longValue(), revision.longValue());
		}
	}

	private void handleGroupMsgUpdate(MsgPush push, Response response) {
		Long gid = Wire.get(push.gid, MsgPush.DEFAULT_GID);
		Long revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION);
		// A carried message goes into MsgCache.sInstance. Without one, the message store syncs
		// that group from the revision.
		if (response.body.groupMsg != null) {
			MsgCache.sInstance.addMsg(gid.longValue(), revision.longValue(), response);
		} else {
			MessageStore store = ModuleScopes.groupMessageScope.get(MessageStore.class);
			store.syncMessagesFrom(gid, revision);
		}
	}

	/**
	 * Plays a group effect only when all of these hold: a message is present, the pushed gid is
	 * the public group of the current show, the parsed event has type 10, the current activity is
	 * a ShowActivity, and the event's gid is the current show. The effect is looked up by the
	 * event's itemId.
	 */
	private void handleShowItemEvent(MsgPush push, Response response) {
		if (response.body.groupMsg != null) {
			ShowModuleData data = (ShowModuleData) DataModules.showData.get();
			if (JShowData.info(data.currentGid).publicgid == push.gid) {
				MessageAnalyzer analyzer = new MessageAnalyzer(response.body.groupMsg.message);
				MessageDef.LocalMessage localMessage = analyzer.getMessage();
				MessageDef.MessageEvent event = localMessage.event;
				Activity activity = ((MoreApp) context).getCurrentActivity();
				if (event != null && event.eventType == 10 && activity instanceof ShowActivity) {
					if (data.currentGid == event.gid) {
						JGroupEffect effect = JGroupEffect.info(event.itemId);
						GroupEffectManager.showGroupEffect(effect, activity);
					}
				}
			}
		}
	}

	/**
	 * Raises E_StartDice with the dice and gid only when all of these hold: a group notice arrives
	 * for the current show's announcement group, its parsed event has type 12, it carries dice,
	 * and it names the current show.
	 */
	private void handleGroupNoticeDice(MsgPush push, Response response) {
		if (response.body.groupMsg != null && response.body.groupMsg.contentType == MessageContentType.MessageContentTypeGroupNotice) {
			ShowModuleData data = (ShowModuleData) DataModules.showData.get();
			if (JShowData.info(data.currentGid).announcementgid == push.gid) {
				MessageAnalyzer analyzer = new MessageAnalyzer(response.body.groupMsg.message);
				MessageDef.LocalMessage localMessage = analyzer.getMessage();
				MessageDef.MessageEvent event = localMessage.event;
				if (event != null && event.eventType == 12 && event.dice != null) {
					if (data.currentGid == event.gid) {
						sendEvent("E_StartDice", event.dice, Long.valueOf(event.gid));
					}
				}
			}
		}
	}

	private void handleUserMsgUpdate(MsgPush push, Response response) {
		Long revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION);
		Long uid = Wire.get(push.uid, MsgPush.DEFAULT_UID);
		// User message pushes are keyed by uid. A carried message is cached in
		// MsgCache.sInstanceB. Otherwise messages from the revision are requested, either at once
		// if the chat session is loaded, or after loadMessagesFromDb completes through
		// UserMsgRefreshCallback.
		if (response.body.userMsg != null) {
			MsgCache.sInstanceB.addMsg(uid.longValue(), revision.longValue(), response);
		} else {
			ChatMessageList session = ChatSessionUtil.getUserSession(uid.longValue());
			if (session.isLoaded()) {
				MessageRepository repository = ModuleScopes.userMessageScope.get(MessageRepository.class);
				repository.requestMessages(uid.longValue(), revision.longValue());
			} else {
				// load the session first, the callback syncs the revision afterwards
				MessageRepository repository = ModuleScopes.userMessageScope.get(MessageRepository.class);
				repository.loadMessagesFromDb(uid.longValue(), new UserMsgRefreshCallback(this, uid, revision));
			}
		}
	}

	private void handleWebSessionUpdate(MsgPush push, Response response) {
	}

	private void handleGroupInfoUpdate(MsgPush push, Response response) {
		Long gid = Wire.get(push.gid, MsgPush.DEFAULT_GID);
		Long revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION);
		// Group info is wrapped as a PGroup/PGroupInfoRes response with a success Result and
		// broadcast locally. A push without group info does nothing.
		if (response.body.groupInfo != null) {
			Response res = new Response();
			res.header = new Response.PacketHeader();
			res.header.type = (byte) PType.PGroup.getValue();
			res.header.subType = (byte) SPGroup.PGroupInfoRes.getValue();
			res.header.flags = 0;

			Result result = Result.newBuilder().gid(gid).revision(revision).success(true).build();
			res.body = ProtoBody.newBuilder().groupInfo(response.body.groupInfo).result(result).build();
			EventBus.sendEvent("E_ProtoArrivedLocalClient", res);
		}
	}
}
