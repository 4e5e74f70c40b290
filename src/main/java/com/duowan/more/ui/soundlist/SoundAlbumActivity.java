/*
 * Runs the screen for one group's sound album: a list of the group's voice and sound messages
 * under a header, plus an input bar for recording a clip, giving it intro text and sending it. On
 * creation the views are built first, then click listeners are attached to them, then the UI event
 * dispatcher, the group chat session and the KVO bindings are set up, and the group info and song
 * messages are requested. KVO callbacks update the title, the header image and the adapter's list.
 * Record events go to a lazily built RecordController. Static methods taking the activity read or
 * set its private state for helper objects, and onDestroy releases the bindings, the dispatcher,
 * the list and the audio player.
 */
package com.duowan.more.ui.soundlist;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.R;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.im.inputbar.ChatInputBar;
import com.duowan.more.ui.im.inputbar.SoundRecordTip;
import com.duowan.more.ui.soundlist.view.SoundAlbumEmptyView;
import com.duowan.more.ui.soundlist.view.SoundAlbumHeaderView;
import com.duowan.more.ui.soundlist.view.SoundAlbumListView;
import com.duowan.more.ui.soundlist.view.SoundListItemView;
import com.duowan.more.ui.soundlist.view.SoundListItemViewUnknown;
import com.duowan.more.ui.soundlist.view.SoundRecordTrackView;
import com.duowan.more.ui.soundlist.view.SoundTrackView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AccountApi;
import unnamed.AppContext;
import unnamed.AppLogger;
import unnamed.AudioPlayerControl;
import unnamed.CachedGroupApp;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.DensityUtil;
import unnamed.EndlessLoadingAdapter;
import unnamed.EventBus;
import unnamed.GroupOperations;
import unnamed.KvoBinder;
import unnamed.MessageStore;
import unnamed.ModuleScopes;
import unnamed.RecordController;
import unnamed.RecordCallback;
import unnamed.SoundAlbumBackListener;
import unnamed.SoundAlbumSaveCallback;
import unnamed.AlbumScrollListener;
import unnamed.OpenMemberListListener;
import unnamed.EmptyClickListener2;
import unnamed.StopRecordClickListener;
import unnamed.PlayRecordClickListener;
import unnamed.ActionClickListener;
import unnamed.RefreshListener3;
import unnamed.ItemDeleteListener;
import unnamed.StringUtils;
import unnamed.Tracer;
import unnamed.ToastUtils;
import unnamed.UIEventDispatcher;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class SoundAlbumActivity extends GFragmentActivity {
    /**
     * Converted from dp to pixels once, when the activity is constructed, using the application
     * context's density.
     */
    public final int title_height = DensityUtil.dip2px(AppContext.context, 47.0F);
    public final int header_height = DensityUtil.dip2px(AppContext.context, 150.0F);

    private TitleBar mTitleBar;
    private SoundAlbumListView mListView;
    private SoundAlbumAdapter mAdapter;

    private SoundAlbumHeaderView mHeader;
    private ViewFinder<ViewGroup> mInputLayout;
    private ViewFinder<RelativeLayout> mPreviewLayout;
    private ViewFinder<ImageView> mPreviewPlayBtn;
    private ViewFinder<SoundRecordTrackView> mPreviewTrackView;

    @UIHierarchyAnnotation
    private ChatInput mInput;

    private UIEventDispatcher mEventDispatcher;
    /**
     * Created with this activity as target; initData binds three sources into it and releaseBinder
     * clears it and drops it.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    /**
     * Set only through setRecording; while true, dispatchTouchEvent leaves the keyboard and add
     * panel alone.
     */
    private boolean mIsRecording = false;
    /**
     * Filled through setRecordInfo once a clip exists; sendText refuses to send while it is null,
     * and stopPreview resets it.
     */
    private AudioRecordModuleData.AudioRecordInfo mRecordInfo;
    /** The preview play entry, under "voice". */
    private Map<String, AudioPlayModuleData.AudioPlayInfo> mPlayCache = new HashMap<String, AudioPlayModuleData.AudioPlayInfo>();
    /**
     * The message currently being saved, set by sendText or setSendingMessage; onSendResult
     * matches results against it by reference.
     */
    private ChatMessage mSendingMsg;

    private ViewFinder<View> mShadow;
    private RecordController mRecordHandler;
    /**
     * Stays -1 when the intent carries no "group_id" extra.
     */
    private long mGid;

    /**
     * These three helpers are built with this activity at field initialisation, before onCreate,
     * and are handed to the adapter, the RecordController and the list view.
     */
    private SoundListItemView.ItemDeleteListener mItemListener = new ItemDeleteListener(this);
    private RecordController.RecordCallback mRecordIf = new RecordCallback(this);
    private RecyclerView.OnScrollListener mScrollListener = new AlbumScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    private void initActivity() {
        // The key matches the one gotoSoundAlbumActivity writes into the bundle.
        mGid = getIntent().getLongExtra("group_id", -1);
        initViews();
        // Must follow initViews, because every listener here is attached through views and
        // ViewFinders that initViews creates.
        bindListeners();
        // Runs last, so the dispatcher and KVO callbacks find mInput, mTitleBar, mListView and
        // mAdapter already built.
        initData();
        // The static track cache is cleared on entry and again in onDestroy, so this screen starts
        // and ends with it empty.
        SoundTrackView.sCache.clear();
    }

    private void bindListeners() {
        this.findViewById(R.id.asa_back).setOnClickListener(new SoundAlbumBackListener(this));
        this.findViewById(R.id.asa_info).setOnClickListener(new OpenMemberListListener(this));
        mPreviewLayout.getView().setOnClickListener(new EmptyClickListener2(this));
        mShadow.getView().setOnClickListener(new StopRecordClickListener(this));
        mPreviewPlayBtn.getView().setOnClickListener(new PlayRecordClickListener(this));
        mPreviewLayout.getView().findViewById(R.id.asa_preview_cancel).setOnClickListener(new ActionClickListener(this));
        mListView.setRefreshListener(new RefreshListener3(this));
    }

    public static void gotoSoundAlbumActivity(Activity activity, long gid) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, SoundAlbumActivity.class, bundle));
    }

    private void initData() {
        mEventDispatcher = new UIEventDispatcher(this);
        mEventDispatcher.registerMethods(this);
        mEventDispatcher.bindChildren(this);
        // Entering the group chat comes before the session lookup below; onDestroy undoes it with
        // popCurrentGid.
        ChatSessionUtil.enterGroupChat(mGid);
        ModuleScopes.groupMessageScope.get(MessageStore.class).syncMessagesFrom(mGid, -1L);
        ChatMessageList messageList = ChatSessionUtil.getGroupSession(mGid);
        Tracer.acquire(this);
        mBinder.bind(JGroupInfo.class.getName(), JGroupInfo.info(mGid));
        mBinder.bind("container", messageList);
        // The owner's user info is bound using the ownerid that the group info holds at this
        // moment; its logourl drives setBackground.
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(JGroupInfo.info(mGid).ownerid));
        // Both requests ask for fresh group info and song messages; the bound objects above carry
        // the replies back through the KVO callbacks.
        ModuleScopes.audioScope.get(GroupOperations.class).requestGroupInfo(mGid);
        ModuleScopes.audioScope.get(GroupOperations.class).requestSongMessages(mGid, null);
    }

    private void initViews() {
        ViewGroup layout_trade = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_sound_album, null);
        this.setContentView(layout_trade);

        mTitleBar = (TitleBar) findViewById(R.id.aaa_title_bar);
        // The title bar starts fully transparent; setScrollRatio is how other code changes its
        // alpha afterwards.
        setTitleAlpha(0);

        mHeader = new SoundAlbumHeaderView(this);
        mHeader.update(mGid);

        mListView = (SoundAlbumListView) findViewById(R.id.aaa_list_view);
        mAdapter = new SoundAlbumAdapter(mItemListener);
        mListView.setAdapter(mAdapter);
        mListView.setScrollListener(mScrollListener);
        SoundAlbumEmptyView view = new SoundAlbumEmptyView(this, mGid);
        // The empty view is set before the header is added; both are built for the same group id.
        mListView.setEmptyView(view, true);
        mListView.addHeaderView(mHeader);

        mShadow = new ViewFinder<View>(this, R.id.asa_shadow);
        mPreviewLayout = new ViewFinder<RelativeLayout>(this, R.id.asa_preview_ly);
        // The track view and play button are searched inside the preview layout, so mPreviewLayout
        // must be looked up first.
        mPreviewTrackView = new ViewFinder<SoundRecordTrackView>(mPreviewLayout.getView(),
                R.id.asa_preview_record_tack);
        mPreviewPlayBtn = new ViewFinder<ImageView>(mPreviewLayout.getView(), R.id.sas_preview_play_btn);

        mInput = new ChatInput(this);

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        mInputLayout = new ViewFinder<ViewGroup>(this, R.id.asa_input_ly);
        // The chat input fills the input layout's width and wraps its height.
        mInputLayout.getView().addView(mInput, param);
        mInput.setStyle(ChatInputBar.Styles.voiceRecordStyle);
        mInput.setId(R.id.square_item_view_4);

        SoundRecordTip tip = new SoundRecordTip(this);
        param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The record tip is centred in the root layout and then handed to the input.
        layout_trade.addView(tip, param);

        mInput.setRecordTip(tip);
    }

    private void cancelRecording() {
        // Hides and resets the preview, then takes the input out of click-to-record mode.
        stopPreview();
        mInput.cancelClickRecord();
    }

    /**
     * Marks a message's hidden content as read by setting the flag on its cached app data,
     * creating that data if absent. It then writes the serialised form to both msg.app and the
     * group message. After that, getItemTypeOf gives type 1 for the message unless its send state
     * is 1.
     */
    private void updateGroupApp(ChatMessage msg) {
        if (msg.cachedApp == null) {
            msg.cachedApp = CachedGroupApp.create("");
        }
        msg.cachedApp.hiddenMsgRead = true;
        msg.app = msg.cachedApp.toString();
        msg.groupMessage.app = msg.app;

        mAdapter.notifyDataSetChanged();
    }

    private void stopPreview() {
        // Stops both track animations and the shared audio player before clearing mRecordInfo, so
        // no playback continues for a clip that can no longer be sent. INVISIBLE hides the panel
        // but keeps its layout space.
        mPreviewTrackView.getView().stopRecord();
        mPreviewTrackView.getView().stopPlay();

        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).stop();

        mRecordInfo = null;
        mPreviewLayout.setVisibility(View.INVISIBLE);
    }

    @KvoAnnotation(a = "playState", c = AudioPlayModuleData.AudioPlayInfo.class, e = 1)
    public void onStateChanged(KvoEvent e) {
        // A missing value falls back to AUDIO_PLAY_NONE, which reaches the default branch and
        // changes nothing.
        AudioPlayModuleData.AudioPlayState state = e.getValue(AudioPlayModuleData.AudioPlayState.class,
                AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_NONE);
        switch (state) {
        case AUDIO_PLAY_ERROR:
        case AUDIO_PLAY_RELEASED:
        case AUDIO_PLAY_STOP:
        case AUDIO_PLAY_PAUSE:
        case AUDIO_PLAY_COMPLETE:
            // Every state that ends or pauses playback resets the play button and stops the track
            // view animations; playing and other states are ignored.
            mPreviewPlayBtn.getView().setSelected(false);
            mPreviewTrackView.getView().stopRecord();
            mPreviewTrackView.getView().stopPlay();
            break;
        default:
            break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // a touch above the input bar hides the keyboard, except inside the preview panel
        if (mInput.getVisibility() == View.VISIBLE && ev.getAction() == MotionEvent.ACTION_DOWN && !mIsRecording
                && ev.getY() < mInputLayout.getView().getTop()) {
            // A touch below the preview panel's top, while the panel shows, passes through
            // untouched, so the preview controls keep the keyboard as it is.
            if (mPreviewLayout.getView().getVisibility() == View.VISIBLE
                    && ev.getY() > mPreviewLayout.getView().getTop()) {
                return super.dispatchTouchEvent(ev);
            }
            ActivityHelper.hideKeyboard(this);
            // While a message is being sent the add panel stays open; the keyboard is hidden
            // either way.
            if (mSendingMsg == null) {
                mInput.hideAddPanel();
            }
        }
        // The event is always passed on to super, so the touched views still receive it.
        return super.dispatchTouchEvent(ev);
    }

    @UIEventAnnotation(a = 3145908)
    public void onClickRecordStart(EventBus.Event2 event) {
        // 2 marks a click-to-record start and 1 a press-to-record start; every end or cancel
        // handler resets the value to 0 before delegating.
        mInAudioRecord = 2;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(a = 3145909)
    public void onClickRecordEnd(EventBus.Event2 event) {
        mInAudioRecord = 0;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(a = 3145905)
    public void onRecordStart(EventBus.Event2 event) {
        mInAudioRecord = 1;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(a = 3145906)
    public void onRecordEnd(EventBus.Event2 event) {
        mInAudioRecord = 0;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(a = 3145907)
    public void onRecordCancel(EventBus.Event2 event) {
        mInAudioRecord = 0;
        handleRecordEvent(event);
        event.markHandled();
    }

    @UIEventAnnotation(a = 3145921)
    public void onCharCountLimit(EventBus.Event2 event) {
        // Without an Integer first argument no toast is shown, but the event is still marked
        // handled.
        Integer limit = event.getFirstArg(Integer.class);
        if (limit != null) {
            ToastUtils.showToast(String.format(getString(R.string.sound_message_intro_limit), limit));
        }

        event.markHandled();
    }

    private void handleRecordEvent(EventBus.Event2 event) {
        // Built once, on the first record event, with the group id, the input and the record
        // callback; later events reuse it.
        if (mRecordHandler == null) {
            mRecordHandler = new RecordController(false, mGid, mInput, mRecordIf);
        }
        mRecordHandler.handleEvent(event, true);
    }

    @UIEventAnnotation(a = 3145732)
    public void onSendText(EventBus.Event2 event) {
        sendText(event);
        event.markHandled();
    }

    /**
     * Both routes share sendText, which itself rejects text that is empty after trimming.
     */
    @UIEventAnnotation(a = 3145734)
    public void onSendEmptyText(EventBus.Event2 event) {
        sendText(event);
        event.markHandled();
    }

    private void sendText(EventBus.Event2 event) {
        // Checks run in order: login, then a recorded clip, then text. For example, a recorded
        // clip with the text "  hi " passes as "hi", while a clip with "   " gets the
        // pls_text_for_sound toast.
        if (!AccountApi.isLoggedIn()) {
            ToastUtils.showToastRes(R.string.not_online);
            return;
        }
        String text = event.getFirstArg(String.class).trim();
        if (mRecordInfo == null) {
            ToastUtils.showToastRes(R.string.record_sound_first);
            return;
        }
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showToastRes(R.string.pls_text_for_sound);
            return;
        }

        // The message carries the clip's file path, length and encoded volume levels, together
        // with the trimmed intro text.
        mSendingMsg = ChatMessage.createVolumeVoice(mGid, mRecordInfo.filePath, mRecordInfo.voiceLength,
                text, mRecordInfo.encodeVolumes(), MessageType.MessageTypeCodes.getSixtyFive());
        getDialogManager().showProgressDialog(getString(R.string.msg_sending_please_wait), false);
        // The callback is attached before saveMessage so that it is in place when the save reports
        // back.
        mSendingMsg.callback = new SoundAlbumSaveCallback(this);
        ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(mSendingMsg);
    }

    @FwEventAnnotation(a = "E_GroupMessage_SendingResult")
    public void onSendResult(EventBus.Event2 event) {
        // SendResultTask sends (result, message)
        ChatMessage msg = event.getSecondArg(ChatMessage.class);
        // Results for other messages are ignored; only the reference held in mSendingMsg counts.
        if (mSendingMsg != null && msg != null && msg == mSendingMsg) {
            MessageType.MessageSendResult value = event.getFirstArg(MessageType.MessageSendResult.class);
            // Only a failure is handled here: the progress dialog is dismissed and a toast shown,
            // while a success leaves the dialog as it is.
            if (value != MessageType.MessageSendResult.MessageSendResult_success) {
                getDialogManager().dismissProgressDialog();
                ToastUtils.showToastRes(R.string.send_fail);
            }
        }
    }

    /**
     * Holds the album's ChatMessage list and hands paging to the group module; remove drops one
     * message and refreshes the whole list.
     */
    class SoundAlbumAdapter extends EndlessLoadingAdapter<ChatMessage> {
        void remove(ChatMessage msg) {
            data.remove(msg);
            notifyDataSetChanged();
        }

        private SoundListItemView.ItemDeleteListener itemListener;

        public SoundAlbumAdapter(SoundListItemView.ItemDeleteListener listener) {
            // The two item view classes are given in type order: index 0 is the normal item, index
            // 1 the fallback.
            super(SoundListItemView.class, SoundListItemViewUnknown.class);
            this.itemListener = listener;
        }

        // type 1 uses SoundListItemViewUnknown, type 0 a normal sound item
        @Override
        public int getItemTypeOf(int pos) {
            ChatMessage msg = getItem(pos);
            if (msg != null) {
                // For example, a voice message whose cached app has hiddenMsgRead set and send
                // state 2 gets type 1, the same message with send state 1 gets type 0, and any
                // message that is neither voice nor sound gets type 1. A null item gets type 0.
                if ((msg.cachedApp != null && msg.cachedApp.hiddenMsgRead && msg.getSendState() != 1)
                        || (msg.messageType != MessageType.MessageType_Voice && msg.messageType != MessageType.MessageType_Sound)) {
                    return 1;
                }
            }
            return 0;
        }

        @Override
        public void loadMore() {
            // Asks for the next page of song messages for this group.
            ModuleScopes.audioScope.get(GroupOperations.class).loadSongMessages(mGid, null);
        }

        @Override
        public void bindItem(View view, int pos) {
            // Only normal sound items receive data; fallback item views are left unbound.
            if (view instanceof SoundListItemView) {
                SoundListItemView item = (SoundListItemView) view;
                item.update(getItem(pos), this.itemListener);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setTitleAlpha(float f) {
        // View.setAlpha exists from API 11, so on older devices the title keeps its alpha.
        if (Build.VERSION.SDK_INT >= 11) {
            mTitleBar.setAlpha(f);
        }
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(a = "searchMessageList", c = ChatMessageList.class, e = 1)
    public void setData(KvoEvent e) {
        // Events that arrive before the adapter exists are dropped.
        if (mAdapter != null) {
            @SuppressWarnings("unchecked")
            List<ChatMessage> list = (List<ChatMessage>) e.value;
            KvoArray.NSRange changeRange = getChangeRange(e);
            KvoArray.NSKeyValueSetMutationKind changeKind = getChangeKind(e);
            if (changeKind != null) {
                switch (changeKind) {
                // An insertion copies only the changed range from the list, e.g. location 5 and
                // length 3 refresh items 5 to 7. A setting replaces all data, and other kinds or a
                // missing range change nothing.
                case NSKeyValueChangeInsertion:
                    if (changeRange != null) {
                        mAdapter.setDataRange(list, changeRange.location, changeRange.length);
                    }
                    break;
                case NSKeyValueChangeSetting:
                    mAdapter.setDatas(list);
                    break;
                default:
                    break;
                }
            }
        }
    }

    private KvoArray.NSRange getChangeRange(KvoEvent e) {
        // A value of the wrong type is logged and yields null, which setData treats as "no range".
        KvoArray.NSRange changeRange = null;
        try {
            changeRange = e.getValue("changeIndexesKey", KvoArray.NSRange.class);
        } catch (ClassCastException exp) {
            AppLogger.logError(this, "getNSRange exception:" + exp.getMessage());
        }

        return changeRange;
    }

    private KvoArray.NSKeyValueSetMutationKind getChangeKind(KvoEvent e) {
        // As with getChangeRange, a wrong type is logged and yields null, which makes setData skip
        // the event.
        KvoArray.NSKeyValueSetMutationKind changeKind = null;

        try {
            changeKind = e.getValue("changeKind", KvoArray.NSKeyValueSetMutationKind.class);
        } catch (ClassCastException exp) {
            AppLogger.logError(this, "getKvoMutationType exception:" + exp.getMessage());
        }
        return changeKind;
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setTitle(KvoEvent e) {
        String title = e.getValue(String.class);
        mTitleBar.setTitle(title);
    }

    @KvoAnnotation(a = "logourl", c = JUserInfo.class, e = 1)
    public void setBackground(KvoEvent e) {
        // Guarded because onDestroy sets mListView to null while bindings may still fire.
        if (mListView != null) {
            String bg = e.getValue(String.class);
            mListView.setHeaderImage(bg);
        }
    }

    /**
     * Records how the current recording was started (2 click, 1 press, 0 none), as set by the
     * record event handlers.
     */
    public int mInAudioRecord;
    /**
     * The first VISIBLE report after creation or after onStop only sets this flag: the shadow is
     * untouched and the event is not marked handled. Later reports copy the visibility to the
     * shadow, e.g. a following GONE hides it.
     */
    boolean isRecordPanelInited = false;

    @UIEventAnnotation(a = 3145924)
    public void onInputVisibilityChanged(EventBus.Event2 event) {
        Integer visibility = event.getFirstArg(Integer.class);
        if (!isRecordPanelInited && visibility == View.VISIBLE) {
            isRecordPanelInited = true;
        } else {
            switch (visibility) {
            case View.VISIBLE:
                mShadow.getView().setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                mShadow.getView().setVisibility(View.INVISIBLE);
                break;
            case View.GONE:
                mShadow.getView().setVisibility(View.GONE);
                break;
            default:
                break;
            }
            event.markHandled();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resetting here makes the next VISIBLE report after the screen returns be swallowed
        // again.
        isRecordPanelInited = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bindings and the dispatcher are released first, so no callbacks reach views that are
        // being torn down.
        releaseBinder();
        if (mEventDispatcher != null) {
            mEventDispatcher.release();
        }
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }
        // Stops any clip still playing and clears the shared track cache before leaving the group
        // chat entered in initData.
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).stop();
        SoundTrackView.sCache.clear();
        ChatSessionUtil.popCurrentGid();
    }

    private void releaseBinder() {
        // Setting the field to null makes a second call do nothing.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
    }

    /**
     * These static methods let objects given the activity read or set its private fields.
     */
    public static void setRecordInfo(SoundAlbumActivity owner, AudioRecordModuleData.AudioRecordInfo info) {
        owner.mRecordInfo = info;
    }

    public static ViewFinder<ImageView> getPlayButtonHolder(SoundAlbumActivity owner) {
        return owner.mPreviewPlayBtn;
    }

    public static ViewFinder<SoundRecordTrackView> getRecordTrackHolder(SoundAlbumActivity owner) {
        return owner.mPreviewTrackView;
    }

    public static ViewFinder<RelativeLayout> getRecordProgressView(SoundAlbumActivity owner) {
        return owner.mPreviewLayout;
    }

    public static void setRecording(SoundAlbumActivity owner, boolean recording) {
        owner.mIsRecording = recording;
    }

    public static long getGid(SoundAlbumActivity owner) {
        return owner.mGid;
    }

    public static AudioRecordModuleData.AudioRecordInfo getRecordInfo(SoundAlbumActivity owner) {
        return owner.mRecordInfo;
    }

    public static ChatInput getChatInput(SoundAlbumActivity owner) {
        return owner.mInput;
    }

    public static ChatInput getInputBar(SoundAlbumActivity owner) {
        return owner.mInput;
    }

    public static long getGroupId(SoundAlbumActivity owner) {
        return owner.mGid;
    }

    /**
     * The ratio is used directly as the title alpha, so values from 0 (transparent) to 1 (opaque)
     * are expected.
     */
    public static void setScrollRatio(SoundAlbumActivity owner, float ratio) {
        owner.setTitleAlpha(ratio);
    }

    public static ViewFinder<View> getRecordLayout(SoundAlbumActivity owner) {
        return owner.mShadow;
    }

    public static void onSaveSuccess(SoundAlbumActivity owner) {
        // A successful save ends the preview, which also clears mRecordInfo so the same clip
        // cannot be sent twice.
        owner.stopPreview();
    }

    public static void setSendingMessage(SoundAlbumActivity owner, ChatMessage msg) {
        owner.mSendingMsg = msg;
    }

    public static SoundAlbumListView getRefreshView(SoundAlbumActivity owner) {
        return owner.mListView;
    }

    /** Drops a deleted message from the album's list. */
    public static void removeMessage(SoundAlbumActivity owner, ChatMessage msg) {
        owner.mAdapter.remove(msg);
    }

    public static Map<String, AudioPlayModuleData.AudioPlayInfo> getPlayCache(SoundAlbumActivity owner) {
        return owner.mPlayCache;
    }

    public static void showAddPanel(SoundAlbumActivity owner) {
        // Opens the input's add panel on request from helper objects.
        owner.mInput.showAddPanel();
    }
}
