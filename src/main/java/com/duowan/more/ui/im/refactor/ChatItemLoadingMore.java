/*
 * A chat row that inflates the loading-more layout and has no per-message content to update. It
 * toggles its first child between visible and gone, and both show and hide do nothing when it has
 * no child.
 */
package com.duowan.more.ui.im.refactor;

import android.content.Context;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.im.chatitem.ChatItemView;

public class ChatItemLoadingMore extends ChatItemView {

    public ChatItemLoadingMore(Context context) {
        super(context);
    }

    @Override
    public void updateInternal() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_chat_item_loading_more;
    }

    public void show() {
        View view = getChildAt(0);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
    
    public void hide() {
        View view = getChildAt(0);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
