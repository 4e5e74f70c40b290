/*
 * Image view for a message's failed state that keeps the message last passed to update and exposes
 * it, through a static accessor, to the click listener bound in every constructor.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ChatFailedClickListener;
import unnamed.ChatMessage;

public class ChatFailedStateView extends ImageView {

    private ChatMessage mCachedGroupMsg;

    // Accessor used by the click listener.
    public static ChatMessage getCachedGroupMsg(ChatFailedStateView view) {
        return view.mCachedGroupMsg;
    }

    public ChatFailedStateView(Context context) {
        super(context);
        bindClick();
    }

    public ChatFailedStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindClick();
    }

    public ChatFailedStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindClick();
    }

    private void bindClick() {
        setOnClickListener(new ChatFailedClickListener(this));
    }

    /**
     * Only stores the reference; the appearance is left to the layout.
     */
    public void update(ChatMessage groupMsg) {
        mCachedGroupMsg = groupMsg;
    }
}
