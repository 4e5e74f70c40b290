/*
 * Passes a tap on the save button to the notice screen's static submitNotice, with the activity
 * captured at construction; the listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.ModifyGroupNoticeActivity;

/** The save button of the group notice screen. */
public class NoticeClickListener implements View.OnClickListener {
    final ModifyGroupNoticeActivity activity;

    public NoticeClickListener(ModifyGroupNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModifyGroupNoticeActivity.submitNotice(activity);
    }
}
