/*
 * Dismisses only the create-family activity's select dialog on click. The cancel and close
 * listeners dismiss all of its dialogs.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.CreateFamilyActivity;

public class FamilyDialogConfirmClickListener implements View.OnClickListener {
    final CreateFamilyActivity activity;

    public FamilyDialogConfirmClickListener(CreateFamilyActivity createFamilyActivity) {
        this.activity = createFamilyActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.getDialogManager().dismissSelectDialog();
    }
}
