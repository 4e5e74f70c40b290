/*
 * Handles a tap on an activity list item. It reads the activity info from the item's cached group
 * message, opens that info's URL through the QR-code result handler and records a click statistic.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.activity.view.ActivityListItem;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;

public class ActivityItemClickListener implements View.OnClickListener {
    final ActivityListItem item;

    public ActivityItemClickListener(ActivityListItem activityListItem) {
        this.item = activityListItem;
    }

    @Override
    public void onClick(View view) {
        MessageDef.ActivityInfo activity = ActivityListItem.getCachedGroupMsg(this.item).parsedMessage.getMessage().activity;
        // A message without activity info is logged along with its raw text and then skipped, so
        // neither the URL handler nor the statistic runs.
        if (activity == null) {
            AppLogger.logInfo(this.item, "click error activity message format : " + ActivityListItem.getCachedGroupMsg(this.item).message);
            return;
        }
        QrCodeResultHandler.handleResult(activity.url, (Activity) this.item.getContext(), false);
        StatTracker.reportEvent(this.item.getContext(), AccountApi.getCurrentUid(), "click_activity_item");
    }
}
