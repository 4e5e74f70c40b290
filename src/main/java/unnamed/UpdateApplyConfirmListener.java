/*
 * Confirm button of the patch-failed dialog: it closes the select dialog, asks UpdateApi to retry
 * the update, then clears the handler's recorded activity.
 */
package unnamed;

import android.view.View;

class UpdateApplyConfirmListener implements View.OnClickListener {
    final UpdateEventHandler owner;
    final DialogManager dialog;
    
    UpdateApplyConfirmListener(UpdateEventHandler owner, DialogManager dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissSelectDialog();
        ModuleScopes.updateScope.get(UpdateApi.class).retryUpdate();
        owner.currentActivity = null;
    }

}
