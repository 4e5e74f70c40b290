/*
 * Left-hand variant of the voice bubble: it inflates its own layout, uses an ImageView as the
 * tappable background, and has no right-aligned mode. The flow matches the other voice view.
 * update binds the message and its AudioPlayInfo through a KvoBinder, onReadStateChanged drives
 * the played mark, and onStateChanged drives the animation and the download mark. A mAnimPlaying
 * flag keeps start and stop from repeating, and the width calculation is static.
 */
package com.duowan.more.ui.im.chatitem;

import unnamed.EventBus;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayState;

import unnamed.ChatVoiceLeftClickListener;
import unnamed.ChatVoiceLeftLongClickListener;
import unnamed.ToastUtils;
import unnamed.ScreenUtil;
import unnamed.DensityUtil;
import unnamed.AppContext;
import unnamed.EventDispatcher;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.StringUtils;
import unnamed.MessageRepository;
import unnamed.MessageStore;
import unnamed.ModuleScopes;
import unnamed.AudioPlayerControl;
import unnamed.AccountApi;
import unnamed.ChatMessage;
import unnamed.ChatSessionUtil;
import unnamed.KvoEvent;

public class ChatContentVoiceLeft extends RelativeLayout {

    public static final int VOICE_MAX_LENGTH = 60;
    /**
     * Screen width is taken once from ScreenUtil.screenWidth when the class loads; the minimum and
     * maximum widths below derive from it and the 40dp and 160dp offsets.
     */
    public static final int SCREEN_WIDTH = ScreenUtil.screenWidth;
    public static final int VOICE_MIN_WIDTH = DensityUtil.dip2px(AppContext.context, 40.0f);
    public static final int VOICE_MAX_WIDTH = SCREEN_WIDTH - DensityUtil.dip2px(AppContext.context, 160.0f);

    private AnimationDrawable mAnimationDrawable;
    /**
     * Resource id from attribute 1, shown while idle and put back whenever a running animation
     * stops.
     */
    private int mAnimationStopIcon;

    /**
     * The clickable background image; update sets its width and it carries both listeners.
     */
    private ImageView mVoiceContent;
    private ImageView mAnimView;
    private ImageView mPlayedMarkView;
    private TextView mDuration;
    private View mDownloadMark;

    KvoBinder mBinder = new KvoBinder(this);

    private ChatMessage mCachedGroupMsg;

    private AudioPlayModuleData.AudioPlayInfo mInfo;
    /**
     * Tracks whether the animation was started here, so repeated START or stop events do not
     * restart it or reset the icon.
     */
    private boolean mAnimPlaying;

    // Accessors used by the click listeners.
    public static AudioPlayModuleData.AudioPlayInfo getInfo(ChatContentVoiceLeft left) {
        return left.mInfo;
    }

    public static void playAudio(ChatContentVoiceLeft left, ChatMessage groupMsg, AudioPlayModuleData.AudioPlayInfo info) {
        left.playAudio(groupMsg, info);
    }

    public static ChatMessage getCachedGroupMsg(ChatContentVoiceLeft left) {
        return left.mCachedGroupMsg;
    }

    public static void stopPlayback(ChatContentVoiceLeft left) {
        left.stopPlayback();
    }

    public static boolean handleLongClick(ChatContentVoiceLeft left) {
        return left.handleLongClick();
    }

    public ChatContentVoiceLeft(Context context) {
        super(context);
        init(null);
    }

    public ChatContentVoiceLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ChatContentVoiceLeft(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        findViews();
        applyAttributes(attrs);
        bindListeners();
    }

    private void findViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_voice_left, this);
        mVoiceContent = (ImageView)findViewById(R.id.ccvl_background);
        mAnimView = (ImageView)findViewById(R.id.ccvl_anim);
        mPlayedMarkView = (ImageView)findViewById(R.id.ccvl_played_mark);
        mDuration = (TextView)findViewById(R.id.ccvl_duration);
        mDownloadMark = findViewById(R.id.ccvl_download_mark);
    }

    /**
     * Uses the same styleable as the other voice view, but indices 0 (side) and its layout change
     * are not read here. A value of 0 for an id or color, or a size of 1 or less, keeps the
     * layout's value.
     */
    private void applyAttributes(AttributeSet attrs) {
        if(attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContentVoice);
            int imageResId = ta.getResourceId(2, 0);
            if(imageResId != 0) {
                mAnimationDrawable = (AnimationDrawable)getResources().getDrawable(imageResId);
            }

            mAnimationStopIcon = ta.getResourceId(1, 0);
            if(mAnimationStopIcon != 0) {
                mAnimView.setImageResource(mAnimationStopIcon);
            }

            int backgroundResId = ta.getResourceId(3, 0);
            if(backgroundResId != 0) {
                mVoiceContent.setBackgroundResource(backgroundResId);
            }

            backgroundResId = ta.getResourceId(4, 0);
            if(backgroundResId != 0) {
                mPlayedMarkView.setBackgroundResource(backgroundResId);
            }

            int color = ta.getColor(5, 0);
            if(color != 0) {
                mDuration.setTextColor(color);
            }

            float dimension = ta.getDimension(6, 0.1f);
            if(dimension > 1) {
                mDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
            }

            ta.recycle();
        }
    }

    private void bindListeners() {
        mVoiceContent.setOnClickListener(new ChatVoiceLeftClickListener(this));
        mVoiceContent.setOnLongClickListener(new ChatVoiceLeftLongClickListener(this));
    }

    /**
     * Consumes the long press and posts the cached message as a chat-item long-click event.
     */
    private boolean handleLongClick() {
        EventBus.sendEvent("E_ChatItemLongClick", mCachedGroupMsg);
        return true;
    }

    /**
     * Clearing the bindings first stops a recycled view from following the previous message. The
     * label follows the same rule as before: 45 gives 45", 65 gives 1'05".
     */
    public void update(ChatMessage groupMsg) {
        unbindData();

        mCachedGroupMsg = groupMsg;
        mBinder.bind("msg", mCachedGroupMsg);

        mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(mCachedGroupMsg);

        mBinder.bind("voice", mInfo);

        int voiceLength = mCachedGroupMsg.parsedMessage.getMessage().voice.len;
        String durationStr = null;
        if(voiceLength < 60) {
            durationStr = voiceLength + "\"";
        }else {
            durationStr = voiceLength / 60 + "'";
            int remainder = voiceLength % 60;
            if(remainder < 10) {
                durationStr = StringUtils.concat(new Object[]{durationStr, "0" + remainder + "\""});
            }else {
                durationStr = StringUtils.concat(new Object[]{durationStr, remainder + "\""});
            }
        }
        mDuration.setText(durationStr);

        // Only the background image is resized; the container's own width is left to the layout.
        ViewGroup.LayoutParams params = mVoiceContent.getLayoutParams();
        params.width = getContentVoiceLength(voiceLength);
    }

    private void unbindData() {
        mBinder.clearAll();
    }

    /**
     * Starts only when a drawable was configured and it is not already running.
     */
    private void startAnimation() {
        if(mAnimationDrawable != null && !mAnimPlaying) {
            mAnimView.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
            mAnimPlaying = true;
        }
    }

    /**
     * Does nothing unless this view started the animation, so DOWNLOADING or NONE events on an
     * idle bubble leave the icon untouched.
     */
    private void stopAnimation() {
        if(mAnimationDrawable != null && mAnimPlaying) {
            mAnimationDrawable.stop();
            mAnimView.setImageResource(mAnimationStopIcon);
            mAnimPlaying = false;
        }
    }

    /**
     * Marks the message read (repository for user messages, read state 512 plus a store update
     * otherwise) before asking the player to play the track.
     */
    private void playAudio(ChatMessage groupMsg, AudioPlayModuleData.AudioPlayInfo info) {
        if (groupMsg.isUserMessage()) {
            ModuleScopes.userMessageScope.get(MessageRepository.class).markAsRead(groupMsg);
        } else {
            groupMsg.setReadState(512);
            ModuleScopes.groupMessageScope.get(MessageStore.class).updateMessage(groupMsg);
        }
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).playTrack(info);
    }

    private void stopPlayback() {
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).stop();
    }

    @KvoAnnotation(name = "state", valueType = ChatMessage.class, modules = 1)
    public void onReadStateChanged(KvoEvent event) {
        // The played mark is visible only when another user's message has read state 256.
        ChatMessage msg = ChatMessage.class.cast(event.source);
        if (msg != null && msg.getReadState() == 256L
                && msg.uid != AccountApi.getCurrentUid()) {
            mPlayedMarkView.setVisibility(View.VISIBLE);
        } else {
            mPlayedMarkView.setVisibility(View.GONE);
        }

        // Builds and binds the play info late if update could not, once the message's send state
        // is 0.
        if(msg != null && mInfo == null && msg.getSendState() == 0) {
            mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(msg);
            mBinder.bind("voice", mInfo);
        }
    }

    @KvoAnnotation(name = "playState", valueType = AudioPlayInfo.class, modules = 1)
    public void onStateChanged(KvoEvent event) {
        // States without a value fall back to AUDIO_PLAY_NONE.
        AudioPlayState playState = event.getValue(AudioPlayState.class, AudioPlayState.AUDIO_PLAY_NONE);
        switch (playState) {
            case AUDIO_PLAY_DOWNLOADING:
                mDownloadMark.setVisibility(View.VISIBLE);
                stopAnimation();
                break;
            case AUDIO_PLAY_DOWNLOAD_FAILED:
                stopAnimation();
                mDownloadMark.setVisibility(View.GONE);
                break;
            case AUDIO_PLAY_START:
                startAnimation();
                break;
            case AUDIO_PLAY_STOP:
            case AUDIO_PLAY_RELEASED:
            case AUDIO_PLAY_NONE:
            case AUDIO_PLAY_DOWNLOAD_SUCCESS:
                stopAnimation();
                mDownloadMark.setVisibility(View.GONE);
                break;
            case AUDIO_PLAY_ERROR:
                ToastUtils.showToastRes(R.string.play_error);
                stopAnimation();
                break;
            default:
                stopAnimation();
                break;
        }
    }

    public void release() {
        this.unbindData();
    }

    /**
     * Static, so callers can size a bubble without an instance. For example, with a 120px minimum
     * and a 600px maximum, 15 seconds gives 120 + 480 * 15 / 60 = 240px; anything over 60 seconds
     * is clamped to 600px.
     */
    public static int getContentVoiceLength(int voiceLength) {
        if(voiceLength > VOICE_MAX_LENGTH) {
            voiceLength = VOICE_MAX_LENGTH;
        }
        return (int)(VOICE_MIN_WIDTH + ((VOICE_MAX_WIDTH - VOICE_MIN_WIDTH) * voiceLength / VOICE_MAX_LENGTH));
    }
}
