/*
 * Handles the reply to the request from ReleaseForbidClickListener. Success shows the same
 * forbid_success text as ForbidCallback, a timeout shows the network toast, and a reported failure
 * shows nothing.
 */
package unnamed;

import com.duowan.more.R;

class ReleaseForbidCallback
    implements Request.ResponseCallback
{

    final ReleaseForbidClickListener listener;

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

    ReleaseForbidCallback(ReleaseForbidClickListener releaseforbidclicklistener)
    {
        listener = releaseforbidclicklistener;
    }
}
