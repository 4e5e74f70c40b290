/*
 * Click handler that calls the activity's static submit with the activity it was built with; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.FamilyGroupBindActivity;

/** The title's save button sends the family's bound groups. */
public class FamilyGroupSubmitClickListener implements View.OnClickListener {

    final FamilyGroupBindActivity activity;

    public FamilyGroupSubmitClickListener(FamilyGroupBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FamilyGroupBindActivity.submit(activity);
    }
}
