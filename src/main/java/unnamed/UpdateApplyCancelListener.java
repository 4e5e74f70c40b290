/*
 * Cancel button of the patch-failed dialog: it closes the select dialog and clears the handler's
 * recorded activity.
 */
package unnamed;

import android.view.View;

class UpdateApplyCancelListener implements View.OnClickListener {
    final UpdateEventHandler owner;
    final DialogManager dialog;
    
    UpdateApplyCancelListener(UpdateEventHandler owner, DialogManager dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view) {
        dialog.dismissSelectDialog();
        owner.currentActivity = null;
    }
}
