/*
 * Base class for rows in the photo show message list. Each subclass is a RelativeLayout that
 * rebinds itself when update receives the side flag, the position and the message to show.
 */
package com.duowan.more.ui.show.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ChatMessage;

public abstract class PhotoShowMessageListItem extends RelativeLayout {
    public PhotoShowMessageListItem(Context context) {
        super(context);
    }

    public PhotoShowMessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoShowMessageListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void update(boolean isRight, int position, ChatMessage chatMessage);
}
