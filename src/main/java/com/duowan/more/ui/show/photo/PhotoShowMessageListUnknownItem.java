/*
 * A list item that draws nothing: it inflates no layout, and its update ignores every argument, so
 * any row using it stays an empty RelativeLayout.
 */
package com.duowan.more.ui.show.photo;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ChatMessage;

public class PhotoShowMessageListUnknownItem extends PhotoShowMessageListItem {
    public PhotoShowMessageListUnknownItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PhotoShowMessageListUnknownItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoShowMessageListUnknownItem(Context context) {
        super(context);
    }

    @Override
    public void update(boolean isRight, int position, ChatMessage msg) {
    }
}
