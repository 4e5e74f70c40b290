/*
 * Closes the message pop-up and marks every message read through the message-center API. It then
 * logs "click_mark_read", the same event that MainMessageFragment.markMessagesRead reports.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.MainMessageExtraPop;

public class MarkReadClickListener implements View.OnClickListener {
    final MainMessageExtraPop pop;

    public MarkReadClickListener(MainMessageExtraPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View view) {
        pop.dismiss();
        ModuleScopes.messageCenterScope.get(MessageCenterApi.class).markAllRead();
        StatTracker.reportEvent(MainMessageExtraPop.getContext(pop), AccountApi.getCurrentUid(), "click_mark_read");
    }
}
