/*
 * Chat item whose updateInternal does nothing and whose content view is the layout used for
 * unknown items.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;

import com.duowan.more.R;

public class ChatItemDelete extends ChatItemView {

    public ChatItemDelete(Context context) {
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
