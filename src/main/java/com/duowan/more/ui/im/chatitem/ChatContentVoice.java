/*
 * Renders one voice message as a chat bubble: a duration label, a play animation, a played mark
 * and a download mark, with the bubble width scaled by the clip's length. update(ChatMessage)
 * caches the message, builds an AudioPlayInfo from it and binds both to a KvoBinder. Changes to
 * the message's "state" then reach onReadStateChanged, and changes to the info's "playState" reach
 * onStateChanged, which start and stop the animation and toggle the marks. Taps go through
 * external listener classes, which reach the private members through the static accessors and
 * start or stop playback.
 */
package com.duowan.more.ui.im.chatitem;

import unnamed.EventBus;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayState;

import unnamed.ChatVoiceClickListener;
import unnamed.ChatVoiceLongClickListener;
import unnamed.ToastUtils;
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

public class ChatContentVoice extends RelativeLayout {

    /**
     * Clip length in seconds at which the bubble stops growing; longer clips get the maximum
     * width.
     */
    public static final int VOICE_MAX_LENGTH = 60;
    /**
     * These widths are computed once, when the class loads, from the application context's display
     * metrics. For example, a 1080px screen at density 3 gives a minimum of 120px and a maximum of
     * 1080 - 480 = 600px.
     */
    public static final int SCREEN_WIDTH = DensityUtil.getDisplayMetrics(AppContext.context).widthPixels;
    public static final int VOICE_MIN_WIDTH = DensityUtil.dip2px(AppContext.context, 40.0f);
    public static final int VOICE_MAX_WIDTH = SCREEN_WIDTH - DensityUtil.dip2px(AppContext.context, 160.0f);

    /**
     * Set only when styleable index 2 names a drawable; without it, startAnimation and
     * stopAnimation do nothing.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Static icon put back into mAnimView when the animation stops.
     */
    private int mIconResId;

    private RelativeLayout mRightContainer;
    private LinearLayout mVoiceContent;
    private ImageView mAnimView;
    private ImageView mPlayedMarkView;
    private TextView mDuration;
    private View mDownloadMark;

    KvoBinder mBinder = new KvoBinder(this);

    private ChatMessage mCachedGroupMsg;

    private AudioPlayModuleData.AudioPlayInfo mInfo;

    /**
     * True only after setRightStyle; it makes update widen this whole view as well as the bubble.
     */
    private boolean mRightStyle;

    // Accessors used by the click listeners.
    public static AudioPlayModuleData.AudioPlayInfo getInfo(ChatContentVoice voice) {
        return voice.mInfo;
    }

    public static void playAudio(ChatContentVoice voice, ChatMessage groupMsg, AudioPlayModuleData.AudioPlayInfo info) {
        voice.playAudio(groupMsg, info);
    }

    public static ChatMessage getCachedGroupMsg(ChatContentVoice voice) {
        return voice.mCachedGroupMsg;
    }

    public static void stopPlayback(ChatContentVoice voice) {
        voice.stopPlayback();
    }

    public static boolean handleLongClick(ChatContentVoice voice) {
        return voice.handleLongClick();
    }

    public ChatContentVoice(Context context) {
        super(context);
        init(null);
    }

    public ChatContentVoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ChatContentVoice(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Views must be inflated first because the attribute handling and the listener setup both
     * touch the child views.
     */
    private void init(AttributeSet attrs) {
        findViews();
        applyAttributes(attrs);
        bindListeners();
    }

    private void findViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_voice, this);
        mRightContainer = (RelativeLayout)findViewById(R.id.chat_content_voice_right);
        mVoiceContent = (LinearLayout)findViewById(R.id.chat_content_voice_content);
        mAnimView = (ImageView)findViewById(R.id.chat_content_voice_anim);
        mPlayedMarkView = (ImageView)findViewById(R.id.chat_content_voice_played_mark);
        mDuration = (TextView)findViewById(R.id.chat_content_voice_duration);
        mDuration.setTypeface(null, Typeface.BOLD);
        mDownloadMark = findViewById(R.id.chat_content_voice_download_mark);
    }

    /**
     * Each attribute is read by index, and 0 means "not given", so a resource id of 0 or a color
     * of 0 leaves the layout's own value in place.
     */
    private void applyAttributes(AttributeSet attrs) {
        if(attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContentVoice);
            int imageResId = ta.getResourceId(2, 0);
            if(imageResId != 0) {
                mAnimationDrawable = (AnimationDrawable)getResources().getDrawable(imageResId);
            }

            // Index 0 defaults to true, which keeps the left-hand layout; false switches the
            // bubble to the right-aligned layout.
            boolean attr = ta.getBoolean(0, true);
            if(attr) {
                mAnimView.setScaleType(ImageView.ScaleType.FIT_START);
            }else {
                setRightStyle();
            }

            mIconResId = ta.getResourceId(1, 0);
            if(mIconResId != 0) {
                mAnimView.setImageResource(mIconResId);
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

            // The default of 0.1 fails the > 1 test, so an unset size keeps the layout's text
            // size; a set size is applied in pixels.
            float dimension = ta.getDimension(6, 0.1f);
            if(dimension > 1) {
                mDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
            }

            ta.recycle();
        }
    }

    /**
     * Rearranges the inflated layout so the bubble sits at the right edge, with the right
     * container and the download mark to its left.
     */
    private void setRightStyle() {
        mRightStyle = true;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mVoiceContent.setLayoutParams(params);
        mVoiceContent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.LEFT_OF, mVoiceContent.getId());
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.chat_item_read_mark_interval);
        mRightContainer.setLayoutParams(params);

        // The played-mark and download-mark params are changed in place without setLayoutParams,
        // so the requestLayout call below is what applies them.
        params = (RelativeLayout.LayoutParams)mPlayedMarkView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        params = (RelativeLayout.LayoutParams)mDownloadMark.getLayoutParams();
        // addRule(LEFT_OF) does not clear the existing RIGHT_OF rule, so that rule is zeroed in
        // the rules array first.
        params.getRules()[RelativeLayout.RIGHT_OF] = 0;
        params.addRule(RelativeLayout.LEFT_OF, mRightContainer.getId());

        requestLayout();

    }

    private void bindListeners() {
        mVoiceContent.setOnClickListener(new ChatVoiceClickListener(this));
        mVoiceContent.setOnLongClickListener(new ChatVoiceLongClickListener(this));
    }

    /**
     * Returns true so the long press is consumed and does not also count as a click.
     */
    private boolean handleLongClick() {
        EventBus.sendEvent("E_ChatItemLongClick", mCachedGroupMsg);
        return true;
    }

    /**
     * Call this for each message shown; clearing the old bindings first stops a reused view from
     * reacting to the previous message or its audio.
     */
    public void update(ChatMessage groupMsg) {
        unbindData();

        mCachedGroupMsg = groupMsg;
        mBinder.bind("msg", mCachedGroupMsg);

        mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(mCachedGroupMsg);

        mBinder.bind("voice", mInfo);

        // Under a minute the label shows seconds only, for example 45 gives 45". From 60 up it
        // shows minutes and two-digit seconds, for example 65 gives 1'05" and 75 gives 1'15".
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

        // The width is set on the existing params object, so it takes effect on the next layout
        // pass.
        ViewGroup.LayoutParams params = mVoiceContent.getLayoutParams();
        params.width = getContentVoiceLength(voiceLength);
        // In right style this view's own width becomes the bubble width plus the duration-width
        // dimension, for example 360 + that dimension.
        if(mRightStyle) {
            params = getLayoutParams();
            params.width = (int)(mVoiceContent.getLayoutParams().width
                    + getResources().getDimensionPixelSize(R.dimen.chat_item_voice_duration_width));
        }
    }

    private void unbindData() {
        mBinder.clearAll();
    }

    private void startAnimation() {
        if(mAnimationDrawable != null) {
            mAnimView.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
        }
    }

    /**
     * Restores the icon from attribute 1 after stopping the animation.
     */
    private void stopAnimation() {
        if(mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimView.setImageResource(mIconResId);
        }
    }

    /**
     * The message is marked read before playback starts. User messages go through
     * MessageRepository; other messages get read state 512 set directly and are saved through
     * MessageStore.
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

    /**
     * The played mark is shown only for messages sent by someone other than the current user whose
     * read state equals 256; every other case hides it.
     */
    @KvoAnnotation(name = "state", valueType = ChatMessage.class, modules = 1)
    public void onReadStateChanged(KvoEvent event) {
        ChatMessage msg = ChatMessage.class.cast(event.source);
        if (msg != null && msg.getReadState() == 256L
                && msg.uid != AccountApi.getCurrentUid()) {
            mPlayedMarkView.setVisibility(View.VISIBLE);
        } else {
            mPlayedMarkView.setVisibility(View.GONE);
        }

        // If no play info was built yet, it is created and bound here once the message's send
        // state becomes 0, so playback events can still reach this view.
        if(msg != null && mInfo == null && msg.getSendState() == 0) {
            mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(msg);
            mBinder.bind("voice", mInfo);
        }
    }

    @KvoAnnotation(name = "playState", valueType = AudioPlayInfo.class, modules = 1)
    public void onStateChanged(KvoEvent event) {
        // A missing value is treated as AUDIO_PLAY_NONE, which stops the animation and hides the
        // download mark.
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
            // Only this state starts the animation; it leaves the download mark as it is.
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
            // Shows an error toast but leaves the download mark visibility unchanged.
            case AUDIO_PLAY_ERROR:
                ToastUtils.showToastRes(R.string.play_error);
                stopAnimation();
                break;
            default:
                stopAnimation();
                break;
        }
    }

    /**
     * Drops all KVO bindings so that this view no longer receives message or playback changes.
     */
    public void release() {
        this.unbindData();
    }

    /**
     * Width grows linearly from VOICE_MIN_WIDTH at 0 seconds to VOICE_MAX_WIDTH at 60 seconds or
     * more. With 120 and 600px, 30 seconds gives 120 + 480 * 30 / 60 = 360px, and 90 seconds is
     * clamped to 60, giving 600px.
     */
    public int getContentVoiceLength(int voiceLength) {
        if(voiceLength > VOICE_MAX_LENGTH) {
            voiceLength = VOICE_MAX_LENGTH;
        }
        return (int)(VOICE_MIN_WIDTH + ((VOICE_MAX_WIDTH - VOICE_MIN_WIDTH) * voiceLength / VOICE_MAX_LENGTH));
    }
}
