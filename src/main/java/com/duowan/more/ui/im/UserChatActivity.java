/*
 * Chat screen for one user, whose id is read from the "user_id" extra. onCreate sets the layout
 * and posts the loading work to the main thread. That work builds the title bar, message list,
 * input bar and voice tip, then binds the session data and the contact state. Input events reach
 * the annotated handlers through a UIEventDispatcher, and images and video come back through
 * handleActivityResult; each becomes a message sent through MessageRepository. Bits in the contact
 * state decide the action menu and whether media can be picked. The static wrappers at the end let
 * outside listener, runnable and callback classes reach private members.
 */
package com.duowan.more.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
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
import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.ActionSets;
import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AccountApi;
import unnamed.AddBlacklistCallback;
import unnamed.AddFriendCallback;
import unnamed.AudioPlayerControl;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.ContactApi;
import unnamed.ContactMenus;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.KvoEvent;
import unnamed.MessageRepository;
import unnamed.ModuleScopes;
import unnamed.RecordController;
import unnamed.RemoveBlacklistCallback;
import unnamed.RemoveFriendCallback;
import unnamed.SendMessageCache;
import unnamed.SmileManager;
import unnamed.StatTracker;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.UIEventDispatcher;
import unnamed.UserChatActionListener;
import unnamed.UserChatClickListener;
import unnamed.UserChatDeleteRunnable;
import unnamed.UserChatListViewListener;
import unnamed.UserChatLoadRunnable;
import unnamed.UserChatMenuListener;
import unnamed.UserChatPrepareRunnable;
import unnamed.UserChatVoiceRecordCallback;
import unnamed.ViewFinder;
import unnamed.Kvo;

public class UserChatActivity extends GFragmentActivity{
    /**
     * Defaults to 0 when the extra is missing. The value 10000 hides the title bar's right button.
     */
    private long mUid;
    /**
     * Null when the Fragment overload opened the screen, since that overload puts no stats key.
     */
    private String mStatsKey;
    /**
     * Set by any send while mStatsKey equals "check_message_detail". finish() reports it once and
     * clears it.
     */
    private boolean mReplied;

    private RelativeLayout mRootView;
    @UIHierarchyAnnotation
    private ChatInput mInput;
    private ChatListView mListView;
    private UIEventDispatcher mEventDispatcher;
    /**
     * Created on the first record event and reused for later ones.
     */
    private RecordController mRecordHandler;
    private RecordController.RecordCallback mRecordIf = new UserChatVoiceRecordCallback(this);
    private JUserInfo mUserInfo;
    private CommonActionDialog mDialog;
    private CommonActionDialog mMsgActionDialog;

    /**
     * Written by the Kvo contact-state callback and read by the menu and media checks. Both the
     * menu choice and the media check test its bits 1, 2 and 0x20. volatile makes each write
     * visible to a reader on another thread.
     */
    private volatile int mContactState;

    public static void gotoUserChatActivity(Activity activity, long uid, String statsKey) {
        Bundle b = new Bundle();
        b.putLong("user_id", uid);
        b.putString("user_chat_stats_key", statsKey);
        ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of(activity, UserChatActivity.class, b);
        ActivityNavigator.navigate(request);
    }

    /**
     * Puts no stats key, so screens opened this way never send the reply stat.
     */
    public static void gotoUserChatActivity(Fragment fragment, final long userId) {
        Bundle b = new Bundle();
        b.putLong("user_id", userId);
        ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of(fragment, UserChatActivity.class, b);
        ActivityNavigator.navigate(request);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }
    
    /**
     * mListView is null if the screen is destroyed before the posted load has run, hence the check
     * before release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindDataSources();
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // mInput stays null until the posted load runs setupInput, so pause and resume must allow
        // for it.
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
    
    @Override
    public void finish() {
        // Playback is paused only when the current track has a message attached and is playing.
        // The reply stat fires at most once, because mReplied is cleared after reporting.
        super.finish();
        final AudioPlayModuleData.AudioPlayInfo info = ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).getCurrentTrack();
        if(info != null && info.message != null && ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).isPlaying()) {
            ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).pause();
        }
        ChatSessionUtil.popCurrentUid();
        if (mReplied) {
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "reply_user_message"); 
            mReplied = false;
        }
    }
    
    /**
     * For example, if the input bar's top is at window y 1500, an ACTION_DOWN at y 800 closes the
     * add and emoji panels and the keyboard. The event then still goes to super, so the list also
     * receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mInput != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            mInput.getLocationInWindow(location);
            if (ev.getY() < location[1]) {
                mInput.hideAddPanel();
                mInput.hideEmojiPanel();
                ActivityHelper.hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * The content view is set at once so later findViewById calls work. The heavier loading is
     * posted to the main thread and runs after onCreate returns.
     */
    private void initActivity() {
        mRootView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_user_chat, null);
        setContentView(mRootView);
        mUid = getIntent().getLongExtra("user_id", 0L);
        mStatsKey = getIntent().getStringExtra("user_chat_stats_key");
        // The opening is reported only for this key, the same key that makes later sends count as
        // replies.
        if("check_message_detail".equals(mStatsKey)) {
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), mStatsKey); 
        }
        mReplied = false;
        DThread.post(DThread.RunnableThread.MainThread, new UserChatLoadRunnable(this));
    }
    
    /**
     * The views must be set up before binding, because bindDataSources hands data to mListView.
     */
    private void loadData() {
        mUserInfo = JUserInfo.info(mUid);
        setupViews();
        prepareInBackground();
        bindDataSources();
    }
    
    private void setupViews() {
        setupTitleBar();
        setupListView();
        setupInput();
        // The voice-record tip is centered over the whole layout and handed to the input bar.
        NormalVoiceRecordTip tipView = new NormalVoiceRecordTip(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRootView.addView(tipView, params);
        mInput.setRecordTip(tipView);
    }
    
    private void setupTitleBar() {
        ViewFinder finder = new ViewFinder<>(this, R.id.title_bar);
        ((TitleBar)finder.getView()).getTitleTextView().setText(mUserInfo.nickname);
        if (mUid == 10000L) { //系统消息不需要设置右侧按钮
            ((TitleBar)finder.getView()).getRightImageBtn().setVisibility(View.GONE);
        } else{
            ((TitleBar)finder.getView()).getRightImageBtn().setOnClickListener(new UserChatClickListener(this));
        }
    }
    
    private void setupListView() {
        mListView = (ChatListView) findViewById(R.id.user_chat_act_list);
        mListView.setCallBack(new UserChatListViewListener(this));
    }

    private void setupInput() {
        mInput = (ChatInput) findViewById(R.id.user_chat_act_input);
        mInput.setStyle(ChatInputBar.Styles.defaultStyle);
        // Registers this activity's annotated event methods, such as onSendText and the record
        // handlers, with the dispatcher, then binds its children.
        mEventDispatcher = new UIEventDispatcher(this);
        mEventDispatcher.registerMethods(this);
        mEventDispatcher.bindChildren(this);
    }

    private void prepareInBackground() {
        DThread.post(DThread.RunnableThread.WorkingThread, new UserChatPrepareRunnable(this));
    }

    /**
     * The dialog is created once and reused; only its menu changes with the contact state.
     */
    private void showActionDialog() {
        if (mDialog == null) {
            mDialog = new CommonActionDialog(this, new UserChatMenuListener(this));
        }
        List menu = null;
        // Bit 1 picks the remove menus and bit 0x20 the accept variants. For example, state 0x21
        // shows removeContactAcceptMenu, 0x20 shows addContactAcceptMenu and 0 shows
        // addContactMenu.
        if ((mContactState & 1) != 0) {
            if ((mContactState & 0x20) != 0) {
                menu = Arrays.asList(ContactMenus.removeContactAcceptMenu);
            } else {
                menu = Arrays.asList(ContactMenus.removeContactMenu);
            }
        } else {
            if ((mContactState & 0x20) != 0) {
                menu = Arrays.asList(ContactMenus.addContactAcceptMenu);
            } else {
                menu = Arrays.asList(ContactMenus.addContactMenu);
            }
        }
        mDialog.show(menu);
    }
    
    private void addFriend() {
        ModuleScopes.contactScope.get(ContactApi.class).addContact(mUid, "", new AddFriendCallback(this));
    }

    private void removeFriend() {
        ModuleScopes.contactScope.get(ContactApi.class).removeContact(mUid, new RemoveFriendCallback(this));
    }
    
    /**
     * The blacklist stat is reported when the request is made, before its callback returns a
     * result.
     */
    private void addBlacklist() {
        ModuleScopes.contactScope.get(ContactApi.class).addToBlacklist(mUid, new AddBlacklistCallback(this));
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "user_message_add_black"); 
    }

    private void removeBlacklist() {
        ModuleScopes.contactScope.get(ContactApi.class).removeFromBlacklist(mUid, new RemoveBlacklistCallback(this));
    }
    
    /**
     * The in-memory session is cleared at once, and the stored rows are deleted by a task posted
     * to JDb.
     */
    private void clearChatHistory() {
        ChatSessionUtil.getUserSession(mUid).clearMessages();
        JDb.post(new UserChatDeleteRunnable(this));
    }
    
    private void reportUser() {
        FeedbackActivity.jumpReport(this, FeedbackActivity.FeedbackReportType.User, mUid);
    }
    
    /**
     * The start, end and cancel events all go to the same RecordController, so each event's own
     * data must tell them apart.
     */
    @UIEventAnnotation(eventId = 3145905)
    public void onRecordStart(EventBus.Event2 e) {
        handleRecordEvent(e);
        e.markHandled();
    }

    @UIEventAnnotation(eventId = 3145906)
    public void onRecordEnd(EventBus.Event2 e) {
        handleRecordEvent(e);
        e.markHandled();
    }

    @UIEventAnnotation(eventId = 3145907)
    public void onRecordCancel(EventBus.Event2 e) {
        handleRecordEvent(e);
        e.markHandled();
    }

    private void handleRecordEvent(final EventBus.Event2 e) {
        if(mRecordHandler == null) {
            // Built on first use with the user id, the input bar and mRecordIf.
            mRecordHandler = new RecordController(false, mUid, mInput, mRecordIf);
        }
        mRecordHandler.handleEvent(e, false);
    }
    
    @UIEventAnnotation(eventId = 3145732)
    public void onSendText(EventBus.Event2 e) {
        sendTextMessage(e.getFirstArg(String.class));
        e.markHandled();
    }
    
    /**
     * When the contact check fails the event is marked handled; when it passes the event is left
     * unmarked. The same rule applies to the photo and video events below.
     */
    @UIEventAnnotation(eventId = 3145745)
    public void onSelectAlbum(EventBus.Event2 e) {
        if (!checkContactAllowed()) {
            e.markHandled();
        }
    }
    
    @UIEventAnnotation(eventId = 3145746)
    public void onTakePhoto(EventBus.Event2 e) {
        if (!checkContactAllowed()) {
            e.markHandled();
        }
    }
    
    @UIEventAnnotation(eventId = 3145747)
    public void onTakeVideo(EventBus.Event2 e) {
        if (!checkContactAllowed()) {
            e.markHandled();
        }
    }
    
    /**
     * Both bit 1 and bit 2 must be set. For example, state 3 passes, while state 1 or 2 shows the
     * toast and returns false.
     */
    private boolean checkContactAllowed() {
        boolean allowed = true;
        if ((mContactState & 2) == 0 || (mContactState & 1) == 0) {
            ToastUtils.showToastRes(R.string.chat_contact_state_required);
            allowed = false;
        }
        return allowed;
    }
    
    /**
     * Sends one hidden image with the given local path. The secret-send stat is reported on every
     * call, whatever the stats key.
     */
    public void sendHiddenMessage(String path) {
        final ChatMessage message = ChatMessage.createHiddenImage(Long.valueOf(mUid), new String[]{path}, null, null, 2);
        ModuleScopes.userMessageScope.get(MessageRepository.class).sendMessage(message);
        
        if("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "user_message_send_secret");
    }
    
    private void sendTextMessage(String msg) {
        final ChatMessage message = ChatMessage.createText(Long.valueOf(mUid), msg, 2);
        ModuleScopes.userMessageScope.get(MessageRepository.class).sendMessage(message);
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "user_message_send_text");
        // A message that contains a smiley also reports the emoji stat, on top of the text stat.
        if (SmileManager.containsSmile(msg)) {
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "user_message_send_emoji"); 
        }
        if("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
    }

    /**
     * No stat is sent here; the callers in handleActivityResult report the picture or photo stat
     * themselves.
     */
    private void sendImageMessage(String path) {
        final ChatMessage message = ChatMessage.createImage(Long.valueOf(mUid), new String[]{path}, null, null, 2);
        ModuleScopes.userMessageScope.get(MessageRepository.class).sendMessage(message);
        
        if("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
    }
    
    private void sendVideoMessage(String fullPath) {
        // Created with no thumbnail and zero for both numeric arguments.
        final ChatMessage message = ChatMessage.createVideo(Long.valueOf(mUid), fullPath, (String)null, 0, 0, 2);
        ModuleScopes.userMessageScope.get(MessageRepository.class).sendMessage(message);
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "user_message_send_video");
        if("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
    }
    
    /**
     * Tracer.acquire here is paired with Tracer.release in unbindDataSources. Kvo calls
     * onContactStateChanged by name whenever the contact's "state" changes.
     */
    private void bindDataSources() {
        Tracer.acquire(this);
        ChatMessageList session = ChatSessionUtil.getUserSession(mUid);
        SendMessageCache sendMsgStore =  ChatSessionUtil.getUserMessageStore(mUid);
        Kvo.bind(JContactInfo.info(mUid), "state", this, "onContactStateChanged");
        mListView.bindData(session, sendMsgStore);
    }
    
    private void unbindDataSources() {
        Tracer.release(this);
        Kvo.unbind(JContactInfo.info(mUid), "state", this, "onContactStateChanged");
        if (mEventDispatcher != null) {
            mEventDispatcher.release();
        }
    }
    
    @KvoAnnotation(
            name = "state",
            targetClass = JContactInfo.class,
            targetType = 0)
    public void onContactStateChanged(KvoEvent e) {
        // A missing value becomes 0, which clears every bit, so media picking is refused until a
        // state arrives.
        mContactState = e.getValue(Integer.class, Integer.valueOf(0)).intValue();
    }

    /**
     *  handle request from photo selector, camera
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and request codes that fromCode does not map are ignored.
        if(resultCode == RESULT_CANCELED) {
            return;
        }
        ActivityRequestCode requestCodeEnum = ActivityRequestCode.fromCode(requestCode);
        if(requestCodeEnum == null) {
            return;
        }
        
        switch(requestCodeEnum) {
        // Only the first selected image is sent, even when the gallery returns several.
        case PS_REQUEST_GALLERY:
             if(data != null) {
                 Bundle bundle = data.getExtras();
                 String[] paths = (String[]) bundle.get("selected_images");
                 if (paths != null && paths.length > 0) {
                     sendImageMessage(paths[0]);
                     StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "user_message_send_picture");
                 }
             }
            break;
        case PS_REQUEST_TAKEPHOTO:
            // The photo path comes from the input bar rather than the result intent, and is sent
            // only if the file exists.
            String path = null;
            if(mInput != null) {
                path = mInput.getCurrentPhotoTakeFilePath();
            }
            if(path != null) {
                File file = new File(path);
                if(file.exists()) {
                    sendImageMessage(path);
                    StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "user_message_send_photo");
                }
            }
            break;
        case PS_VIDEO_TAKE:
            // The recorded file's path is read from the result extras and sent only if the file
            // exists.
            String videoPath = data.getStringExtra("video_record_file_path");
            if(videoPath != null) {
                 File file = new File(videoPath);
                 if(file.exists()) {
                     sendVideoMessage(videoPath);
                 }
             }
            break;
        default:
            break;
        }
    }
    
    /**
     * Only text messages open the dialog, which shows the copy-only menu for that message. The
     * dialog is created once and reused.
     */
    @FwEventAnnotation(event = "E_ChatItemLongClick",
            thread = 1)
    public void onMessageLongClicked(EventBus.Event2 e) {
        ChatMessage msg = e.getFirstArg(ChatMessage.class);
        if(msg != null && msg.messageType.compareTo(MessageType.MessageType_Text) == 0) {
            if (mMsgActionDialog == null) {
                mMsgActionDialog = new CommonActionDialog(this, new UserChatActionListener(this));
            }
            List menu = Arrays.asList(ActionSets.copyOnlyMenu);
            mMsgActionDialog.show(menu, msg);
        }
    }
    
    /**
     * Repeats the text-type check, so a non-text message passed in copies nothing and shows no
     * toast.
     */
    private void copyMessageText(ChatMessage msg) {
        if(msg != null && msg.messageType.compareTo(MessageType.MessageType_Text) == 0) {
            MessageDef.LocalMessage chatMsg = msg.parsedMessage.getMessage();
            DensityUtil.copyToClipboard(chatMsg.txt);
            ToastUtils.showToastRes(R.string.copy_success);
        }
    }

    /**
     * These static wrappers give the outside runnables, listeners and callbacks access to the
     * private methods and fields.
     */
    public static void loadData(UserChatActivity activity) {
        activity.loadData();
    }

    public static void showActionDialog(UserChatActivity activity) {
        activity.showActionDialog();
    }

    public static void copyMessageText(UserChatActivity activity, ChatMessage msg) {
        activity.copyMessageText(msg);
    }

    public static long getUid(UserChatActivity activity) {
        return activity.mUid;
    }

    public static String getStatsKey(UserChatActivity activity) {
        return activity.mStatsKey;
    }

    public static void setReplied(UserChatActivity activity, boolean replied) {
        activity.mReplied = replied;
    }

    public static ChatListView getListView(UserChatActivity activity) {
        return activity.mListView;
    }

    public static void addFriend(UserChatActivity activity) {
        activity.addFriend();
    }

    public static void removeFriend(UserChatActivity activity) {
        activity.removeFriend();
    }

    public static void addBlacklist(UserChatActivity activity) {
        activity.addBlacklist();
    }

    public static void removeBlacklist(UserChatActivity activity) {
        activity.removeBlacklist();
    }

    public static void reportUser(UserChatActivity activity) {
        activity.reportUser();
    }
}
