/*
 * Runs the chat hall screen. On create it builds the layout, enters the hall group for mGid and
 * binds that group's stored messages and send cache to a ChatListView. Input from the ChatInput
 * bar reaches this activity as annotated UI events through a UIEventDispatcher. Framework events
 * (foreground, background, item long click, group list changes) arrive through annotated handlers.
 * Sending text requires a bound phone and a user level, and sticky messages also require a coin
 * balance; listener and callback classes outside this file reach private state through the static
 * accessors.
 */
package com.duowan.more.ui.discovery;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.im.inputbar.ChatInputBar;
import com.duowan.more.ui.im.inputbar.NormalVoiceRecordTip;
import com.duowan.more.ui.im.refactor.ChatListView;

import java.util.Arrays;
import java.util.List;

import protocol.GroupIncrement;

import unnamed.AccountApi;
import unnamed.ActionSets;
import unnamed.ActivityHelper;
import unnamed.ChatHallActionClickedListener;
import unnamed.ChatHallBindPhoneClickListener;
import unnamed.ChatHallCancelClickListener;
import unnamed.ChatHallDeleteCallback;
import unnamed.ChatHallDismissDialogClickListener;
import unnamed.ChatHallEnterCallback;
import unnamed.ChatHallLoadMoreListener;
import unnamed.ChatHallRecordDoneListener;
import unnamed.ChatHallRuleClickListener;
import unnamed.ChatHallStickyMessageClickListener;
import unnamed.ChatItemAnimator;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.CollectionUtils;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.GroupAppListener;
import unnamed.GroupSearchData;
import unnamed.GroupService;
import unnamed.GroupUtils;
import unnamed.AudioPlayerControl;
import unnamed.MessageStore;
import unnamed.ModuleScopes;
import unnamed.RecordController;
import unnamed.SendMessageCache;
import unnamed.StatTracker;
import unnamed.Tracer;
import unnamed.ToastUtils;
import unnamed.UIEventDispatcher;
import unnamed.UserLocationHelper;
import unnamed.UserService;

/**
 * 聊天大厅
 */
public class ChatHallActivity extends GFragmentActivity {

    /**
     * Group id of the hall. Session lookups, sends, deletes and the quit below all use it, and
     * group list events for other ids are ignored.
     */
    private long mGid = 100L;
    private TitleBar mTitleBar;
    private RelativeLayout mRoot;
    private ChatListView mListView;
    private RelativeLayout mListLy;
    private RelativeLayout mChatLy;
    @UIHierarchyAnnotation
    private ChatInput mInput;
    /**
     * Created on the first long click and reused for every later one.
     */
    private CommonActionDialog mMsgActionDialog;

    private RelativeLayout mRootView;
    /**
     * Bit flags combined in getMessageActions: copy is 1 and delete is 2, so both together give 3.
     */
    private static final int LONG_CLICK_COPY = 0x1;
    private static final int LONG_CLICK_DELETE = LONG_CLICK_COPY << 1;// 删除消息
    private static final int LONG_CLICK_COPY_AND_DELETE = LONG_CLICK_COPY | LONG_CLICK_DELETE;

    private RecordController mRecordHandler;
    private UIEventDispatcher mEventDispatcher;
    /**
     * While true, a press above the input bar and outside the voice button cancels click-to-record
     * instead of closing the keyboard.
     */
    private boolean mInClickRecord;
    /**
     * Set by the sticky button event and read by listeners through isStick.
     */
    private boolean mStick = false;
	/**
	 * Minimum coin balance for a sticky message; any balance below it gets the coin_no_enough
	 * toast.
	 */
	private final int STICK_COIN_NEEDED = 10000;

    // accessors used by the hall's listeners
    public static long getGid(ChatHallActivity activity) {
        return activity.mGid;
    }

    public static void callCopyMessage(ChatHallActivity activity, ChatMessage message) {
        activity.copyMessage(message);
    }

    public static ChatListView getListView(ChatHallActivity activity) {
        return activity.mListView;
    }

    public static void callDeleteMessage(ChatHallActivity activity, ChatMessage message) {
        activity.deleteMessage(message);
    }

    public static ChatInput getInput(ChatHallActivity activity) {
        return activity.mInput;
    }

    public static void callShowBindMobileTips(ChatHallActivity activity) {
        activity.showBindMobileTips();
    }

    public static boolean isStick(ChatHallActivity activity) {
        return activity.mStick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Cleared after init so that group list events are processed; finish sets it back to true.
        finished = false;
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "enter_hall");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mInput != null) {
            mInput.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInput != null) {
            mInput.resume();
        }
    }

    /**
     * True once finish has been called. While it is set, onGroupListOp returns early, so a
     * finishing screen does no list rebinding.
     */
    private boolean finished;

    @Override
    public void finish() {
        super.finish();
        finished = true;
    }

    private void init() {
        initContentView();
        // Order matters: the views, including mListView, must exist before loadData binds the
        // message list to them.
        enterHall();
        loadData();
    }

    private void loadData() {
        // Paired with Tracer.release in onDestroy.
        Tracer.acquire(this);
        bindListData();
        // fetch the data
        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
    }

    /**
     * As a field initializer it is set at construction, so it is non-null before any record event
     * can create the RecordController.
     */
    private RecordController.RecordCallback mRecordIf = new ChatHallRecordDoneListener(this);

    @FwEventAnnotation(event = "E_App_EnterForeground", thread = 1)
    public void onEnterForeground(EventBus.Event2 event) {
        // Rebinds the hall session when the app returns to the foreground, undoing the unbind done
        // on background.
        bindListData();
    }

    @FwEventAnnotation(event = "E_App_EnterBackground", thread = 1)
    public void onEnterBackground(EventBus.Event2 event) {
        unbindListData();
    }

    private void unbindListData() {
        mListView.unbindData();
    }

    private void bindListData() {
        // The stored session and the pending send cache are both looked up by mGid, so the list
        // shows sent and still-sending messages together.
        ChatMessageList values = ChatSessionUtil.getGroupSession(mGid);
        SendMessageCache sendingValues = ChatSessionUtil.getGroupMessageCache(mGid);
        mListView.bindData(values, sendingValues);
    }

    @SuppressLint("InflateParams")
    private void initContentView() {

        // Inflated with a null parent so it can be set as content and later receive the centred
        // record tip directly.
        mRootView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_chat_hall, null);
        setContentView(mRootView);

        mRoot = (RelativeLayout) findViewById(R.id.ach_root);
        mTitleBar = (TitleBar) findViewById(R.id.ach_title_bar);

        mListLy = (RelativeLayout) findViewById(R.id.ach_list_ly);
        // mTitleBar must already be assigned here, because initListView attaches the rule listener
        // to its right text button.
        initListView();

        mChatLy = (RelativeLayout) findViewById(R.id.ach_chat_input_ly);
        initInput();
        // The tip is added to the root, centred in the parent, and handed to mInput, so initInput
        // must have run first.
        NormalVoiceRecordTip tip = new NormalVoiceRecordTip(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRootView.addView(tip, params);
        mInput.setRecordTip(tip);

    }

    private void initListView() {
        mListView = (ChatListView) LayoutInflater.from(this).inflate(R.layout.layout_chat_list_view, mListLy, false);
        // Moves are not animated and updated items keep their holder, so list updates redraw in
        // place.
        mListView.setItemAnimator(new NoAnimationItemAnimator());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mListLy.addView(mListView, params);
        // The load-more listener gets this activity and reaches the list through the static
        // accessors.
        mListView.setCallBack(new ChatHallLoadMoreListener(this));
        mListView.setLoadingBackgroundColor(0xFFefefef);
        mTitleBar.getRightTextBtn().setOnClickListener(new ChatHallRuleClickListener(this));
    }

    private void initInput() {
        mInput = new ChatInput(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(//
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mChatLy.addView(mInput, params);
        mInput.setStyle(ChatInputBar.Styles.plainStyle);
        mInput.requestFocus();
        // The dispatcher binds the @UIHierarchyAnnotation field mInput and registers this
        // activity's @UIEventAnnotation methods, so this runs only after mInput has been created
        // and added.
        mEventDispatcher = new UIEventDispatcher(this);
        mEventDispatcher.bindChildren(this);
        mEventDispatcher.registerMethods(this);
    }

    private void enterHall() {
        getDialogManager().showProgressDialog(getString(R.string.entering_chat_hall), false);
        GroupUtils.getGroupInfo(mGid, true);
        observeHallData();
    }

    private void observeHallData() {
	    ModuleScopes.groupScope.get(GroupService.class).dismissGroup(mGid, new ChatHallEnterCallback(this));
    }

    /**
     * Record start, end and cancel all go to handleRecord, and each handler then marks its event
     * handled.
     */
    @UIEventAnnotation(id = 3145905)
    public void onRecordStart(EventBus.Event2 event) {
        handleRecord(event);
        event.markHandled();
    }

    @UIEventAnnotation(id = 3145906)
    public void onRecordEnd(EventBus.Event2 event) {
        handleRecord(event);
        event.markHandled();
    }

    @UIEventAnnotation(id = 3145907)
    public void onRecordCancel(EventBus.Event2 event) {
        handleRecord(event);
        event.markHandled();
    }

    private void handleRecord(EventBus.Event2 event) {
        // Created lazily on the first record event with mGid, mInput and mRecordIf; later events
        // reuse it.
        if (mRecordHandler == null) {
            mRecordHandler = new RecordController(false, mGid, mInput, mRecordIf);
        }
        mRecordHandler.handleEvent(event, false);
    }

    @UIEventAnnotation(id = 3145732)
    public void onSendText(EventBus.Event2 event) {
        handleSendText(event);
        event.markHandled();
    }

    @UIEventAnnotation(id = 2131428348)
    public void onBtnStickyClick(EventBus.Event2 event) {
        // A null first argument leaves mStick unchanged.
        Boolean sticky = event.getFirstArg(Boolean.class);
        if (sticky != null) {
            mStick = sticky;
        }
        event.markHandled();
    }

    /**
     * 拦截聊天输入栏以外点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that lands above a visible input bar is handled here; every event is still
        // passed on to super afterwards.
        if (mInput.getVisibility() == View.VISIBLE && ev.getAction() == MotionEvent.ACTION_DOWN
                && ev.getY() < mInput.getTop()) {
            // Outside record mode, such a press hides the emoji panel and the keyboard.
            if (!mInClickRecord && ev.getY() < mInput.getTop()) {
                mInput.hideEmojiPanel();
                ActivityHelper.hideKeyboard(this);
            } else if (mInClickRecord) {
                Rect rect = mInput.getVoiceRect();
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // Edges count as outside: a press exactly on rect.left is treated as leaving the
                // voice button.
                if (x <= rect.left || x >= rect.right || y <= rect.top || y >= rect.bottom) {
                    cancelClickRecord();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void cancelClickRecord() {
        mInput.cancelClickRecord();
        mInClickRecord = false;
    }

	/**
	 * Item animator for the chat list that turns off move animations.
	 */
	class NoAnimationItemAnimator extends ChatItemAnimator {

        private NoAnimationItemAnimator() {
        }

        /** A changed item keeps its holder, so changes are not animated. */
        @Override
        public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder oldHolder) {
            return true;
        }

        @Override
        public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            // Returning false tells RecyclerView that no move animation was scheduled, so moved
            // items jump straight to their new place.
            return false;
        }
    }

    private void handleSendText(EventBus.Event2 event) {
        // Bit 0 of the current user's flags must be set to send. Otherwise the bind-mobile dialog
        // is shown and nothing is sent.
        if ((UserLocationHelper.getCurrentUser().flags & 1) == 0) {
            showBindMobileTips();
            return;
        }
        JUserActiveData info = JUserActiveData.info(AccountApi.getCurrentUid());
        // A user whose charm, worth and show levels sum to 0 cannot send; any non-zero level is
        // enough.
        if(info.charmlevel + info.worthlevel+info.showlevel == 0) {
            ToastUtils.showToastRes(R.string.level_no_enough);
            return;
        }

        // The second argument marks a sticky send. Example: with 9999 coins the toast is shown,
        // while with 10000 a confirm dialog opens and the yes listener carries the text.
        if (event.getSecondArg(Boolean.class)) {// 置顶消息，需要金币并确认
            if (info.coins < STICK_COIN_NEEDED) {

                ToastUtils.showToastRes(R.string.coin_no_enough);
            } else {
                final String message = event.getFirstArg(String.class);
                // Nothing is saved or cleared on this path; the text is handed to the yes
                // listener.
                ChatHallStickyMessageClickListener yesListener = new ChatHallStickyMessageClickListener(this, message);
                ChatHallDismissDialogClickListener noListener = new ChatHallDismissDialogClickListener(this);
                getDialogManager().showSelectDialog(getString(R.string.money_need_sure), getString(R.string.cancel), getString(R.string.confirm),
                        noListener, yesListener, true);
            }

        } else {
            // send the text message
            final ChatMessage chatMsg = ChatMessage.createText(Long.valueOf(mGid),
                    event.getFirstArg(String.class), MessageType.MessageTypeCodes.getHallFlag());
            // The message is saved to the group message store with the hall flag, and the input is
            // cleared only after that.
            ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(chatMsg);
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "send_message_in_hall");

            if (mInput != null) {
                mInput.clearEdit();
            }
        }

    }

    /**
     * Used by the send path and, through callShowBindMobileTips, by listeners outside this file.
     */
    private void showBindMobileTips() {
        getDialogManager().showSelectDialog(getString(R.string.chat_hall_bind_mobile_tips),
                getString(R.string.chat_hall_bind_mobile_cancel), getString(R.string.chat_hall_bind_mobile_do),
                new ChatHallCancelClickListener(this), new ChatHallBindPhoneClickListener(this),
                true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracer.release(this);
        // Audio is paused only when the playing track belongs to this hall's gid, so playback from
        // other groups keeps going.
        if (ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).isPlaying()) {
            AudioPlayModuleData.AudioPlayInfo currentTrack = ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).getCurrentTrack();
            if (currentTrack != null && currentTrack.message != null
                    && currentTrack.message.gid == mGid) {
                ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).pause();
            }
        }
	    // Leaves the hall group without a quit listener.
	    ModuleScopes.groupScope.get(GroupService.class).quitGroup(Long.valueOf(mGid), (GroupSearchData.QuitListener) null);
        if (mListView != null) {
            mListView.release();
        }
        if (mEventDispatcher != null) {
            mEventDispatcher.release();
        }
    }

    @FwEventAnnotation(event = "E_ChatItemLongClick", thread = 1)
    public void onMessageLongClicked(EventBus.Event2 event) {
        ChatMessage clicked = event.getFirstArg(ChatMessage.class);
        if (clicked == null) {
            return;
        }
        // Built once with an action listener bound to this activity, then reused for later long
        // clicks.
        if (mMsgActionDialog == null) {
            mMsgActionDialog = new CommonActionDialog(ChatHallActivity.this,
                    new ChatHallActionClickedListener(this));
        }
        Boolean copyable = event.getSecondArg(Boolean.class);
        // When no second argument is given, the message cannot be copied.
        if (copyable == null) {
            copyable = false;
        }
        // A null list, returned when the user may neither copy nor delete, means no dialog is
        // shown.
        List<CommonActionDialog.ActionItem> actions = getMessageActions(copyable);
        if (actions != null) {
            mMsgActionDialog.show(actions, clicked);
        }
    }

    @FwEventAnnotation(event = "E_GroupList_Op", priority = 0)
    public void onGroupListOp(EventBus.Event2 event) {
        Object[] results = ((EventBus.Event2) null).getArgs(event);
        GroupIncrement.GroupIncrementType incType = event.getFirstArg(GroupIncrement.GroupIncrementType.class);
        // The second event argument holds the changed group info list.
        List<?> groupInfoList = (List<?>) results[1];
        if (finished) {
            return;
        }
        if(CollectionUtils.isEmpty(groupInfoList)) {
            return;
        }
        // Only the first entry's gid is compared with mGid.
        if (((JGroupInfo) groupInfoList.get(0)).gid != mGid) {// 聊天群gid
            return;
        }
        // A quit increment for this hall rebinds the session data to the list.
        if (incType == GroupIncrement.GroupIncrementType.GroupQuit) {
            bindListData();
        }
    }

    /**
     * Builds a bit mask from the user's role and the copy flag, then maps it to a menu. Example:
     * privileged and copyable gives 2|1 = 3, the copy-and-delete menu; neither gives 0 and returns
     * null.
     */
    private List<CommonActionDialog.ActionItem> getMessageActions(boolean copyable) {
        int mask = 0;
        if (hasPrivilegedRole()) {
            mask |= LONG_CLICK_DELETE;
        }
        if (copyable) {
            mask |= LONG_CLICK_COPY;
        }
        List<CommonActionDialog.ActionItem> actions = null;
        switch (mask) {
            case LONG_CLICK_COPY:
                actions = Arrays.asList(ActionSets.copyOnlyMenu);
                break;
            case LONG_CLICK_DELETE:
                actions = Arrays.asList(ActionSets.deleteOnlyMenu);
                break;
            case LONG_CLICK_COPY_AND_DELETE:
                actions = Arrays.asList(ActionSets.copyAndDeleteMenu);
                break;
            default:
                break;
        }
        return actions;
    }

    private boolean hasPrivilegedRole() {
        final int roletype = UserLocationHelper.getCurrentUser().roletype;
        // Bit 6 of roletype (value 64) grants the delete action.
        return (roletype & (1 << 6)) != 0;
    }

    private void deleteMessage(ChatMessage clicked) {
        if (clicked != null) {
            // Null messages are ignored. Otherwise a progress dialog is shown and the delete
            // request goes out with the message version and mGid, with its result going to
            // ChatHallDeleteCallback.
            getDialogManager().showProgressDialog(getString(R.string.deleting_please_wait), false);
	        ModuleScopes.groupMessageAppScope.get(GroupAppListener.class).destroyApp(clicked.version, mGid, new ChatHallDeleteCallback(this));
        }
    }

    private void copyMessage(ChatMessage clicked) {
        if (clicked == null) {
            return;
        }
        // Only text messages are copied; other types do nothing and show no toast.
        if (clicked.messageType.compareTo(MessageType.MessageType_Text) == 0) {
            DensityUtil.copyToClipboard(clicked.parsedMessage.getMessage().txt);
            ToastUtils.showToastRes(R.string.copy_success);
        }
    }
}
