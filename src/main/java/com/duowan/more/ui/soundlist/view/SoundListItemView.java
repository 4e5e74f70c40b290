/*
 * Renders one voice post in the sound list: sender name and avatar, blurred avatar background,
 * time, summary, length, play count, likes, track and, in one mode, the group name. update() takes
 * a ChatMessage, derives an AudioPlayInfo from it and binds both to the KvoBinder. It also binds
 * the sender's JUserInfo and, when no delete listener is given, the group's JGroupInfo, and the
 * annotated handlers then refresh labels and the play button as those objects change. Clicks go
 * through onClick to the shared audio player, the group-app collect and hit requests, sharing,
 * deletion via the listener, or the album and profile screens. update() must run before any click
 * that reads mMsg.
 */
package com.duowan.more.ui.soundlist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayState;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ThumbnailBlurView;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.user.UserInfoActivity;

import unnamed.AccountApi;
import unnamed.AudioPlayerControl;
import unnamed.ChatMessage;
import unnamed.ChatSessionUtil;
import unnamed.GroupOperations;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.SoundCollectDecrementCallback;
import unnamed.SoundCollectIncrementCallback;
import unnamed.SoundListShareHelper;
import unnamed.SoundPlayCountCallback;
import unnamed.SoundPlayProgressTicker;
import unnamed.TimeFormatter;
import unnamed.UserLocationHelper;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

/**
 * 语音图列表中的单条Item
 */
public class SoundListItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Connects the objects passed to bind() with this view's KvoAnnotation-marked handlers.
     */
    private KvoBinder mBinder = new KvoBinder(this);

    private ViewFinder<ThumbnailView> mLogo;
    private ViewFinder<TextView> mTime;
    private ViewFinder<TextView> mName;
    private ViewFinder<TextView> mGroupName;
    private ViewFinder<ThumbnailBlurView> mBackground;
    private ViewFinder<TextView> mIntro;
    private ViewFinder<TextView> mClickCount;
    private ViewFinder<TextView> mConsentTextView;
    private ViewFinder<ImageView> mCommendView;
    private ViewFinder<TextView> mDelete;
    private ViewFinder<SoundTrackView> mTrackView;
    private ViewFinder<ViewGroup> mHideArea;
    private ViewFinder<ImageView> mPlayBtn;
    private ViewFinder<TextView> mTotalTime;
    private ViewFinder<TextView> mCurrentTime;

    /**
     * Message shown by this item, set by update(); onClick and the playback methods read its gid,
     * version and uid.
     */
    private ChatMessage mMsg;
    /**
     * Playback descriptor built from mMsg; its playState drives onPlayClick and onPlayState.
     */
    private AudioPlayInfo mInfo;

    /**
     * Callback for the host list; whether one is given also decides the layout in update(): with a
     * listener the delete button may show and the album link hides, without one the group name
     * shows instead.
     */
    public interface ItemDeleteListener {
        void onItemDelete(ChatMessage msg);
    }

    private ItemDeleteListener mListener;

    public SoundListItemView(Context context) {
        super(context);
        initViews();
    }

    public SoundListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SoundListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Inflates the item layout into this frame and caches the child views; every constructor calls
     * it, so the finders exist before update() runs.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sound_list_item, this);
        // Full width with content-driven height, so the item stretches across its row.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(0xfff5f5f5);
        // 根据id找View
        mName = new ViewFinder<TextView>(this, R.id.vsli_name);
        mLogo = new ViewFinder<ThumbnailView>(this, R.id.vsli_logo);
        mTime = new ViewFinder<TextView>(this, R.id.vsli_time);
        mBackground = new ViewFinder<ThumbnailBlurView>(this, R.id.vsli_player_bg);
        mBackground.getView().setBlurRadius(40);
        mIntro = new ViewFinder<TextView>(this, R.id.vsli_intro);
        mClickCount = new ViewFinder<TextView>(this, R.id.vsli_click_count);
        mConsentTextView = new ViewFinder<TextView>(this, R.id.vsli_commend);
        mCommendView = new ViewFinder<ImageView>(this, R.id.vsli_commend_logo);
        mDelete = new ViewFinder<TextView>(this, R.id.vsli_delete);
        mTrackView = new ViewFinder<SoundTrackView>(this, R.id.vsli_track);
        mGroupName = new ViewFinder<TextView>(this, R.id.vsli_group_name);
        mHideArea = new ViewFinder<ViewGroup>(this, R.id.vsli_hide_area);
        // Tapping this area opens the sound album of the message's group.
        mHideArea.setOnClickListener(this);
        mPlayBtn = new ViewFinder<ImageView>(this, R.id.vsli_play_btn);
        mTotalTime = new ViewFinder<TextView>(this, R.id.vsli_total_time);
        mCurrentTime = new ViewFinder<TextView>(this, R.id.vsli_current_time);

        // 设置点击事件
        mPlayBtn.setOnClickListener(this);
        findViewById(R.id.vsli_share).setOnClickListener(this);
        mDelete.setOnClickListener(this);
        mCommendView.setOnClickListener(this);
        mConsentTextView.setOnClickListener(this);
        mLogo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by child id; the like label and the like icon share one branch, so either one
        // toggles the like.
        switch (v.getId()) {
            case R.id.vsli_hide_area:
                SoundAlbumActivity.gotoSoundAlbumActivity((Activity) getContext(), mMsg.gid);
                break;
            case R.id.vsli_play_btn:
                onPlayClick();
                break;
            case R.id.vsli_share:
                if (mMsg != null && mInfo != null) {
                    SoundListShareHelper.shareSound(getContext(), mMsg, mInfo);
                }
                break;
            case R.id.vsli_commend:
            case R.id.vsli_commend_logo:
                // The icon's selected state, set by updateCommendState, says whether the current
                // user already likes this sound: selected removes the like with the decrement
                // callback, otherwise a like is requested with the increment callback.
                if (mCommendView.getView().isSelected()) {
                    ModuleScopes.audioScope.get(GroupOperations.class).deleteGroupApp(mMsg.gid, mMsg.version, new SoundCollectDecrementCallback(this));
                } else {
                    ModuleScopes.audioScope.get(GroupOperations.class).requestGroupApp(mMsg.gid, mMsg.version, new SoundCollectIncrementCallback(this));
                }
                break;
            case R.id.vsli_delete:
                onDeleteClick();
                break;
            case R.id.vsli_logo:
                UserInfoActivity.goUserInfo((Activity) getContext(), mMsg.uid);
                break;
        }
    }

    /**
     * Notifies the listener first and then stops the shared player, whatever it was playing; with
     * no listener nothing happens, and update() hides the button in that mode.
     */
    private void onDeleteClick() {
        if (mListener != null) {
            mListener.onItemDelete(mMsg);
            stopPlayback();
        }
    }

    private void onPlayClick() {
        if (mInfo != null) {
            // START and DOWNLOADING both count as active, so a tap during download also stops; any
            // other state, PAUSE included, goes to startPlay.
            if (mInfo.playState == AudioPlayState.AUDIO_PLAY_START || mInfo.playState == AudioPlayState.AUDIO_PLAY_DOWNLOADING) {
                stopPlayback();
            } else {
                startPlay(mMsg, mInfo);
            }
        }
    }

    /**
     * From PAUSE the player resumes. Any other state plays this info and reports a play hit for the
     * click count.
     */
    private void startPlay(ChatMessage msg, AudioPlayInfo info) {
        // Runs before either branch, so the message goes to ChatSessionUtil on a resume as well as
        // on a fresh start.
        ChatSessionUtil.updateChatMessage(msg);
        if (mInfo.playState == AudioPlayState.AUDIO_PLAY_PAUSE) {
            // 重新播放
            ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).resume();
        } else {
            ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).setPlaylist(info);
            ModuleScopes.audioScope.get(GroupOperations.class).hitGroupApp(mMsg.gid, mMsg.version,
                    new SoundPlayCountCallback(this));
        }
    }

    private void stopPlayback() {
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).stop();
    }

    /**
     * 用外部的Msg更新本View
     */
    public void update(ChatMessage msg, ItemDeleteListener listener) {
        mMsg = msg;
        mListener = listener;
        // 初始化mInfo
        mInfo = AudioPlayInfo.fromMessage(mMsg);
        mBinder.bind("voice", mInfo);
        mBinder.bind("msg", mMsg);
        MessageDef.LocalMessage localMsg = mMsg.parsedMessage.getMessage();
        // 设置消息时间
        mTime.getView().setText(TimeFormatter.format(getContext(), mMsg.timestamp));
        // Summary and length are set only when the message carries voice data; otherwise those
        // labels keep their previous text.
        if (localMsg.voice != null) {
            // 设置声音简述
            mIntro.getView().setText(localMsg.voice.summary);

            // 设置声音时长
            mTotalTime.getView().setText(formatTime(localMsg.voice.len));
        }

        // 设置声音点击次数
        mClickCount.getView().setText(mMsg.cachedApp.hitCount + "");

        // 绑定发声者的信息
        mBinder.bind(JUserInfo.class.getName(), mMsg.userInfo);
        updateCommendState();
        long myUid = AccountApi.getCurrentUid();
        // The delete button shows when the current user sent the message, owns the group, or has
        // bit 64 set in their role type; for any other viewer it is hidden.
        if (mMsg.uid != myUid && JGroupInfo.info(mMsg.gid).ownerid != myUid && (UserLocationHelper.getCurrentUser().roletype & 64) == 0) {
            // 发声人不是自己,且不是这个群的群主
            mDelete.setVisibility(View.GONE);
        } else {
            mDelete.setVisibility(View.VISIBLE);
        }
        mTrackView.getView().update(msg);
        // This branch runs after the check above and can override it: without a listener the
        // delete button is hidden no matter who is viewing.
        if (mListener != null) {
            // 不显示群音画馆
            mHideArea.setVisibility(View.GONE);
        } else {
            // 不显示删除按钮
            mDelete.setVisibility(View.GONE);
            // 显示群名称
            mBinder.bind(JGroupInfo.class.getName(), JGroupInfo.info(mMsg.gid));
        }
    }

    /**
     * Formats seconds as MM:SS with both parts zero-padded to two digits, and minutes never roll
     * into hours: 75 gives 01:15, 45 gives 00:45 and 3725 gives 62:05.
     */
    private String formatTime(int time) {
        StringBuilder sb = new StringBuilder();

        int m = time / 60;
        if (m > 0) {
            if (m < 10) {
                sb.append("0");
            }
            sb.append(m);
        } else {
            sb.append("00");
        }

        sb.append(":");
        int s = time % 60;
        if (s < 10) {
            sb.append("0");
        }
        sb.append(s);
        return sb.toString();
    }

    /**
     * Colours the like label pink and selects the icon when the current uid is in the message's
     * consent uid list, otherwise grey and unselected, then shows the consent count; onClick reads
     * that selection to choose between adding and removing a like.
     */
    private void updateCommendState() {
        boolean isCommend = false;
        if (mMsg != null && mMsg.cachedApp != null) {
            isCommend = mMsg.cachedApp.consentUids.contains(AccountApi.getCurrentUid());
        }

        if (isCommend) {
            mConsentTextView.getView().setTextColor(Color.parseColor("#ff5c82"));
        } else {
            mConsentTextView.getView().setTextColor(Color.parseColor("#a4a4a4"));
        }
        mCommendView.getView().setSelected(isCommend);

        mConsentTextView.getView().setText(mMsg.cachedApp.consentCount + "");
    }

    @KvoAnnotation(keys = "state", clz = ChatMessage.class, thread = 1)
    public void onReadStateChanged(KvoEvent e) {
        ChatMessage msg = ChatMessage.class.cast(e.source);
        if (msg != null && mInfo == null && msg.getSendState() == 0) {
            mInfo = AudioPlayInfo.fromMessage(msg);
            mBinder.bind("voice", mInfo);
        }

    }

    /**
     * Posted on the main thread when playback starts; every state except START and PAUSE removes
     * it.
     */
    Runnable updateTimeRunnable = new SoundPlayProgressTicker(this);

    @KvoAnnotation(keys = "playState", clz = AudioPlayInfo.class, thread = 1)
    public void onPlayState(KvoEvent e) {
        switch (e.getValue(AudioPlayState.class)) {
            case AUDIO_PLAY_START:
                // 更新Track
                mPlayBtn.getView().setSelected(true);
                DThread.post(DThread.RunnableThread.MainThread, updateTimeRunnable);
                break;
            case AUDIO_PLAY_PAUSE:
                mPlayBtn.getView().setSelected(false);
                // Shows the last position SoundTrackView cached under "gid:version", in
                // milliseconds, so 65000 becomes 01:05; with no entry the label reads 00:00.
                Long cache = SoundTrackView.sCache.get(mMsg.gid + ":" + mMsg.version);
                if (cache != null) {
                    mCurrentTime.getView().setText(formatTime((int)(cache / 1000)));
                } else {
                    mCurrentTime.getView().setText("00:00");
                }
                break;
            case AUDIO_PLAY_COMPLETE:
                mCurrentTime.getView().setText("00:00");
                mPlayBtn.getView().setSelected(false);
                DThread.removeCallbacks(DThread.RunnableThread.MainThread, updateTimeRunnable);
                break;
            // Any other state resets the label, button and ticker the same way as completion.
            default:
                mCurrentTime.getView().setText("00:00");
                mPlayBtn.getView().setSelected(false);
                DThread.removeCallbacks(DThread.RunnableThread.MainThread, updateTimeRunnable);
                break;
        }
    }

    @KvoAnnotation(keys = "nickname", clz = JUserInfo.class, thread = 1)
    public void onName(KvoEvent e) {
        mName.getView().setText(e.getValue(String.class));
    }

    @KvoAnnotation(keys = "logourl", clz = JUserInfo.class, thread = 1)
    public void onLogo(KvoEvent e) {
        // The same avatar URL feeds both the small logo and the blurred background.
        mLogo.getView().setImageURI(e.getValue(String.class));
        mBackground.getView().setImageURI(e.getValue(String.class));;
    }

    @KvoAnnotation(keys = "name", clz = JGroupInfo.class, thread = 1)
    public void onGroupName(KvoEvent e) {
        // Fills the sound_from format string with the group name, or with ? when the event carries
        // none.
        mGroupName.getView().setText(String.format(getContext().getString(R.string.sound_from), e.getValue(String.class, "?")));
    }

    /**
     * Static accessors let other classes read an item's current-time label, click-count label and
     * message, format a time, and refresh its like state.
     */
    public static ViewFinder<TextView> getCurrentTime(SoundListItemView owner) {
        return owner.mCurrentTime;
    }

    public static String formatTimeFor(SoundListItemView owner, int time) {
        return owner.formatTime(time);
    }

    public static ViewFinder<TextView> getClickCount(SoundListItemView owner) {
        return owner.mClickCount;
    }

    public static ChatMessage getMsg(SoundListItemView owner) {
        return owner.mMsg;
    }

    public static void refreshCommend(SoundListItemView owner) {
        owner.updateCommendState();
    }
}
