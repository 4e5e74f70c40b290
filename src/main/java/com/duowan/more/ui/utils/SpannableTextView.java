/*
 * TextView that turns plain text into linked, emoji-rendered content and sits between the
 * framework and caller-supplied click handlers. init registers the view itself as its own click
 * and long-click listener through super, while the overridden setters only store the caller's
 * listeners. Every click therefore passes through onClick and onLongClick first. That lets clicks
 * be muted with setCanReceiveClick and lets callers ask whether a long click happened.
 */
package com.duowan.more.ui.utils;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.MentionSpanFactory;
import unnamed.SmileManager;
import unnamed.SpanLinker;
import unnamed.SpanMovementMethod;
import unnamed.WebLinkSpanFactory;

public class SpannableTextView extends TextView implements View.OnClickListener, View.OnLongClickListener {

    private int mEmojiImageSize;
    private boolean mReceiveClick;
    private boolean mHasPerformLongClick;
    private OnClickListener mOnClickListener;
    private OnLongClickListener mOnLongClickListener;

    public SpannableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpannableTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mEmojiImageSize = -1;
        mReceiveClick = true;
        mHasPerformLongClick = false;
        setMovementMethod(SpanMovementMethod.getInstance());
        super.setOnClickListener(this);
        super.setOnLongClickListener(this);
    }

    public void setEmojiText(String content) {
        SpannableString reply = new SpannableString(content);
        SpanLinker.linkify(reply, new WebLinkSpanFactory(), new MentionSpanFactory());
        this.setText(SmileManager.replaceSmiles(reply, getEmojiImageSize()));
    }

    /**
     * -1 means unset, so the size follows the text size: 20px text gives 30px images.
     */
    public int getEmojiImageSize() {
        return mEmojiImageSize == -1 ? (int) (1.5 * getTextSize()) : mEmojiImageSize;
    }

    /**
     * The float is truncated, so 18.7 becomes 18; passing -1 restores the text-size default.
     */
    public void setEmojiImageSize(float textSize) {
        mEmojiImageSize = (int) textSize;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        mOnLongClickListener = l;
    }

    public void setCanReceiveClick(boolean receiveClick) {
        mReceiveClick = receiveClick;
    }

    /**
     * 重置点击的LongClick标记
     */
    public void resetLongClickFlag() {
        mHasPerformLongClick = false;
    }

    public boolean hasPerformLongClick() {
        return mHasPerformLongClick;
    }

    @Override
    public void onClick(View v) {
        if (mReceiveClick && mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Set even when no listener handles the long click. It stays true until
        // resetLongClickFlag, so callers must reset it themselves.
        mHasPerformLongClick = true;
        return mOnLongClickListener != null && mOnLongClickListener.onLongClick(v);
    }
}
