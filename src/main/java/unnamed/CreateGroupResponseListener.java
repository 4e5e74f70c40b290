/*
 * Handles the reply to a create-group request from the user fragment. The progress dialog is
 * closed in every case. Success shows the new group and reloads the fragment, while failure or
 * timeout shows a failure toast.
 */
package unnamed;

import com.duowan.more.R;

class CreateGroupResponseListener
    implements Request.ResponseCallback
{

    final MainUserFragment fragment;

    CreateGroupResponseListener(MainUserFragment mainuserfragment)
    {
        super();
        fragment = mainuserfragment;
    }

    @Override
    public void onRespond(Response response)
    {
        fragment.getHostActivity().getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success)
        {
            ToastUtils.showToastRes(R.string.show_create_success);
            // The new group id is read from the response body, and the fragment reloads its data
            // after the group is shown.
            ShowActions.show(fragment, response.getBody().groupInfo.gid.longValue());
            fragment.loadInBackground();
            return;
        } else
        {
            ToastUtils.showToastRes(R.string.show_create_failed);
            return;
        }
    }

    @Override
    public void onTimeOut(Response response)
    {
        fragment.getHostActivity().getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.show_create_failed);
    }
}
