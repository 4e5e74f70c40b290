/*
 * Fallback chat row that inflates chat_item_unknown and binds nothing, so update stores the
 * message but draws no content from it.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;

import com.duowan.more.R;

public class ChatItemUnknown extends ChatItemView {

    public ChatItemUnknown(Context context) {
        super(context);
    }

    @Override
    public void updateInternal() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_unknown;
    }

}
