/*
 * Hosts the photo show screen for one group id: a photo pager with a background image, a public
 * message list, a title bar with name and online count, a chat input with voice recording, and a
 * gift animation queue fed by public chat messages. The constructor only posts a setup task, and
 * views, input style, gift queue and data watchers are created later in initViews. The static
 * accessors let the separate listener classes read and change this view's private state. KVO
 * bindings keep the title, member count and gift queue in step with group and chat data, while
 * framework events drive recording, text sending and member role updates. onFinish unbinds the
 * watchers before posting cleanup, and release frees the pager, message list and gift queue.
 */
package com.duowan.more.ui.show.mode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.im.inputbar.ChatInputBar;
import com.duowan.more.ui.im.inputbar.PhotoVoiceRecordTip;
import com.duowan.more.ui.show.NewGiftDialog;
import com.duowan.more.ui.show.ShowEditActivity;
import com.duowan.more.ui.show.photo.PhotoShowGuestView;
import com.duowan.more.ui.show.photo.PhotoShowMenuView;
import com.duowan.more.ui.show.photo.PhotoShowMessageListView;
import com.duowan.more.ui.show.photo.PhotoShowPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import protocol.GroupMemberIncrementType;

import unnamed.AccountApi;
import unnamed.ActionDialogs;
import unnamed.ActivityHelper;
import unnamed.AppLogger;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.CollectionUtils;
import unnamed.EventBus;
import unnamed.KeyboardLayoutListener;
import unnamed.MainHandler;
import unnamed.ModuleScopes;
import unnamed.PhotoImageListener;
import unnamed.PhotoModeCleanupTask;
import unnamed.PhotoModeViewActionListener;
import unnamed.PhotoModeViewMembersClickListener;
import unnamed.PhotoModeViewPageChangeListener;
import unnamed.PhotoModeViewRespondCallback;
import unnamed.PhotoPagerListener;
import unnamed.PhotoSetupTask;
import unnamed.PhotoVoiceRecordListener;
import unnamed.RecordController;
import unnamed.ShowEffects;
import unnamed.ShowActions;
import unnamed.ShowGiftMessageQueue;
import unnamed.ShowRemoteService;
import unnamed.SmileManager;
import unnamed.StatTracker;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.VoiceLocationProvider;
import unnamed.ViewFinder;
import unnamed.KvoEvent;
import unnamed.Kvo;

/**
 * Extends AbstractModeView, which supplies mGid, mGroupInfo, mShowData and mEventDispatcher used
 * throughout; only the context-plus-group-id constructor exists, hence the ViewConstructor lint
 * suppression.
 */
@SuppressLint("ViewConstructor")
public class PhotoModeView extends AbstractModeView {

    private ViewFinder<PhotoShowPager> mPager;
    private ViewFinder<PhotoShowMessageListView> mMessageList;
    private ViewFinder<AsyncImageView> mPagerBg;
    /**
     * Watch flags the public chat session had before bindDataWatchers added its own flag, kept so
     * unbindDataWatchers can put them back exactly.
     */
    private int mPublicMsgContainerWatchFlag;
    private ViewFinder<TextView> mTitle;
    private ViewFinder<TextView> mTitleMembers;

    private PhotoShowMenuView mMenuView;

    @UIHierarchyAnnotation
    private ChatInput mInput;

    private CommonActionDialog mActionDialog;

    private ShowGiftMessageQueue mGiftAnim;
    private ViewFinder<RelativeLayout> mLayerExtra;

    /**
     * Changed only through setKeyboardShow and read only through isKeyboardShow; no method of this
     * class writes it directly.
     */
    private boolean mKeyboardShow;
    private ViewFinder<RelativeLayout> mLayerContent;
    private ViewFinder<RelativeLayout> mLayerPhoto;
    /**
     * Only posts the setup task, so every ViewFinder field, mInput and mMenuView stay null until
     * initViews runs.
     */
    public PhotoModeView(Context context, long gid) {
        super(context, gid);
        registerUiEvents();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_show_photo_mode;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void onFinish() {
        // Unbinding comes first and synchronously, restoring the chat session's watch flags, while
        // the rest of the cleanup is deferred to a task posted on the main handler.
        unbindDataWatchers();
        MainHandler.getInstance().post(1, new PhotoModeCleanupTask(this));
    }

    @Override
    public void release() {
        // A ViewFinder can resolve to null, so release is called only on views that were actually
        // found.
        if (mPager.getView() != null) {
            mPager.getView().release();
        }

        if (mMessageList.getView() != null) {
            mMessageList.getView().release();
        }

        // The queue is nulled after release so a second release skips it and a later initViews
        // builds a fresh one.
        if (mGiftAnim != null) {
            mGiftAnim.release();
            mGiftAnim = null;
        }

        NewGiftDialog.dismissDialog(getContext());
        ShowEffects.dismissLastEffect();

        // Requests a collection after dropping the photo and gift resources; the VM is free to
        // ignore it.
        System.gc();
    }

    @Override
    public void onClick(View view) {
        // The left title button moves the show to the background rather than closing it, the right
        // one opens the action menu, and any other id is ignored.
        switch (view.getId()) {
        case R.id.vpstb_btn_left:
            onLeftButtonClick();
            break;
        case R.id.vpstb_btn_right:
            showActionDialog();
            break;
        default:
            break;
        }
    }

    private void registerUiEvents() {
        MainHandler.getInstance().post(1, new PhotoSetupTask(this));
    }

    /**
     * Needs the inflated layout and a non-null mGroupInfo, since the pager setup below reads
     * mGroupInfo.ownerid.
     */
    private void initViews() {
        mLayerPhoto = new ViewFinder<RelativeLayout>(this, R.id.actps_photo);
        mLayerContent = new ViewFinder<RelativeLayout>(this, R.id.actps_content);
        mLayerExtra = new ViewFinder<RelativeLayout>(this, R.id.actps_extra);

        mTitle = new ViewFinder<TextView>(this, R.id.vpstb_title);
        mTitleMembers = new ViewFinder<TextView>(this, R.id.vpstb_members);

        mMenuView = (PhotoShowMenuView) mLayerContent.getView().findViewById(R.id.vps_menu_layout);
        mMenuView.prepare(mGid);

        ((PhotoShowGuestView) mLayerContent.getView().findViewById(R.id.vps_guest_layout)).prepare(
                (Activity) getContext(), mGid);

        mInput = (ChatInput) mLayerContent.getView().findViewById(R.id.vps_input_layout);
        // Owners and members whose role is 35 or more get the more-visible style through
        // switchStyle; everyone else, and the case of missing group info, gets the plain style
        // through setStyle.
        if (mGroupInfo != null && canUseVoiceInput()) {
            mInput.switchStyle(ChatInputBar.Styles.moreVisibleStyle);
        } else {
            mInput.setStyle(ChatInputBar.Styles.plainStyle);
        }

        // The record tip is added to the content layer at wrap-content size and handed to the
        // input; dispatchTouchEvent later reads its cancel rectangle.
        mRecordTip = new PhotoVoiceRecordTip(getContext());
        mRecordTip.setAnimationPositionListener(new VoiceLocationProvider(this));
        mLayerContent.getView().addView(mRecordTip, new RelativeLayout.LayoutParams(-2, -2));
        mInput.setRecordTip(mRecordTip);

        // Unregistering before registerMethods resets any earlier registration of this view's
        // annotated event handlers before they are registered again.
        mEventDispatcher.unregister(this);
        mEventDispatcher.registerMethods(this);
        mEventDispatcher.bindChildren(this);

        // An existing queue is reused; mAnimCallback is a field initializer and is therefore
        // already set when the queue is built.
        if (mGiftAnim == null) {
            mGiftAnim = new ShowGiftMessageQueue(mGid, mAnimCallback);
        }
        ShowEffects.enqueueEffect(getContext(), mLayerExtra.getView());

        mLayerPhoto.getView().setBackgroundColor(Color.BLACK);
        mLayerPhoto.getView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        mPager = new ViewFinder<PhotoShowPager>(this, R.id.vps_pager);
        // The pager is told the owner uid, which dereferences mGroupInfo without a null check.
        mPager.getView().setShowOwnerId(mGroupInfo.ownerid);
        mPagerBg = new ViewFinder<AsyncImageView>(this, R.id.vps_pager_bg);
        mPager.getView().setPhotoShowPagerListener(new PhotoPagerListener(this));

        mPager.getView().addOnPageChangeListener(new PhotoModeViewPageChangeListener(this));

        mMessageList = new ViewFinder<PhotoShowMessageListView>(this, R.id.vps_message_list);
        mMessageList.getView().setShowId(mGid);

        findViewById(R.id.vpstb_member_click).setOnClickListener(new PhotoModeViewMembersClickListener(this));

        // Watchers are bound last, after mTitle, mTitleMembers and mGiftAnim exist, because the
        // bound callbacks write to them.
        bindDataWatchers();
    }

    /**
     * Tracer.acquire here pairs with Tracer.release in unbindDataWatchers.
     */
    private void bindDataWatchers() {
        Tracer.acquire(this);
        Kvo.bind(mGroupInfo, "name", this, "setTitle");
        Kvo.bind(mGroupInfo, "members", this, "setMembers");

        // The session's current flags are saved before flag 4 is added; onNewPublicMessageAppend
        // accepts only append events carrying that same flag 4 for this session.
        ChatMessageList chatSession = ChatSessionUtil.getGroupSession(mShowData.publicgid);
        mPublicMsgContainerWatchFlag = chatSession.watchFlags;
        chatSession.addWatchFlags(4);
        Kvo.bind(chatSession, "mList", this, "onPublicMessageChanged");
    }

    private void unbindDataWatchers() {
        Tracer.release(this);
        Kvo.unbind(mGroupInfo, "name", this, "setTitle");
        Kvo.unbind(mGroupInfo, "members", this, "setMembers");

        ChatMessageList chatSession = ChatSessionUtil.getGroupSession(mShowData.publicgid);
        // Assigning the saved value, rather than removing flag 4, also discards any flags added to
        // the session after binding.
        chatSession.watchFlags = mPublicMsgContainerWatchFlag;
        Kvo.unbind(chatSession, "mList", this, "onPublicMessageChanged");
    }

    private void showActionDialog() {
        if (mActionDialog == null) {
            mActionDialog = new CommonActionDialog(getContext(), new PhotoModeViewActionListener(this));
        }
        mActionDialog.show(getActionDialogInfo());
    }

    /**
     * The shared action array is copied into an ArrayList because Arrays.asList is fixed-size and
     * would throw on remove or add, and so the shared constants stay unchanged. Example with owner
     * actions A, B, C and a password set: removing B gives A, C; the inserts give A, edit, delete,
     * C; prepending quit gives quit, A, edit, delete, C. The owner list needs at least two entries
     * for remove(1).
     */
    private List<CommonActionDialog.ActionItem> getActionDialogInfo() {
        List<CommonActionDialog.ActionItem> actions;
        if (mGroupInfo.ownerid == AccountApi.getCurrentUid()) {
            actions = new ArrayList<CommonActionDialog.ActionItem>(Arrays.asList(ActionDialogs.OWNER_ACTIONS));
            // 若为私有直播则将编辑密码和删除密码入口显示出来
            if (mGroupInfo.password != null && mGroupInfo.password.length() > 0) {
                // 第二项替换为编辑密码,其后加入删除密码
                actions.remove(1);
                actions.add(1, new CommonActionDialog.ActionItem(11,
                        R.string.show_edit_password));
                actions.add(2, new CommonActionDialog.ActionItem(12,
                        R.string.show_delete_password));
            }
            // Quit is prepended only after the password edits, so their indices 1 and 2 refer to
            // the list without it.
            actions.add(0, ActionDialogs.ACTION_QUIT_PHOTO_MODE);
        } else {
            actions = new ArrayList<CommonActionDialog.ActionItem>(Arrays.asList(ActionDialogs.VISITOR_ACTIONS));
        }
        return actions;
    }

    private void loadMessages() {
        ModuleScopes.showScope.get(ShowRemoteService.class).setShowFlag(mGid, false, new PhotoModeViewRespondCallback(this));
    }

    private boolean canUseVoiceInput() {
        return isOwner() || isManager();
    }

    private boolean isOwner() {
        return mGroupInfo.ownerid == AccountApi.getCurrentUid();
    }

    /**
     * Looks up the current user's membership in this group and counts role values of 35 and above;
     * updateInputStyle uses the same threshold.
     */
    private boolean isManager() {
        JGroupMember member = JGroupMember.info(mGid, AccountApi.getCurrentUid());
        return member.roler >= 35;
    }

    /**
     * The tip is formatted with half the limit and the full limit using integer division, so a
     * limit of 141 formats as 70 and 141. A missing count shows nothing, but the event is marked
     * handled either way.
     */
    @UIEventAnnotation(event = 3145921)
    public void onCharCountLimit(EventBus.Event2 event) {
        Integer count = event.getFirstArg(Integer.class);
        if (count != null) {
            ToastUtils.showToast(String.format(getResources().getString(R.string.show_input_limit_tips), count / 2,
                    count));
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145896)
    public void onVisitorClickVoiceButton(EventBus.Event2 event) {
        ToastUtils.showToastRes(R.string.visitor_click_voice_tips);
        event.markHandled();
    }

    /**
     * Click recording sets state 2 and hold recording (onRecordStart) sets 1, and every end or
     * cancel resets it to 0, before the event goes to the record controller.
     */
    @UIEventAnnotation(event = 3145908)
    public void onClickRecordStart(EventBus.Event2 event) {
        mInAudioRecord = 2;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145909)
    public void onClickRecordEnd(EventBus.Event2 event) {
        mInAudioRecord = 0;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145905)
    public void onRecordStart(EventBus.Event2 event) {
        mInAudioRecord = 1;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145906)
    public void onRecordEnd(EventBus.Event2 event) {
        mInAudioRecord = 0;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145907)
    public void onRecordCancel(EventBus.Event2 event) {
        mInAudioRecord = 0;
        handleRecordEvent(event);
        event.markHandled();
    }

    /**
     * Sends the text through createShowAlbum on the show service, then reports a text stat plus an
     * emoji stat when the text contains a smiley; a null text only marks the event handled.
     */
    @UIEventAnnotation(event = 3145732)
    public void onSendText(EventBus.Event2 event) {
        String text = event.getFirstArg(String.class);
        if (text != null) {
            ModuleScopes.showScope.get(ShowRemoteService.class).createShowAlbum(mGid, text);

            StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "show_message_send_text");
            if (SmileManager.containsSmile(text)) {
                StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "show_message_send_emoji");
            }
        }

        event.markHandled();
    }

    private RecordController mRecordHandler;
    /**
     * 0 when idle, 1 during hold recording, 2 during click recording; dispatchTouchEvent filters
     * touches by it, and setInAudioRecord can also change it from outside.
     */
    private int mInAudioRecord;
    private PhotoVoiceRecordTip mRecordTip;
    /**
     * Built at construction, so it already exists when the first record event creates the
     * controller.
     */
    private RecordController.RecordCallback mRecordIf = new PhotoVoiceRecordListener(this);

    /**
     * The controller is created on the first record event, after initViews has set mInput, and
     * reused afterwards; its result is returned but every caller here ignores it.
     */
    private boolean handleRecordEvent(EventBus.Event2 e) {
        if (mRecordHandler == null) {
            mRecordHandler = new RecordController(true, mGid, mInput, mRecordIf);
        }
        return mRecordHandler.handleEvent(e, false);
    }

    /**
     * Only the first non-empty list goes to the gift queue, as a copy, after which mMessageSetFlag
     * latches and later messages arrive one at a time through onNewPublicMessageAppend. An empty
     * or null list leaves the flag false, so the next change is tried again.
     */
    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, flag = 1)
    public void onPublicMessageChanged(KvoEvent e) {
        if (mMessageSetFlag) {
            return;
        }
        @SuppressWarnings("unchecked")
        List<ChatMessage> list = (List<ChatMessage>) e.value;
        if (!CollectionUtils.isEmpty(list)) {
            mGiftAnim.setMessages(new ArrayList<ChatMessage>(list));
            mMessageSetFlag = true;
        }
    }

    /**
     * Never reset in this class, so the bulk hand-over happens once per view instance.
     */
    private boolean mMessageSetFlag = false;

    /**
     * Only appends carrying watch flag 4 whose session conversation id equals this show's public
     * group id are queued; messages for other sessions watched with the same flag are skipped.
     */
    @FwEventAnnotation(event = "E_Message_Watch_Change", flag = 1)
    public void onNewPublicMessageAppend(EventBus.Event2 e) {
        ChatMessage msg = e.getFirstArg(ChatMessage.class);
        if (msg != null) {
            int flag = e.getSecondArg(Integer.class);
            if (flag == 4
                    && e.thirdArg(ChatMessageList.class).conversationId.longValue() == mShowData.publicgid) {
                mGiftAnim.addMessage(msg);
            }
        }
    }

    /**
     * Updates for other groups are ignored, and of the increment types only GroupMemberUpdate
     * restyles the input from the member's role.
     */
    @FwEventAnnotation(event = "E_ShowMemberUpdate", flag = 1)
    public void showMemberOp(EventBus.Event2 event) {
        JGroupMember jgm = event.getSecondArg(JGroupMember.class);
        if (jgm.gid != mGid)
            return;

        GroupMemberIncrementType type = event.getFirstArg(GroupMemberIncrementType.class);
        switch (type) {
        case GroupMemberUpdate:
            updateInputStyle(jgm);
            break;
        default:
            return;
        }
    }

    /**
     * Unlike initViews this looks only at the changed member's role, not ownership, and does
     * nothing before mInput exists.
     */
    public void updateInputStyle(JGroupMember jgm) {
        if (mInput == null || jgm == null)
            return;
        if (jgm.roler >= 35) {
            mInput.setStyle(ChatInputBar.Styles.moreVisibleStyle);
        } else {
            mInput.setStyle(ChatInputBar.Styles.plainStyle);
        }
    }

    /**
     * In click recording (2), a touch down reaches children only if it lands strictly inside the
     * voice button rectangle or the tip's cancel rectangle, in raw screen coordinates; other downs
     * are consumed, while moves and ups still pass through. With a voice rect from left 100 to
     * right 200, a down at x 100 is outside because the test is strict. In hold recording (1),
     * extra finger downs are swallowed and return true.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = true;
        if (mInAudioRecord == 2) {
            Rect voiceRect = mInput.getVoiceRect();
            Rect cancelRect = mRecordTip.getCancelRect();
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                if ((x > voiceRect.left && x < voiceRect.right && y > voiceRect.top && y < voiceRect.bottom)
                        || (x > cancelRect.left && x < cancelRect.right && y > cancelRect.top && y < cancelRect.bottom)) {
                    ret = super.dispatchTouchEvent(ev);
                } else {
                    ret = true;
                }
            } else {
                ret = super.dispatchTouchEvent(ev);
            }
        } else if (mInAudioRecord == 1) {
            int action = ev.getActionMasked();
            if (action != MotionEvent.ACTION_POINTER_DOWN) {
                ret = super.dispatchTouchEvent(ev);
            }
        } else {
            ret = super.dispatchTouchEvent(ev);
        }
        return ret;
    }

    /**
     * Finishes the hosting activity, so the context must be an Activity.
     */
    private void closeMode() {
        ((Activity) getContext()).finish();
    }

    private void onLeftButtonClick() {
        ShowActions.moveShowToBackground(mGid);
    }

    /**
     * Non-owners only get an error log; owners open the edit screen with the current show name.
     */
    private void editShowInfo() {
        if (mGroupInfo.ownerid != AccountApi.getCurrentUid()) {
            AppLogger.logError(this, "Try to edit groupinfo but not the group owner;");
        } else {
            ShowEditActivity.gotoShowEditActivity((Activity) getContext(), mGid, mGroupInfo.name);
        }
    }

    private void unsubscribeGroup() {
        ShowActions.leaveShowById(mGid);
    }

    /**
     * An empty or missing name keeps the previous title.
     */
    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void setTitle(KvoEvent e) {
        String name = e.getValue(String.class, "");
        if (!TextUtils.isEmpty(name)) {
            mTitle.getView().setText(name);
        }
    }

    /**
     * A missing value shows as 0 online.
     */
    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
    public void setMembers(KvoEvent event) {
        int members = event.getValue(Integer.class, 0);
        mTitleMembers.getView().setText(
                String.format(getResources().getString(R.string.online_count), members));
    }

    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * initViews builds the gift queue.
     */
    private ShowGiftMessageQueue.GiftMessageListener mAnimCallback = new PhotoImageListener(this);

    // static accessors used by the listener classes of this class
    public static void setInAudioRecord(PhotoModeView v, int value) {
        v.mInAudioRecord = value;
    }

    public static ViewFinder<PhotoShowPager> getPager(PhotoModeView v) {
        return v.mPager;
    }

    public static ViewFinder<AsyncImageView> getPagerBg(PhotoModeView v) {
        return v.mPagerBg;
    }

    public static boolean isKeyboardShow(PhotoModeView v) {
        return v.mKeyboardShow;
    }

    public static void closeMode(PhotoModeView v) {
        v.closeMode();
    }

    public static ChatInput getInput(PhotoModeView v) {
        return v.mInput;
    }

    public static ViewFinder<RelativeLayout> getLayerContent(PhotoModeView v) {
        return v.mLayerContent;
    }

    public static PhotoShowMenuView getMenuView(PhotoModeView v) {
        return v.mMenuView;
    }

    public static ViewFinder<RelativeLayout> getLayerExtra(PhotoModeView v) {
        return v.mLayerExtra;
    }

    public static void editShowInfo(PhotoModeView v) {
        v.editShowInfo();
    }

    public static void unsubscribeGroup(PhotoModeView v) {
        v.unsubscribeGroup();
    }

    public static void loadMessages(PhotoModeView v) {
        v.loadMessages();
    }

    public static ViewFinder<RelativeLayout> getLayerPhoto(PhotoModeView v) {
        return v.mLayerPhoto;
    }

    public static void setKeyboardShow(PhotoModeView v, boolean value) {
        v.mKeyboardShow = value;
    }

    public static void initViews(PhotoModeView v) {
        v.initViews();
    }
}
