/*
 * Passes a save click to ModifyFamilyNoticeActivity.invokeSubmitNotice for the activity given at
 * construction; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.ModifyFamilyNoticeActivity;

/** The title's save button sends the family's new notice. */
public class SaveNoticeClickListener implements View.OnClickListener {

    final ModifyFamilyNoticeActivity activity;

    public SaveNoticeClickListener(ModifyFamilyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModifyFamilyNoticeActivity.invokeSubmitNotice(activity);
    }
}
