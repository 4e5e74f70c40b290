/*
 * Handles the reply to the request sent by ForbidClickListener. Success or a timeout shows a
 * toast, and a failure reported by the server shows nothing.
 */
package unnamed;

import com.duowan.more.R;

class ForbidCallback
    implements Request.ResponseCallback
{

    final ForbidClickListener listener;

    @Override
    public void onRespond(Response response)
    {
        if (response.getBody().result.success)
            ToastUtils.showToastRes(R.string.forbid_success);
    }

    @Override
    public void onTimeOut(Response response)
    {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    ForbidCallback(ForbidClickListener forbidclicklistener)
    {
        listener = forbidclicklistener;
    }
}
