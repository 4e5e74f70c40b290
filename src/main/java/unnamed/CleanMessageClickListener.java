/*
 * Handles a click in the message pop-up: it closes the pop-up, clears every message through the
 * message-center API, and reports a "click_clean_message" event for the current user.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.MainMessageExtraPop;

public class CleanMessageClickListener implements View.OnClickListener {
    final MainMessageExtraPop pop;

    public CleanMessageClickListener(MainMessageExtraPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View view) {
        pop.dismiss();
        ModuleScopes.messageCenterScope.get(MessageCenterApi.class).clearAllMessages();
        StatTracker.reportEvent(MainMessageExtraPop.getContext(pop), AccountApi.getCurrentUid(), "click_clean_message");
    }
}
