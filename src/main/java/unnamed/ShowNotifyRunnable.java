/*
 * Shows a notification dialog for an incoming show message over the current foreground activity.
 * It does nothing when the message's gid is the show the user is already in, or when there is no
 * current activity.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.MoreApp;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.show.ShowNotifyDialog;

public final class ShowNotifyRunnable implements Runnable {
    final MessageDef.MessageEvent message;
    final MessageDef.LocalMessage local;

    public ShowNotifyRunnable(MessageDef.MessageEvent message, MessageDef.LocalMessage local) {
        this.message = message;
        this.local = local;
    }

    @Override
    public void run() {
        if (message.gid != ModuleScopes.showScope.get(ShowRemoteService.class).getCurrentShowGid()) {
            Activity activity = ((MoreApp) AppContext.app).getCurrentActivity();
            if (activity != null) {
                // Builds a new dialog for each message and passes it the local message text.
                ShowNotifyDialog.invokeShowMessage(new ShowNotifyDialog(activity), local.txt, message);
            }
        }
    }
}
