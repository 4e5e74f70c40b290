/*
 * Passes a save click to ModifyFamilyNameActivity.invokeSubmitName for the activity given at
 * construction; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.ModifyFamilyNameActivity;

/** The title's save button sends the family's new name. */
public class SaveNameClickListener implements View.OnClickListener {

    final ModifyFamilyNameActivity activity;

    public SaveNameClickListener(ModifyFamilyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModifyFamilyNameActivity.invokeSubmitName(activity);
    }
}
