/*
 * Handles the reply to a profile change sent from the submit screen. Every reply closes the
 * progress dialog, and only success closes the screen.
 */
package unnamed;

import com.duowan.more.R;

class SubmitUpdateCallback
    implements Request.ResponseCallback
{

    final SubmitClickListener listener;

    @Override
    public void onRespond(Response response)
    {
        listener.activity.getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success)
        {
            ToastUtils.showToastRes(R.string.modifying_userinfo_success);
            // The screen is finished only after the success toast; on failure it stays open with
            // its input.
            listener.activity.finish();
            return;
        } else
        {
            ResultErrorHandler.handle(listener.activity, response.getBody().result);
            return;
        }
    }

    @Override
    public void onTimeOut(Response response)
    {
        // A timeout closes the dialog and shows the network toast, and the screen stays open.
        listener.activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    SubmitUpdateCallback(SubmitClickListener submitclicklistener)
    {
        listener = submitclicklistener;
    }
}
