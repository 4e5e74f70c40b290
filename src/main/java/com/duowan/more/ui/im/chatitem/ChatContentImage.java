/*
 * Shows an image chat message as a thumbnail with a read mark inside an inflated layout. update()
 * loads an existing local file first, then a URL built from the first image hash and the message's
 * image prefix, and otherwise an empty URI. The Kvo state callback toggles the read mark and loads
 * the remote image for a message that gains a hash after sending. Listener classes read the key
 * and message through the static accessors, and a long click posts E_ChatItemLongClick with the
 * bound message.
 */
package com.duowan.more.ui.im.chatitem;

import unnamed.EventBus;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.view.ThumbnailView;

import java.io.File;

import unnamed.ChatMessage;
import unnamed.ImageClickListener;
import unnamed.ImageLongClickListener;
import unnamed.AccountApi;
import unnamed.MediaUrls;
import unnamed.KvoEvent;
import unnamed.Kvo;

/**
 * Image bubble with a read mark. Each update() binds the message through Kvo and unbinds the
 * previous one, and release() unbinds the last.
 */
public class ChatContentImage extends RelativeLayout {

    private ChatMessage mCachedGroupMsg;
    /**
     * First image hash of the bound message, or null when it has none; the state callback loads a
     * remote image only while this is null.
     */
    private String mKey;
    /**
     * Set by hideReadMark(); keeps the mark hidden on every later state change.
     */
    private boolean mHideMark;
    // views
    private ImageView mMark;
    private ThumbnailView mImageView;

    // accessors used by the listener classes
    public static String getKey(ChatContentImage image) {
        return image.mKey;
    }

    public static ChatMessage getCachedMessage(ChatContentImage image) {
        return image.mCachedGroupMsg;
    }

    public static boolean handleLongClick(ChatContentImage image) {
        return image.onItemLongClick();
    }

    public ChatContentImage(Context context) {
        super(context);
        initView(null);
    }

    public ChatContentImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ChatContentImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(final AttributeSet attrs) {
        inflateAndBind();
        applyStyle(attrs);
        bindListeners();
    }

    private void inflateAndBind() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_image, this);
        mMark = (ImageView) findViewById(R.id.cci_read_mark);
        mImageView = (ThumbnailView) findViewById(R.id.cci_image);
    }
  
    /**
     * Styleable indices: 0 left padding, 1 right padding, 2 inner padding used for both top and
     * bottom, 3 image background, 4 mark background. A resource id of 0 leaves that background
     * unchanged, and without attrs the layout's defaults stay.
     */
    private void applyStyle(final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContentImage);
            int imgBgResId = a.getResourceId(3, 0);
            if (imgBgResId != 0) {
                mImageView.setBackgroundResource(imgBgResId);
            }
            int markBgResId = a.getResourceId(4, 0);
            if (markBgResId != 0) {
                mMark.setBackgroundResource(markBgResId);
            }
            int leftPadding = a.getDimensionPixelSize(0, 0);
            int rightPadding = a.getDimensionPixelSize(1, 0);
            int innerPadding = a.getDimensionPixelSize(2, 0);
            mImageView.setPadding(leftPadding, innerPadding, rightPadding, innerPadding);
            a.recycle();
        }
    }

    private void bindListeners() {
        mImageView.setOnClickListener(new ImageClickListener(this));
        mImageView.setOnLongClickListener(new ImageLongClickListener(this));
    }

    /**
     * Returns true so the long click is consumed and no click follows.
     */
    private boolean onItemLongClick() {
        EventBus.sendEvent("E_ChatItemLongClick", mCachedGroupMsg);
        return true;
    }

    public void hideReadMark() {
        mMark.setVisibility(View.GONE);
        mHideMark = true;
    }

    /**
     * Unbinding the previous message first stops a reused view from getting state events for a
     * message it no longer shows. Resetting mKey keeps an old hash from surviving into a message
     * without one. cgm, its parsedMessage and getMessage() must be non-null.
     */
    public void update(final ChatMessage cgm) {
        unbindMessage();
        mKey = null;

        mCachedGroupMsg = cgm;
        Kvo.bind(mCachedGroupMsg, this);

        if(mCachedGroupMsg.parsedMessage.getMessage().img != null) {
            if(mCachedGroupMsg.parsedMessage.getMessage().img.hashs != null) {
                mKey = mCachedGroupMsg.parsedMessage.getMessage().img.hashs[0];
            }

            // A local file wins when its first path exists on disk, as with a picture that has
            // just been sent.
            if(mCachedGroupMsg.localKey != null && mCachedGroupMsg.localKey.length > 0 && new File(mCachedGroupMsg.localKey[0]).exists()) {
                // load local file
                mImageView.setImageURI(mCachedGroupMsg.localKey[0]);
            } else {
                if (mKey != null) {
                    mImageView.setImageURI(MediaUrls.buildUrl(mKey, mCachedGroupMsg.parsedMessage.getImagePrefix()));
                } else {
                    // An empty URI clears the image left over from the previously bound message.
                    mImageView.setImageURI("");

                }
            }
        }
    }

    private void unbindMessage() {
        if (mCachedGroupMsg != null) {
            Kvo.unbind(mCachedGroupMsg, this);
        }
    }

    @KvoAnnotation(a = "state", c = ChatMessage.class, e = 1)
    public void onMessageStateChanged(KvoEvent event) {
        ChatMessage cgm = ChatMessage.class.cast(event.source);
        // The mark shows only for read state 256 on a message from another user, and only while
        // hideReadMark() has not been called.
        if (cgm != null && cgm.getReadState() == 256L && !mHideMark && AccountApi.getCurrentUid() != cgm.uid) {
            mMark.setVisibility(View.VISIBLE);
        } else {
            mMark.setVisibility(View.GONE);
        }

        // Covers a message bound before it had a hash: once the send state reaches 0 and the first
        // hash is present, the remote image is loaded. mKey is not updated here.
        if(cgm != null && mKey == null && cgm.getSendState() == 0 && cgm.parsedMessage.getMessage().img != null
                && cgm.parsedMessage.getMessage().img.hashs != null && cgm.parsedMessage.getMessage().img.hashs.length > 0) {
        	String key = cgm.parsedMessage.getMessage().img.hashs[0];
            if(key != null) {
                mImageView.setImageURI(MediaUrls.buildUrl(key, cgm.parsedMessage.getImagePrefix()));
            }
        }
    }

    /**
     * Ends the Kvo binding from the last update(); call it when the view is discarded.
     */
    public void release() {
        unbindMessage();
        mKey = null;
    }
}
