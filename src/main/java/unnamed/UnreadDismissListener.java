/*
 * When the unread badge is dismissed, shows the dismiss button, starts its animation at level 0,
 * and marks every message read with a "click_mark_read" statistics event.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.view.MessageUnreadLayout;

class UnreadDismissListener implements MessageUnreadLayout.FlagDismissListener {
    final MainMessageFragment fragment;

    UnreadDismissListener(MainMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFlagDismiss(MessageUnreadLayout messageUnreadLayout) {
        fragment.unreadDismissButton.setVisibility(View.VISIBLE);
        fragment.scheduleUnreadAnimation(0);
        fragment.markMessagesRead();
    }
}
