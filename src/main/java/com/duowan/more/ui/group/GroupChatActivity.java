/*
 * Group chat screen for one group, identified by the "group_id" extra that goChatGroup-style
 * callers put into the intent; it finishes at once if that id is missing. onCreate only inflates
 * the root view and posts GroupChatRunnable to the main thread 50 ms later. The list, input bar,
 * event dispatcher and record tip are set up in initViews, which other code reaches through
 * invokeInitViews; until then mInput and mListView are null, which is why onPause, onResume,
 * dispatchTouchEvent and release check them. Input events arrive through the UIEventAnnotation
 * handlers registered with mEventDispatcher, and each send saves a ChatMessage to MessageStore.
 * onDestroy defers cleanup the same way, through GroupChatDestroyRunnable, and release undoes what
 * initViews and loadGroupData set up.
 */
package com.duowan.more.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.im.HiddenPicViewController;
import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.im.inputbar.ChatInputBar;
import com.duowan.more.ui.im.inputbar.NormalVoiceRecordTip;
import com.duowan.more.ui.im.refactor.ChatListView;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.StatTracker;
import unnamed.ActionSets;
import unnamed.AudioPlayModule;
import unnamed.ChatMessage;
import unnamed.AccountApi;
import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.ChatSessionUtil;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.GroupChatClickListener;
import unnamed.GroupChatDestroyRunnable;
import unnamed.GroupChatEnterRunnable;
import unnamed.GroupChatExitRunnable;
import unnamed.GroupChatLoadMoreListener;
import unnamed.GroupChatRecordListener;
import unnamed.GroupChatRunnable;
import unnamed.GroupHistoryCallback;
import unnamed.GroupMsgActionListener;
import unnamed.KvoBinder;
import unnamed.MessageStore;
import unnamed.RecordController;
import unnamed.ModuleScopes;
import unnamed.SmileManager;
import unnamed.ToastUtils;
import unnamed.UIEventDispatcher;
import unnamed.KvoEvent;

public class GroupChatActivity extends GFragmentActivity {
    @UIHierarchyAnnotation
    private ChatInput mInput;
    /**
     * Created lazily on the first record event, so it always sees the mInput found in initViews.
     */
    private RecordController mRecordHandler;
    private CommonActionDialog mMsgActionDialog;
    /**
     * Group id read from the intent; 0 means the extra was missing, and the screen closes.
     */
    private long mGid;
    /**
     * When this equals "check_message_detail", opening the screen and replying are reported as
     * statistics.
     */
    private String mStatsKey;
    private RelativeLayout mRootView;
    private ChatListView mListView;
    private KvoBinder mBinder;
    private UIEventDispatcher mEventDispatcher;
    /**
     * Callback handed to every RecordController this screen creates.
     */
    private RecordController.RecordCallback mRecordIf = new GroupChatRecordListener(this);
    
    /**
     * Set by any send while the stats key is "check_message_detail", then reported once and
     * cleared in release.
     */
    private boolean mReplied;

    /**
     * Packs the group id and stats key under the same extra keys that onCreate reads back.
     */
    public static void goGroupChat(Activity activity, long gid, String statsKey) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        bundle.putString("group_chat_stats_key", statsKey);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, GroupChatActivity.class, false, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLongExtra returns the default 0 when the extra is absent, so a missing id and an id
        // of 0 are treated alike.
        mGid = getIntent().getLongExtra("group_id", 0);
        if (mGid == 0) {
            ToastUtils.showToastRes(R.string.group_invalide_gid);
            finish();
            return;
        }
        mStatsKey = getIntent().getStringExtra("group_chat_stats_key");
        mBinder = new KvoBinder(this);
        // Uses the constant-first equals, so a null stats key just skips the report.
        if ("check_message_detail".equals(mStatsKey)) {
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), mStatsKey);
        }
        
        mReplied = false;
        
        // The root is kept as a field so initViews can add the voice record tip to it later.
        mRootView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_group_chat, null);
        setContentView(mRootView);
        // Opaque gray in ARGB, with size 16 in the default scaled-pixel unit.
        getTitleBar().getRightTextBtn().setTextColor(0xff666666);
        getTitleBar().getRightTextBtn().setTextSize(16);

        // View setup is deferred by 50 ms instead of running inside onCreate.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new GroupChatRunnable(this), 50);
    }

    private void initViews() {
        mListView = (ChatListView) findViewById(R.id.agc_list);
        mInput = (ChatInput) findViewById(R.id.agc_input);
        getTitleBar().getRightTextBtn().setOnClickListener(new GroupChatClickListener(this));
        
        mListView.setCallBack(new GroupChatLoadMoreListener(this));
        mInput.setStyle(ChatInputBar.Styles.defaultStyle);
        mEventDispatcher = new UIEventDispatcher(this);
        // Registration runs after mInput is assigned, since mInput is the field marked with
        // UIHierarchyAnnotation.
        mEventDispatcher.registerMethods(this);
        mEventDispatcher.bindChildren(this);
        
        // The record tip is centered over the whole screen and handed to the input bar, which
        // shows it while recording.
        NormalVoiceRecordTip tip = new NormalVoiceRecordTip(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRootView.addView(tip, lp);
        mInput.setRecordTip(tip);

        loadGroupData();
    }

    private void loadHistory() {
        // Fetches the group's history 10 messages at a time.
        ModuleScopes.groupMessageScope.get(MessageStore.class).fetchMessages(mGid, 10, new GroupHistoryCallback(this));
    }

    private void loadGroupData() {
        // Marks this group as the current chat; releaseResources undoes it with popCurrentGid.
        ChatSessionUtil.enterGroupChat(mGid);
        DThread.post(DThread.RunnableThread.WorkingThread, new GroupChatEnterRunnable(this));
    }
    
    /**
     * The three record handlers share dispatchRecordEvent, so start, end and cancel all reach the
     * same controller instance.
     */
    @UIEventAnnotation(event = 3145905)
    public void onRecordStart(EventBus.Event2 evt) {
        dispatchRecordEvent(evt);
        evt.markHandled();
    }

    @UIEventAnnotation(event = 3145906)
    public void onRecordEnd(EventBus.Event2 evt) {
        dispatchRecordEvent(evt);
        evt.markHandled();
    }
    
    @UIEventAnnotation(event = 3145907)
    public void onRecordCancel(EventBus.Event2 evt) {
        dispatchRecordEvent(evt);
        evt.markHandled();
    }

    /**
     * The null check lets the first record event of any kind build the controller; later events
     * reuse it.
     */
    private void dispatchRecordEvent(EventBus.Event2 evt) {
        if (mRecordHandler == null) {
            mRecordHandler = new RecordController(false, mGid, mInput, mRecordIf);
        }
        mRecordHandler.handleEvent(evt, false);
    }
    
    @UIEventAnnotation(event = 3145732)
    public void onSendText(EventBus.Event2 evt) {
        // The first event argument is taken as the text to send.
        sendText(evt.getFirstArg(String.class));
        evt.markHandled();
    }
    
    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void setName(KvoEvent evt) {
        // Keeps the title in step with the group's name, using an empty title when no value is
        // present.
        getTitleBar().setTitle(evt.getValue(String.class, ""));
    }
    
    private void sendText(String text) {
        ChatMessage message = ChatMessage.createText(mGid, text, 1);
        ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(message);
        // A text containing a smiley sends the emoji statistic in addition to the plain text one
        // below.
        if (SmileManager.containsSmile(text)) {
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "group_message_send_emoji");
        }
        if ("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "group_text");
    }

    private void sendImage(String path) {
        ChatMessage message = ChatMessage.createImage(mGid, new String[] { path }, null, null, 1);
        ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(message);
        if ("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
    }
    
    /**
     * Public, unlike the other send methods, so code outside the class can send a hidden picture.
     */
    public void sendHiddenMessage(String path) {
        ChatMessage message = ChatMessage.createHiddenImage(mGid, new String[]{path}, null, null, 1);
        ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(message);
        if ("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "group_secret");
    }

    private void sendVideo(String path) {
        ChatMessage message = ChatMessage.createVideo(mGid, path, null, 0, 0, 1);
        ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(message);
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "group_video");
        if ("check_message_detail".equals(mStatsKey)) {
            mReplied = true;
        }
    }
    
    /**
     * Runs during release, after the activity is destroyed; working-thread cleanup is posted, not
     * run inline.
     */
    private void releaseResources() {
        ChatSessionUtil.popCurrentGid();
        if (mEventDispatcher != null) {
            mEventDispatcher.release();
        }
        
        DThread.post(DThread.RunnableThread.WorkingThread, new GroupChatExitRunnable(this));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and release follows 50 ms later on the main thread.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new GroupChatDestroyRunnable(this), 50);
    }
    
    private void release() {
        HiddenPicViewController.sInstance.destroy();
        releaseResources();
        // mListView is null if initViews never ran, for example when the screen closed over a
        // missing id; clearing it keeps a second release from touching it again.
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }

        AudioPlayModuleData.AudioPlayInfo audioPlayInfo = ModuleScopes.audioPlayScope.get(AudioPlayModule.class).getCurrentTrack();
        // Playback is paused only when the current track carries a message whose flag is 1; each
        // link in the chain is null-checked first.
        if (audioPlayInfo != null && audioPlayInfo.message != null && audioPlayInfo.message.flag == 1) {
            // 暂停语音播放
            ModuleScopes.audioPlayScope.get(AudioPlayModule.class).pause();
        }
        // Cleared after reporting so the reply statistic goes out at most once.
        if (mReplied) {
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "reply_group_message");
            mReplied = false;
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (mInput != null) {
            mInput.pause();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (mInput != null) {
            mInput.resume();
        }
    }
    
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is Activity.RESULT_CANCELED, so cancelled pickers and cameras send nothing.
        if (resultCode == 0) {
            return;
        }
        // fromCode can return null for codes it does not know, and those are ignored.
        ActivityRequestCode reqType = ActivityRequestCode.fromCode(requestCode);
        if (reqType != null) {
            switch (reqType) {
            case PS_REQUEST_GALLERY:
                if (data != null) {
                    // Only the first selected image is sent: with three selected, only index 0
                    // goes out.
                    String[] selectedImages = (String[]) data.getExtras().get("selected_images");
                    if (selectedImages != null && selectedImages.length > 0) {
                        sendImage(selectedImages[0]);
                        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "group_picture");
                    }
                }
                break;
            case PS_REQUEST_TAKEPHOTO:
                if (mInput != null) {
                    // The camera result carries no path; the input bar kept the target file, and
                    // the existence check skips a capture that wrote nothing.
                    String filePath = mInput.getCurrentPhotoTakeFilePath();
                    if (filePath != null && new File(filePath).exists()) {
                        sendImage(filePath);
                        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "group_photo");
                    }
                }
                break;
            case PS_VIDEO_TAKE:
                // The recorded video's path comes from this extra and must exist on disk before it
                // is sent.
                String videoPath = data.getStringExtra("video_record_file_path");
                if (videoPath != null && new File(videoPath).exists()) {
                    sendVideo(videoPath);
                }
                break;
            default:
                break;
            }
        }
    }
    
    @FwEventAnnotation(event = "E_ChatItemLongClick", flag = 1)
    public void onMessageLongClicked(EventBus.Event2 evt) {
        ChatMessage message = evt.getFirstArg(ChatMessage.class);
        // Only text messages get the action dialog, which is built once and reused with the
        // copy-only action set.
        if (message != null && message.messageType.compareTo(MessageType.MessageType_Text) == 0) {
            if (mMsgActionDialog == null) {
                mMsgActionDialog = new CommonActionDialog(this, new GroupMsgActionListener(this));
            }
            List actions = Arrays.asList(ActionSets.copyOnlyMenu);
            mMsgActionDialog.show(actions, message);
        }
    }

    private void copyText(ChatMessage message) {
        if (message != null && message.messageType.compareTo(MessageType.MessageType_Text) == 0) {
            // Copies the parsed message text, not the raw message object.
            DensityUtil.copyToClipboard(message.parsedMessage.getMessage().txt);
            ToastUtils.showToastRes(R.string.copy_success);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A tap that begins above the input bar's top edge closes the add and emoji panels and the
        // keyboard. With the bar at window y 1500, a touch at y 900 closes them, while one at y
        // 1600 does not.
        if (mInput != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            mInput.getLocationInWindow(location);

            if (ev.getY() < location[1]) {
                mInput.hideAddPanel();
                mInput.hideEmojiPanel();
                ActivityHelper.hideKeyboard(this);
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * These static helpers let the listener and runnable classes reach this activity's private
     * state and methods.
     */
    public static long getGid(GroupChatActivity activity) {
        return activity.mGid;
    }

    public static String getStatsKey(GroupChatActivity activity) {
        return activity.mStatsKey;
    }

    public static void setReplied(GroupChatActivity activity, boolean replied) {
        activity.mReplied = replied;
    }

    public static KvoBinder getBinder(GroupChatActivity activity) {
        return activity.mBinder;
    }

    public static ChatListView getListView(GroupChatActivity activity) {
        return activity.mListView;
    }

    public static void invokeInitViews(GroupChatActivity activity) {
        activity.initViews();
    }

    public static void invokeLoadHistory(GroupChatActivity activity) {
        activity.loadHistory();
    }

    public static void invokeRelease(GroupChatActivity activity) {
        activity.release();
    }

    public static void copyText(GroupChatActivity activity, ChatMessage message) {
        activity.copyText(message);
    }
}
