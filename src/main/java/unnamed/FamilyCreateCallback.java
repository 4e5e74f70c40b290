/*
 * Handles the server reply to a family creation request made from CreateFamilyActivity. A timeout
 * and a reply both dismiss the progress dialog first. A timeout then shows a network-problem
 * toast. A success shows a success toast, finishes the activity and records a create_family stat
 * event. A failure is routed by its result code either to one of the activity's dialogs or to the
 * generic result handler.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.CreateFamilyActivity;

import protocol.Result;

public class FamilyCreateCallback implements Request.ResponseCallback {
    final CreateFamilyActivity activity;

    public FamilyCreateCallback(CreateFamilyActivity createFamilyActivity) {
        this.activity = createFamilyActivity;
    }

    @Override
    public void onTimeOut(Response response) {
        this.activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        // The dialog is dismissed before branching, so no outcome leaves the progress dialog
        // showing.
        this.activity.getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.create_family_suc);
            this.activity.finish();
            // The stat event is reported after finish() and still uses the finishing activity as
            // its context.
            StatTracker.reportEvent(this.activity, AccountApi.getCurrentUid(), "create_family");
            return;
        }
        // The reason text from the result is what each dialog below receives.
        Result result = response.getBody().result;
        // Code 23 (too few coins) offers a recharge, 25 shows an error dialog, 52 and 832 share the
        // create-error dialog, and others go to the generic handler.
        switch (result.code.getValue()) {
            case 23:
                CreateFamilyActivity.showRecharge(this.activity, result.reason);
                return;
            case 25:
                CreateFamilyActivity.showError(this.activity, result.reason);
                return;
            case 52:
            case 832:
                CreateFamilyActivity.showCreateError(this.activity, result.reason);
                return;
            default:
                // Any code not listed above, for example 24, falls through to here.
                ResultErrorHandler.handle(this, result);
                return;
        }
    }
}
