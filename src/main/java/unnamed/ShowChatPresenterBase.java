/*
 * Base presenter for a show's chat mode in one group. onEnter joins the chat and starts the member
 * count watcher. Joining pushes the gid and loads messages for the group and its public and
 * announcement groups, plus gifts, effects and members. onRefresh asks the host for the group's
 * dialog and installs a view from createView, built once while it stays weakly reachable.
 * Annotated handlers take UI events for passwords, copying, deleting and the first frame. Dialog,
 * view and dispatcher are held weakly.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.module.show.mode.Mode;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import protocol.GroupMsgListReq;
import protocol.GroupMsgReq;
import protocol.PType;
import protocol.SPGroupMsg;

abstract class ShowChatPresenterBase implements ShowMode {
    /**
     * Set by onRefresh and cleared by releaseViews. The password handlers and
     * deleteMessageWithDialog read it without a null check, so onRefresh must have run first.
     */
    protected WeakReference<DialogHost> activityRef;
    protected WeakReference<DialogContentPage> viewRef;
    /**
     * Dispatcher that registered this presenter's annotated methods in ensureView; ViewDetachTask
     * uses it to unregister them.
     */
    protected WeakReference<UIEventDispatcher> uiEventParentRef;
    private MemberCountWatcher memberCountWatcher;
    protected long groupId;
    protected Mode mode;
    protected ModeHost host;

    ShowChatPresenterBase(long groupId, Mode mode, ModeHost host) {
        this.groupId = groupId;
        this.mode = mode;
        this.host = host;
        // One watcher per presenter, created here and driven by the lifecycle methods below.
        this.memberCountWatcher = new MemberCountWatcher(this.groupId);
    }

    @Override
    public void onEnter() {
        enterChat();
        this.memberCountWatcher.resume();
    }

    @Override
    public void onRefresh(long gid) {
        // The gid argument is not used; the dialog is always looked up for this presenter's
        // groupId.
        this.activityRef = new WeakReference<>(this.host.getDialog(this.groupId));
        // ensureView reuses a live view, so repeated refreshes install the same page.
        this.activityRef.get().setContent(ensureView(this.activityRef.get().context()));
    }

    @Override
    public void onPause() {
        releaseViews();
        this.memberCountWatcher.destroy();
    }

    @Override
    public void onDestroy() {
        releaseViews();
        this.memberCountWatcher.pause();
    }

    @Override
    public void onResume() {
        this.memberCountWatcher.resume();
    }

    private void releaseViews() {
        if (this.activityRef != null) {
            this.activityRef.clear();
            this.activityRef = null;
        }
        MainHandler.getInstance().removeCallbacks(1, new ViewDetachTask(this));
        // After this, handlers that read activityRef need another onRefresh before they can reach
        // the dialog.
        this.viewRef = null;
    }

    @UIEventAnnotation(event = 3149825)
    public void setPassword(EventBus.Event2 event2) {
        this.activityRef.get().setPassword();
    }

    @UIEventAnnotation(event = 3149826)
    public void deletePassword(EventBus.Event2 event2) {
        this.activityRef.get().deletePassword();
    }

    @UIEventAnnotation(event = 3149828)
    public void copyMessage(EventBus.Event2 event2) {
        // Both helpers do nothing when the event's first argument is a null message.
        copyMessageText(event2.getFirstArg(ChatMessage.class));
    }

    @UIEventAnnotation(event = 3149827)
    public void deleteMessage(EventBus.Event2 event2) {
        handleDelete(event2.getFirstArg(ChatMessage.class));
    }

    @UIEventAnnotation(event = 3149840)
    public void onViewFirstFrame(EventBus.Event2 event2) {
        // Posts a ShowStartTask on handler queue 1, 200 ms after the first frame.
        MainHandler.getInstance().postDelayed(1, new ShowStartTask(this), 200L);
    }

    protected void enterChat() {
        DataModules.groupMessageData.get(GroupChatState.class).currentChatGidStack.push(this.groupId);
        ensureGroupsLoaded(this.groupId);
        fetchGroupMessages(this.groupId);
        ModuleScopes.messageCenterScope.get(MessageCenterApi.class).onRevision(this.groupId);
        ChatSessionUtil.setCurrentGid(this.groupId);
        ChatSessionUtil.getGroupSessionInfo().onRevision(this.groupId);
        // Gift lists are requested only while empty, so a later entry after they loaded sends no
        // new request. Group effects are requested on every entry.
        if (DataModules.payData.get(UserWalletData.class).normalGiftList.size() == 0) {
            ShopRequests.loadNormalGifts(null);
        }
        if (DataModules.payData.get(UserWalletData.class).stampGiftList.size() == 0) {
            ShopRequests.loadStampGifts(null);
        }
        ShopRequests.loadGroupEffects(true);
        // Local members are loaded only while the group's member helper version is 0; the remote
        // request from revision 0 is sent in every case.
        if (GroupUtils.getGroupDetail(this.groupId).helper.version == 0) {
            ModuleScopes.groupMemberScope.get(GroupMemberApi.class).loadLocalMembers(Long.valueOf(this.groupId));
        }
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).requestMemberListFromRevision(this.groupId, 0L);
    }

    private DialogContentPage ensureView(Context context) {
        // A new view is built when none is held or the weak reference was cleared. Only then is
        // the presenter set as UI event parent and registered with any dispatcher that comes back.
        if (this.viewRef == null || this.viewRef.get() == null) {
            this.viewRef = new WeakReference<>(createView(this.groupId, context));
            UIEventDispatcher dispatcher = this.viewRef.get().setUIEventParent(this);
            if (dispatcher != null) {
                this.uiEventParentRef = new WeakReference<>(dispatcher);
                dispatcher.registerMethodsWithSuper(this);
            }
        }
        return this.viewRef.get();
    }

    private void ensureGroupsLoaded(long gid) {
        JShowData showData = JShowData.info(gid);
        ChatMessageList normalSession = ChatSessionUtil.getGroupSession(gid);
        // Each of the three sessions (the group, its public group and its announcement group)
        // loads local messages only while its loaded value is 0, so a repeat entry does not
        // reload.
        if (normalSession.loaded == 0) {
            normalSession.loadGroupMessages(null);
        }
        ChatMessageList publicSession = ChatSessionUtil.getGroupSession(showData.publicgid);
        if (publicSession.loaded == 0) {
            publicSession.loadGroupMessages(null);
        }
        ChatMessageList announcementSession = ChatSessionUtil.getGroupSession(showData.announcementgid);
        if (announcementSession.loaded == 0) {
            announcementSession.loadGroupMessages(null);
        }
    }

    private void fetchGroupMessages(long gid) {
        JShowData showItem = JShowData.info(gid);
        // One batched request covers the three groups. Each entry has revision 0 and fetchs 0,
        // with topn 5 for the group, 10 for the public group and 5 for the announcement group.
        List<GroupMsgReq> pendingGetMsgs = new ArrayList<>(3);
        pendingGetMsgs.add(buildMsgReq(gid, 0, 0, 5));
        pendingGetMsgs.add(buildMsgReq(showItem.publicgid, 0, 0, 10));
        pendingGetMsgs.add(buildMsgReq(showItem.announcementgid, 0, 0, 5));
        sendGroupMsgRequest(pendingGetMsgs, null);
    }

    private void sendGroupMsgRequest(List<GroupMsgReq> groups, Request.ResponseCallback callback) {
        GroupMsgListReq listReq = GroupMsgListReq.newBuilder().groups(groups).compress(true).build();
        // A compressed list request with a 15-second timeout; a callback is attached only when one
        // is given, and enterChat gives none.
        Request request = Request.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgListReq, SPGroupMsg.PGroupMsgListRes, ProtocolRequestBuilder.builder().groupMsgListReq(listReq).build()).timeout(15000L);
        if (callback != null) {
            request.callback(callback);
        }
        request.send();
    }

    private GroupMsgReq buildMsgReq(long gid, long version, int msgCount, int offset) {
        // Arguments map in order to gid, revision, fetchs and topn, so msgCount sets fetchs and
        // offset sets topn.
        return GroupMsgReq.newBuilder().gid(gid).revision(version).fetchs(msgCount).topn(offset).build();
    }

    private void handleDelete(ChatMessage message) {
        if (message != null) {
            long gid = this.groupId;
            // Text messages are deleted through the public group's gid; every other type uses
            // groupId.
            if (message.messageType.compareTo(MessageType.MessageType_Text) == 0) {
                gid = JShowData.info(gid).publicgid;
            }
            // Send state 1 only shows a please-wait toast. State 2 goes to deleteMessageDirect
            // with no dialog. Any other state shows a progress dialog and sends through
            // DeleteResponseCallback2.
            switch (message.getSendState()) {
                case 1:
                    ToastUtils.showToastRes(R.string.msg_sending_please_wait);
                    return;
                case 2:
                    deleteMessageDirect(gid, message);
                    return;
                default:
                    deleteMessageWithDialog(gid, message);
                    return;
            }
        }
    }

    private void deleteMessageDirect(long gid, ChatMessage message) {
        // Calls updateShowItem with no callback, so nothing is shown or awaited.
        ModuleScopes.showScope.get(ShowRemoteService.class).updateShowItem(gid, message);
    }

    private void deleteMessageWithDialog(long gid, ChatMessage message) {
        // The progress dialog is shown before the request goes out, and DeleteResponseCallback2
        // receives this presenter.
        this.activityRef.get().dialogManager().showProgressDialog(AppContext.context.getString(R.string.deleting_please_wait), false);
        ModuleScopes.showScope.get(ShowRemoteService.class).saveShowItem(gid, message, new DeleteResponseCallback2(this));
    }

    private void copyMessageText(ChatMessage message) {
        // Only text messages are copied; other types and null are ignored without a toast.
        if (message != null && message.messageType.compareTo(MessageType.MessageType_Text) == 0) {
            DensityUtil.copyToClipboard(message.parsedMessage.getMessage().txt);
            ToastUtils.showToastRes(R.string.copy_success);
        }
    }

    /**
     * Subclasses build the page for the given group; ensureView calls this only when no live view
     * is held.
     */
    public abstract DialogContentPage createView(long gid, Context context);
}
